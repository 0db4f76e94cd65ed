/*
 * Wires CreditCardFragment's form fields, layouts and clickable views from a root view. The
 * constructor looks up each required view, failing if one is absent. It also attaches debouncing
 * click listeners that forward to the fragment's save, 3D Secure toggle and card-network link
 * handlers. unbind clears every field and listener, and it must be called at most once.
 */
package nz.co.evretro.ui.payment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class CreditCardFragment_ViewBinding implements Unbinder {
  private CreditCardFragment target;

  /**
   * Each of these five fields holds a clickable view so that unbind can later remove its listener.
   */
  private View view2131231135;

  private View view2131230999;

  private View view2131230852;

  private View view2131231278;

  private View view2131231024;

  @UiThread
  public CreditCardFragment_ViewBinding(final CreditCardFragment target, View source) {
    this.target = target;

    View view;
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.expiryDate = Utils.findRequiredViewAsType(source, R.id.expiry_date, "field 'expiryDate'", EditText.class);
    target.cvv = Utils.findRequiredViewAsType(source, R.id.cvv, "field 'cvv'", EditText.class);
    target.checkBoxDefault = Utils.findRequiredViewAsType(source, R.id.checkbox_isDefault, "field 'checkBoxDefault'", CheckBox.class);
    // The save view serves as both the btnSave field and the save click target, so it is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.save, "field 'btnSave' and method 'onSaveClicked'");
    target.btnSave = Utils.castView(view, R.id.save, "field 'btnSave'", Button.class);
    view2131231135 = view;
    // The debouncing listener drops rapid repeat taps, so validation runs once per burst of clicks
    // on Save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
    target.layoutAcceptedPaymentTypes = Utils.findRequiredViewAsType(source, R.id.layoutAcceptedPaymentTypes, "field 'layoutAcceptedPaymentTypes'", LinearLayout.class);
    target.layout3DSecureInfo = Utils.findRequiredViewAsType(source, R.id.layout3DSecureInfo, "field 'layout3DSecureInfo'", RelativeLayout.class);
    // The 3D Secure row and its close button only toggle the info panel's visibility in the
    // fragment.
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
    // The Visa and Mastercard views are bound only for clicks, each opening its network's page.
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
    CreditCardFragment target = this.target;
    // A repeated unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields keeps the fragment from holding views after its view hierarchy is
    // gone.
    target.number = null;
    target.name = null;
    target.expiryDate = null;
    target.cvv = null;
    target.checkBoxDefault = null;
    target.btnSave = null;
    target.layoutAcceptedPaymentTypes = null;
    target.layout3DSecureInfo = null;

    // Each listener captures target, so each is detached before its field is cleared to break that
    // reference.
    view2131231135.setOnClickListener(null);
    view2131231135 = null;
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
