/*
 * Binds the AuthorizationFragment's message text, PIN indicator dots, PIN pad, passcode prompt and
 * fingerprint icon from a root view, and sends clicks on the forgot-passcode view to
 * onForgotPasscodeClicked. The constructor does every lookup at once and fails if a required view
 * is absent. unbind reverses this and may run only once per binding.
 */
package nz.co.evretro.ui.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.view.pinlockview.IndicatorDots;
import nz.co.evretro.ui.base.view.pinlockview.PinLockView;

public class AuthorizationFragment_ViewBinding implements Unbinder {
  private AuthorizationFragment target;

  /**
   * Holds the forgot-passcode view so that unbind can detach its click listener later.
   */
  private View view2131230957;

  @UiThread
  public AuthorizationFragment_ViewBinding(final AuthorizationFragment target, View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.indicatorDots = Utils.findRequiredViewAsType(source, R.id.indicatorDots, "field 'indicatorDots'", IndicatorDots.class);
    target.pinLockView = Utils.findRequiredViewAsType(source, R.id.pinLockView, "field 'pinLockView'", PinLockView.class);
    target.enterPasscode = Utils.findRequiredViewAsType(source, R.id.enter_passcode, "field 'enterPasscode'", TextView.class);
    target.fingerprintIcon = Utils.findRequiredViewAsType(source, R.id.fingerprint_icon, "field 'fingerprintIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.forgot_passcode, "method 'onForgotPasscodeClicked'");
    view2131230957 = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so one burst of clicks calls
    // onForgotPasscodeClicked once.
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
    AuthorizationFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.indicatorDots = null;
    target.pinLockView = null;
    target.enterPasscode = null;
    target.fingerprintIcon = null;

    // The anonymous listener captures target, so it is removed here to stop the view from keeping
    // the fragment alive.
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
  }
}
