/*
 * Connects LoginFragment to its inflated layout. The constructor finds each required view, stores
 * those with fragment fields into the fragment, and attaches click listeners and text watchers
 * that call the fragment's handlers. Every view that gets a listener is also kept here, so unbind
 * can detach exactly what was attached and then null the fragment's view fields. Each construction
 * pairs with one unbind, and a second unbind throws.
 */
package nz.co.evretro.ui.membership;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.evretro.R;

public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it to detect a repeated call.
     */
    private LoginFragment target;

    /**
     * Each view field keeps a view found in the constructor, so unbind can remove its listener
     * without another lookup.
     */
    private View view7f0800c9;

    private View view7f080171;

    private View view7f080127;

    private View view7f080066;

    private View view7f0801c9;

    /**
     * The watcher objects are kept because removeTextChangedListener needs the same instance that
     * was added.
     */
    private TextWatcher emailTextWatcher;

    private View view7f0800ee;

    private View view7f080170;

    private View view7f0800e3;

    private TextWatcher passwordTextWatcher;

    @UiThread
    public LoginFragment_ViewBinding(LoginFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout has no view with this id, and its message names the
        // field and method that needed it.
        view = Utils.findRequiredView(source, R.id.email, "field 'email' and method 'onEnableLogout'");
        // castView checks the widget type, so a mismatched layout fails here instead of at first
        // use.
        target.email = Utils.castView(view, R.id.email, "field 'email'", EditText.class);
        view7f0800c9 = view;
        // Only afterTextChanged forwards to the fragment, which matches the AFTER_TEXT_CHANGED
        // callback declared on onEnableLogout.
        emailTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onEnableLogout();
            }
        };
        ((TextView) view).addTextChangedListener(emailTextWatcher);
        // The password field gets its own watcher instance but calls the same fragment method as
        // email.
        view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'onEnableLogout'");
        target.password = Utils.castView(view, R.id.password, "field 'password'", EditText.class);
        view7f080171 = view;
        passwordTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onEnableLogout();
            }
        };
        ((TextView) view).addTextChangedListener(passwordTextWatcher);
        view = Utils.findRequiredView(source, R.id.login, "field 'btnLogin' and method 'onLoginClicked'");
        target.btnLogin = Utils.castView(view, R.id.login, "field 'btnLogin'", Button.class);
        view7f080127 = view;
        // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
        // quick double tap calls onLoginClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.signup, "field 'btnSignUp' and method 'onSignupClicked'");
        target.btnSignUp = Utils.castView(view, R.id.signup, "field 'btnSignUp'", TextView.class);
        view7f0801c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSignupClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.passcode, "field 'btnPasscode' and method 'onPasscodeClicked'");
        target.btnPasscode = Utils.castView(view, R.id.passcode, "field 'btnPasscode'", Button.class);
        view7f080170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPasscodeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.fingerprint, "field 'btnFingerprint' and method 'onFingerprintClicked'");
        target.btnFingerprint = Utils.castView(view, R.id.fingerprint, "field 'btnFingerprint'", ImageButton.class);
        view7f0800e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFingerprintClicked();
            }
        });
        // forgot_password and cancel have no fragment field, only a click handler, so only the
        // view is stored.
        view = Utils.findRequiredView(source, R.id.forgot_password, "method 'onForgotPasswordClicked'");
        view7f0800ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgotPasswordClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onCancelClicked'");
        view7f080066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginFragment target = this.target;
        // The first call clears target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these leaves the fragment holding no views after its view is torn down.
        target.email = null;
        target.password = null;
        target.btnLogin = null;
        target.btnSignUp = null;
        target.btnPasscode = null;
        target.btnFingerprint = null;

        ((TextView) view7f0800c9).removeTextChangedListener(emailTextWatcher);
        // The watcher reference is dropped only after it has been removed from its view.
        emailTextWatcher = null;
        view7f0800c9 = null;
        ((TextView) view7f080171).removeTextChangedListener(passwordTextWatcher);
        passwordTextWatcher = null;
        view7f080171 = null;
        // Each click listener captures the fragment, so clearing it stops the views from holding
        // the fragment.
        view7f080127.setOnClickListener(null);
        view7f080127 = null;
        view7f0801c9.setOnClickListener(null);
        view7f0801c9 = null;
        view7f080170.setOnClickListener(null);
        view7f080170 = null;
        view7f0800e3.setOnClickListener(null);
        view7f0800e3 = null;
        view7f0800ee.setOnClickListener(null);
        view7f0800ee = null;
        view7f080066.setOnClickListener(null);
        view7f080066 = null;
    }
}
