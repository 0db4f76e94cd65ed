/*
 * Collects the first sign-up step: email, a password with its confirmation, and the two names.
 * Each tap on Next runs Saripaar's Validator over the annotated fields. On success the values go
 * to the presenter as a SignUp, and the presenter's answer comes back through showSponsorships or
 * showSecurityQuestion, which only forward to the navigator. The validator is created in
 * onViewStateRestored, so onNextClicked depends on that having run first.
 */
package nz.co.evretro.ui.membership.sign_up;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.ArrayList;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.SignUp;
import nz.co.evretro.data.model.Sponsorship;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.util.UiUtils;

/**
 * First sign-up step: the account details. Once they pass validation, the presenter decides
 * whether the sponsorship step or the security question comes next.
 */
public class SignUpFragment extends MvpFragment implements SignUpMvp {

    /**
     * Dagger injects the presenter, and providePresenter hands that same instance to Moxy.
     */
    @InjectPresenter @Inject
    SignUpPresenter mPresenter;

    @BindView(R.id.email)
    @Email
    EditText email;

    @BindView(R.id.password)
    @Password
    EditText password;

    @BindView(R.id.confirm_password)
    @ConfirmPassword
    EditText confirmPassword;

    /**
     * With trim, a name made only of spaces fails, matching the trim applied when the SignUp is
     * built.
     */
    @BindView(R.id.first_name)
    @NotEmpty(trim = true)
    EditText firstName;

    @BindView(R.id.last_name)
    @NotEmpty(trim = true)
    EditText lastName;

    private Validator validator;

    /**
     * Returns null if Moxy asks before Dagger has injected the fragment.
     */
    @ProvidePresenter
    SignUpPresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sign_up, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        getActionBar().setTitle(R.string.sign_up_title_sign_up);

        // Built after the views are bound, because the validator reads the annotated fields.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @OnClick(R.id.next)
    public void onNextClicked() {
        // The outcome comes back through the validation listener set in onViewStateRestored.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        UiUtils.hideSoftKeyboard(getActivity());
        // The confirm field only serves the @ConfirmPassword check.
        SignUp signUp = new SignUp(
                email.getText().toString(),
                password.getText().toString(),
                firstName.getText().toString().trim(),
                lastName.getText().toString().trim());
        // Email and password are sent unchanged and only the names are trimmed, so "  Lee " is
        // sent as "Lee".
        mPresenter.signUp(signUp);
    }

    @Override
    public void showSponsorships(SignUp signUp, ArrayList<Sponsorship> sponsorships) {
        // navigator is the base fragment's injected field.
        navigator.showSponsorships(signUp, sponsorships);
    }

    @Override
    public void showSecurityQuestion(SignUp signUp) {
        navigator.showSecurityQuestion(signUp);
    }
}
