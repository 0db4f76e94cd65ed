/*
 * Binds ForgotPasswordFragment's views with Butter Knife: the constructor finds each required view
 * by id, stores it in the fragment's field and routes clicks on the update button to
 * onUpdateClicked; unbind clears all of it.
 */
package nz.co.evretro.ui.membership;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  private View btnUpdateView;

  @UiThread
  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when a view is missing or has the wrong type, so a layout lacking any
    // of these ids fails at bind time.
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", EditText.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update, "field 'btnUpdate' and method 'onUpdateClicked'");
    target.btnUpdate = Utils.castView(view, R.id.update, "field 'btnUpdate'", Button.class);
    // Kept so unbind can detach the click listener after the fragment's field is cleared.
    btnUpdateView = view;
    // The debouncing listener ignores repeat taps that come before the first is handled, so a
    // double tap triggers one onUpdateClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.question = null;
    target.answer = null;
    target.newPassword = null;
    target.confirmPassword = null;
    target.btnUpdate = null;

    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
