/*
 * Binds AddSecurityFragment's passcode, fingerprint and skip views to its matching click handlers.
 * Each view is kept in a field so unbind can clear its listener and drop the reference.
 */
package nz.co.evretro.ui.payment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class AddSecurityFragment_ViewBinding implements Unbinder {
  private AddSecurityFragment target;

  private View view2131231088;

  private View view2131230947;

  private View view2131231179;

  @UiThread
  public AddSecurityFragment_ViewBinding(final AddSecurityFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent under source; the string names
    // the handler in that message.
    view = Utils.findRequiredView(source, R.id.passcode, "method 'onPasscodeClicked'");
    view2131231088 = view;
    // A debounced listener ignores a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasscodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fingerprint, "method 'onFingerprintClicked'");
    view2131230947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFingerprintClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "method 'onSkipClicked'");
    view2131231179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared first, so a second unbind throws here instead of dereferencing view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131231088.setOnClickListener(null);
    view2131231088 = null;
    view2131230947.setOnClickListener(null);
    view2131230947 = null;
    view2131231179.setOnClickListener(null);
    view2131231179 = null;
  }
}
