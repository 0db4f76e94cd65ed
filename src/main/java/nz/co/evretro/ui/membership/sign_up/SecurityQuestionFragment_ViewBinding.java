/*
 * Connects the fragment's layout views to its question, answer and btnUpdate fields and routes
 * clicks on the update button to onUpdateClicked. unbind reverses each of these steps. All lookups
 * run once, in the constructor, against the inflated view, and a missing view or one of the wrong
 * type makes construction throw.
 */
package nz.co.evretro.ui.membership.sign_up;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class SecurityQuestionFragment_ViewBinding implements Unbinder {
  private SecurityQuestionFragment target;

  private View view2131231267;

  @UiThread
  public SecurityQuestionFragment_ViewBinding(final SecurityQuestionFragment target, View source) {
    this.target = target;

    View view;
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", EditText.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update, "field 'btnUpdate' and method 'onUpdateClicked'");
    target.btnUpdate = Utils.castView(view, R.id.update, "field 'btnUpdate'", Button.class);
    // Kept so unbind can detach the click listener from this button.
    view2131231267 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap starts validation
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
    SecurityQuestionFragment target = this.target;
    // A second unbind throws rather than clearing twice. target is nulled straight after the check
    // so that the check keeps holding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
    target.answer = null;
    target.btnUpdate = null;

    view2131231267.setOnClickListener(null);
    view2131231267 = null;
  }
}
