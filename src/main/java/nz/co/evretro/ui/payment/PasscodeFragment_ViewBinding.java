/*
 * Binds PasscodeFragment's four view fields to views found by id in the given layout and sends
 * clicks on the forgot-passcode view to onForgotPasscodeClicked; unbind clears the fields and that
 * click listener.
 */
package nz.co.evretro.ui.payment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.view.pinlockview.IndicatorDots;
import nz.co.evretro.ui.base.view.pinlockview.PinLockView;

public class PasscodeFragment_ViewBinding implements Unbinder {
  private PasscodeFragment target;

  private View forgotPasscodeView;

  @UiThread
  public PasscodeFragment_ViewBinding(final PasscodeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or of another type, naming the field in the message.
    target.indicatorDots = Utils.findRequiredViewAsType(source, R.id.indicatorDots, "field 'indicatorDots'", IndicatorDots.class);
    target.pinLockView = Utils.findRequiredViewAsType(source, R.id.pinLockView, "field 'pinLockView'", PinLockView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.forgot_passcode, "field 'forgotPasscode' and method 'onForgotPasscodeClicked'");
    target.forgotPasscode = Utils.castView(view, R.id.forgot_passcode, "field 'forgotPasscode'", TextView.class);
    forgotPasscodeView = view;
    // Debouncing drops a click that follows another too quickly, so a double tap opens the forgot
    // dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasscodeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasscodeFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorDots = null;
    target.pinLockView = null;
    target.text = null;
    target.forgotPasscode = null;

    forgotPasscodeView.setOnClickListener(null);
    forgotPasscodeView = null;
  }
}
