/*
 * Binds a ChangeSecurityQuestionFragment's three text fields and its update button to views under
 * a source root, and unbind reverses this. Clicks reach onUpdateClicked through a debouncing
 * listener, and the button is kept in a field so that unbind can remove that listener.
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

public class ChangeSecurityQuestionFragment_ViewBinding implements Unbinder {
  private ChangeSecurityQuestionFragment target;

  private View view7f080223;

  @UiThread
  public ChangeSecurityQuestionFragment_ViewBinding(final ChangeSecurityQuestionFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not an EditText, and the quoted field
    // description goes into the error message.
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", EditText.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update, "method 'onUpdateClicked'");
    view7f080223 = view;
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
    ChangeSecurityQuestionFragment target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.answer = null;
    target.password = null;

    view7f080223.setOnClickListener(null);
    view7f080223 = null;
  }
}
