/*
 * Binds LoginView's label and button fields, routes button clicks to onCloseClicked, and undoes
 * both on unbind.
 */
package nz.co.evretro.ui.base.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class LoginView_ViewBinding implements Unbinder {
  private LoginView target;

  /**
   * Kept separately so unbind can still remove the click listener after the target's fields are
   * nulled.
   */
  private View loginButtonView;

  @UiThread
  public LoginView_ViewBinding(LoginView target) {
    this(target, target);
  }

  @UiThread
  public LoginView_ViewBinding(final LoginView target, View source) {
    this.target = target;

    View view;
    target.loginText = Utils.findRequiredViewAsType(source, R.id.loginLabel, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'onCloseClicked'");
    target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a rapid double
    // tap calls onCloseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginView target = this.target;
    // Calling unbind twice throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginText = null;
    target.loginButton = null;

    // Removing the listener stops later clicks from reaching the unbound LoginView.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
