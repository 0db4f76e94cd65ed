/*
 * Binds VerifyEmailFragment to its layout: sentTo is looked up as a TextView, and the
 * back-to-login and resend buttons get debouncing click listeners that call onBackToLoginClicked
 * and onResendClicked. Both button views are kept in fields so unbind can detach their listeners;
 * unbind also clears sentTo and the target, and a second call throws.
 */
package nz.co.evretro.ui.membership.sign_up;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class VerifyEmailFragment_ViewBinding implements Unbinder {
  private VerifyEmailFragment target;

  private View view2131230798;

  private View view2131231126;

  @UiThread
  public VerifyEmailFragment_ViewBinding(final VerifyEmailFragment target, View source) {
    this.target = target;

    View view;
    target.sentTo = Utils.findRequiredViewAsType(source, R.id.sent_to, "field 'sentTo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_to_login, "method 'onBackToLoginClicked'");
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackToLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.resend, "method 'onResendClicked'");
    view2131231126 = view;
    // Repeated taps on resend are dropped until the debouncing listener re-enables, so one quick
    // double tap sends a single resend request through the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyEmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sentTo = null;

    view2131230798.setOnClickListener(null);
    view2131230798 = null;
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
  }
}
