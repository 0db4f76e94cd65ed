/*
 * Binds the five sign-up EditTexts into the fragment and routes taps on next to onNextClicked;
 * unbind nulls the fields and detaches the listener. The next button has no fragment field, only
 * this listener.
 */
package nz.co.evretro.ui.membership.sign_up;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

/**
 * ButterKnife binding for the sign-up form and its next button. It must be unbound once, when the
 * view is destroyed.
 */
public class SignUpFragment_ViewBinding implements Unbinder {
  private SignUpFragment target;

  /**
   * Kept only so unbind can remove its listener.
   */
  private View viewNext;

  @UiThread
  public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
    this.target = target;

    View view;
    // These calls throw if the layout has no view with the given id or if the view is of the wrong
    // type.
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", EditText.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastName'", EditText.class);
    // Found as a plain View with no cast, since only its click is used.
    view = Utils.findRequiredView(source, R.id.next, "method 'onNextClicked'");
    viewNext = view;
    // Once a tap is handled, further taps are ignored until the main thread re-enables the
    // listener, so a quick double tap validates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpFragment target = this.target;
    // Calling unbind a second time is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.password = null;
    target.confirmPassword = null;
    target.firstName = null;
    target.lastName = null;

    // The anonymous listener captures the fragment, so removing it frees the fragment from the
    // button.
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
