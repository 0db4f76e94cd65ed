/*
 * Shows the login screen and offers three ways in: email and password, passcode, or fingerprint. A
 * tap on login runs Saripaar validation of the annotated fields, and onValidationSucceeded passes
 * the text to LoginPresenter. The passcode and fingerprint routes both end in loginWithPasscode.
 * The presenters call back through initLogin, onPasscodeEnabled and onFingerprintEnabled to set
 * which quick-login buttons are visible. isAlreadyLoaded limits the automatic passcode prompt in
 * initLogin to the first load, and onLoginSuccess pops the screen and tells the listener.
 */
package nz.co.evretro.ui.membership;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Password;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import nz.co.evretro.Config;
import nz.co.evretro.R;
import nz.co.evretro.data.model.Customer;
import nz.co.evretro.ui.base.dialog.FingerprintDialogFragment;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.payment.AuthorizationFragment;
import nz.co.evretro.ui.payment.PasscodeFragment;
import nz.co.evretro.ui.settings.SecuritySettingsMvp;
import nz.co.evretro.ui.settings.SecuritySettingsPresenter;
import nz.co.evretro.util.UiUtils;

public class LoginFragment extends MvpFragment implements LoginMvp, FingerprintDialogFragment.Listener, SecuritySettingsMvp, AuthorizationFragment.Listener {
    public interface LoginListener {
        void onLoginSuccess();
    }

    /**
     * providePresenter hands Moxy this field as it stands, so Dagger injection has to run before
     * Moxy asks for the presenter.
     */
    @InjectPresenter
    @Inject
    LoginPresenter mPresenter;

    @ProvidePresenter
    LoginPresenter providePresenter() {
        return mPresenter;
    }

    @BindView(R.id.email)
    @Email
    EditText email;

    @BindView(R.id.password)
    @Password
    EditText password;

    @BindView(R.id.login)
    Button btnLogin;

    @BindView(R.id.signup)
    TextView btnSignUp;

    @BindView(R.id.passcode)
    Button btnPasscode;

    @BindView(R.id.fingerprint)
    ImageButton btnFingerprint;

    /**
     * Built in onViewStateRestored, which must run before onLoginClicked can use it.
     */
    private Validator validator;

    private LoginListener listener;
    /**
     * Set on the first initLogin that has an email, or when the user leaves for forgot password,
     * signup or passcode setup. Once it is set, later initLogin calls only toggle the passcode
     * button and never prompt on their own.
     */
    private boolean isAlreadyLoaded;

    @InjectPresenter
    @Inject
    SecuritySettingsPresenter securitySettingsPresenter;

    @ProvidePresenter
    SecuritySettingsPresenter provideSecurityPresenter() {
        return securitySettingsPresenter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The string resource is parsed as HTML, so its markup renders in the signup label.
        btnSignUp.setText(Html.fromHtml(getString(R.string.login_label_dont_have_an_account)));

        // Only debug builds prefill the two fields; other builds leave them as restored.
        if(Config.IS_DEBUG_BUILD) {
            email.setText("tester@example.com");
            password.setText("PASSWORD_PLACEHOLDER");
        }

        // The validator checks this fragment's @Email and @Password fields and reports back to the
        // fragment, so onValidationSucceeded runs only when both pass.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @Override
    public void onFingerprintAvailable() {

    }

    @OnClick(R.id.login)
    public void onLoginClicked() {
        validator.validate();
    }

    @OnClick(R.id.forgot_password)
    public void onForgotPasswordClicked() {
        // Marks the screen as loaded, so a later initLogin does not open the passcode flow again
        // by itself.
        isAlreadyLoaded = true;
        navigator.showForgotPassword();
    }

    @OnClick(R.id.signup)
    public void onSignupClicked() {
        isAlreadyLoaded = true;
        navigator.showSignup();
    }

    @OnClick(R.id.cancel)
    public void onCancelClicked() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.fingerprint)
    public void onFingerprintClicked() {
        // Fingerprint taps take the same route as passcode taps.
        onPasscodeClicked();
    }

