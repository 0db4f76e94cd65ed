/*
 * Connects the fragment's three password inputs and its update button to the inflated layout, and
 * undoes that connection in unbind. The constructor looks up each view by id and stores the inputs
 * on the fragment. Button clicks are routed to onUpdateClicked, which starts validation.
 */
package nz.co.evretro.ui.membership.profile;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  /**
   * Kept only so unbind can detach the click listener from the update button.
   */
  private View view7f080223;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type. The text argument names the
    // field in that error.
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'oldPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'confirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update, "method 'onUpdateClicked'");
    view7f080223 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps starts validation only
    // once.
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
    ChangePasswordFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPassword = null;
    target.newPassword = null;
    target.confirmPassword = null;

    view7f080223.setOnClickListener(null);
    view7f080223 = null;
  }
}
