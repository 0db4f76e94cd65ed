/*
 * Connects the security settings fragment to its layout. The constructor finds each view, stores
 * the ones the fragment keeps as fields, and attaches listeners that call the fragment's handlers.
 * It also keeps its own reference to every view that has a listener, so unbind can detach the
 * listeners after the fragment's fields are cleared. The layout must exist before construction,
 * and unbind is called once when the views go away.
 */
package nz.co.evretro.ui.settings;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.view.Switch;

/**
 * ButterKnife binding for the two switches and the three rows. The switches report every checked
 * change to the fragment; unbind removes all listeners.
 */
public class SecuritySettingsFragment_ViewBinding implements Unbinder {
  private SecuritySettingsFragment target;

  /**
   * These view references are held only so unbind can reach the views again; the fragment has no
   * field for the change password or security question rows.
   */
  private View viewPasscode;

  private View viewChangePasscode;

  private View viewFingerprint;

  private View viewChangePassword;

  private View viewSecurityQuestion;

  @UiThread
  public SecuritySettingsFragment_ViewBinding(final SecuritySettingsFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and the method, if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.passcode, "field 'passcode' and method 'onPasscodeChanged'");
    // Also checks that the view really is the app's Switch type and not some other view.
    target.passcode = Utils.castView(view, R.id.passcode, "field 'passcode'", Switch.class);
    viewPasscode = view;
    // Switch keeps this listener, so its silent setChecked can put it back afterwards.
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPasscodeChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_passcode, "field 'changePasscode' and method 'onChangePasscodeClicked'");
    target.changePasscode = view;
    viewChangePasscode = view;
    // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
    // quick double tap calls onChangePasscodeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasscodeClicked();
      }
    });
    // The fingerprint switch is wired like the passcode switch: a plain checked-change listener
    // with no debounce, so every change the switch reports reaches onFingerprintChanged.
    view = Utils.findRequiredView(source, R.id.fingerprint, "field 'fingerprint' and method 'onFingerprintChanged'");
    target.fingerprint = Utils.castView(view, R.id.fingerprint, "field 'fingerprint'", Switch.class);
    viewFingerprint = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onFingerprintChanged(p0, p1);
      }
    });
    // Only the click handler is bound here; the fragment keeps no reference to this row.
    view = Utils.findRequiredView(source, R.id.change_password, "method 'onChangePasswordClicked'");
    viewChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.security_question, "method 'onSecurityQuestionClicked'");
    viewSecurityQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecurityQuestionClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecuritySettingsFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first; the listeners are then removed through this
    // object's own view references.
    target.passcode = null;
    target.changePasscode = null;
    target.fingerprint = null;

    ((CompoundButton) viewPasscode).setOnCheckedChangeListener(null);
    viewPasscode = null;
    viewChangePasscode.setOnClickListener(null);
    viewChangePasscode = null;
    ((CompoundButton) viewFingerprint).setOnCheckedChangeListener(null);
    viewFingerprint = null;
    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
    viewSecurityQuestion.setOnClickListener(null);
    viewSecurityQuestion = null;
  }
}
