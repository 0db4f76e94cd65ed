/*
 * Butter Knife binding for PaymentSettingsFragment: the constructor looks up the list and the info
 * layout in the inflated view and wires five click targets to the fragment's handlers, and unbind
 * undoes all of it. Each clicked view is kept in a field only so unbind can remove its listener.
 */
package nz.co.evretro.ui.settings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.view.RecyclerView;

public class PaymentSettingsFragment_ViewBinding implements Unbinder {
  private PaymentSettingsFragment target;

  private View view2131230780;

  private View view2131230999;

  private View view2131230852;

  private View view2131231278;

  private View view2131231024;

  @UiThread
  public PaymentSettingsFragment_ViewBinding(final PaymentSettingsFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent or of another type; the quoted text names the
    // field or method in that error.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.layout3DSecureInfo = Utils.findRequiredViewAsType(source, R.id.layout3DSecureInfo, "field 'layout3DSecureInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.add_payment, "method 'onAddPaymentClicked'");
    view2131230780 = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPaymentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout3DSecure, "method 'on3DSecureClicked'");
    view2131230999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on3DSecureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close3DSecureInfoButton, "method 'on3DSecureInfoButtonClicked'");
    view2131230852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on3DSecureInfoButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.visaButton, "method 'onVisaButtonClicked'");
    view2131231278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVisaButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mastercardButton, "method 'onMastercardButtonClicked'");
    view2131231024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMastercardButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSettingsFragment target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Bound fields are nulled so the fragment holds no views once its view is gone.
    target.list = null;
    target.layout3DSecureInfo = null;

    // Removing each listener drops the anonymous class that captured target, so these views no
    // longer reach the fragment.
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131230999.setOnClickListener(null);
    view2131230999 = null;
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
    view2131231278.setOnClickListener(null);
    view2131231278 = null;
    view2131231024.setOnClickListener(null);
    view2131231024 = null;
  }
}