    @OnClick(R.id.passcode)
    public void onPasscodeClicked() {
        // With a stored passcode, the authorization screen opens with this fragment, an
        // AuthorizationFragment.Listener, as its target. Without one, the user is offered passcode
        // setup instead.
        if(mPresenter.hasPasscode()) {
            navigator.showAuthorization(AuthorizationFragment.LOGIN).setTargetFragment(this, 0);
        } else {
            onSetupPasscode();
        }
    }

    @Override
    public void onLoginSuccess() {
        UiUtils.hideSoftKeyboard(getActivity());
        navigator.pop();

        if(listener != null) {
            listener.onLoginSuccess();
        }
    }

    @OnTextChanged(value = {R.id.password, R.id.email}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onEnableLogout() {
    }

    @Override
    public void onSetupPasscode() {
        // Set first, so any later initLogin skips the automatic prompt.
        isAlreadyLoaded = true;

        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setTitle("Please setup a passcode to continue");

        dialog.setButton(
                AlertDialog.BUTTON_POSITIVE, "Setup", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Both choices end in onLoginSuccess: Setup does so after the passcode
                        // screen calls back, and Skip does so at once.
                        navigator.showPasscodeFragment(PasscodeFragment.CREATE, () -> onLoginSuccess());
                    }
                });

        dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE, "Skip", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        onLoginSuccess();
                    }
                });

        dialog.show();

    }

    @Override
    public void onAuthorized() {
        // The timer fires on the main thread, so loginWithPasscode runs there 250 ms after
        // authorization is reported.
        Completable.timer(250, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(()-> {
                    mPresenter.loginWithPasscode();
                });
    }

    @Override
    public void onPasscodeEnabled(boolean enabled) {
        UiUtils.showView(btnPasscode, enabled);
    }

    @Override
    public void onFingerprintEnabled(boolean enabled) {
        // With fingerprint on, the passcode button is hidden whatever onPasscodeEnabled set
        // earlier.
        if(enabled) btnPasscode.setVisibility(View.GONE);
        UiUtils.showView(btnFingerprint, enabled);
    }

    @Override
    public void initLogin(Customer customer) {
        // Trace: a customer with an email on the first load, with fingerprint on, starts the
        // passcode flow at once. The same customer on a later call only sees the passcode button.
        // A customer with an empty email always has the button hidden.
        if(!TextUtils.isEmpty(customer.getEmail())) {
            if(!isAlreadyLoaded) {
                isAlreadyLoaded = true;

                // Quick login counts as available when fingerprint is on, or when passcode is on
                // and a passcode is stored.
                if(securitySettingsPresenter.isFingerPrintEnabled() || (securitySettingsPresenter.isPasscodeEnabled() && securitySettingsPresenter.hasPasscode())) {
                    onPasscodeClicked();
                } else {
                    btnPasscode.setVisibility(View.GONE);
                }
            } else {
                if(securitySettingsPresenter.isFingerPrintEnabled() || (securitySettingsPresenter.isPasscodeEnabled() && securitySettingsPresenter.hasPasscode())) {
                    btnPasscode.setVisibility(View.VISIBLE);
                } else {
                    btnPasscode.setVisibility(View.GONE);
                }
            }
        } else {
            btnPasscode.setVisibility(View.GONE);
        }
    }

    @Override
    public void onValidationSucceeded() {
        UiUtils.hideSoftKeyboard(getActivity());
        // The raw field text goes to the presenter, since the validator has already checked the
        // email and password rules.
        mPresenter.login(email.getText().toString(), password.getText().toString());
    }

    @Override
    public void onFingerprintAuthenticated() {
        // A fingerprint match logs in through the same presenter call as the passcode
        // authorization path.
        mPresenter.loginWithPasscode();
    }

    /**
     * The listener is optional; onLoginSuccess skips the callback when none is set.
     */
    public void setListener(LoginListener listener) {
        this.listener = listener;
    }
}
