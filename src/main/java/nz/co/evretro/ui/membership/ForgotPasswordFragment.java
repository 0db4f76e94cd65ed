/*
 * Runs a two-stage password reset form. In the first stage only the email is checked and sent to
 * the presenter to fetch the security question; when onSecurityQuestionLoaded arrives,
 * questionLoaded turns true and the remaining fields appear. In the second stage every field is
 * validated, then email, answer and new password go to the presenter, whose onPasswordReset closes
 * the screen. The flag survives recreation, and setupViews redraws the form from it.
 */
package nz.co.evretro.ui.membership;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;

import icepick.State;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.util.UiUtils;

/**
 * View for forgetting password.
 */
public class ForgotPasswordFragment extends MvpFragment
        implements
        ForgotPasswordMvp {

    /*
     * Variables
     */
    @BindView(R.id.email)
    @Email
    @Order(1)
    EditText email;

    @BindView(R.id.question)
    @NotEmpty
    @Order(2)
    EditText question;

    @BindView(R.id.answer)
    @Order(3)
    @NotEmpty
    EditText answer;

    @BindView(R.id.new_password)
    @Order(4)
    @Password
    EditText newPassword;

    @BindView(R.id.confirm_password)
    @Order(5)
    @ConfirmPassword
    EditText confirmPassword;

    @BindView(R.id.update)
    Button btnUpdate;

    /**
     * Returns the Dagger-injected field, so injection has to run before the MVP library asks for
     * the presenter.
     */
    @ProvidePresenter
    ForgotPasswordPresenter providePresenter() {
        return mPresenter;
    }

    @Inject
    @InjectPresenter
    ForgotPasswordPresenter mPresenter;

    private Validator validator;

    /**
     * Saved into the state Bundle, so a recreated fragment comes back at the same stage.
     */
    @State
    boolean questionLoaded;

    /*
     * Life cycle
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_forgot_password, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        getActionBar().setTitle(R.string.forgot_password_title_reset_password);

        validator = new Validator(this);
        validator.setValidationListener(this);

        // Called after state restore so the restored flag chooses which fields show.
        setupViews();
    }

    /*
     * UI methods
     */

    private void setupViews() {
        // Email is locked in stage two, so the address cannot change after its question was
        // fetched.
        email.setEnabled(!questionLoaded);
        UiUtils.showView(question, questionLoaded);
        UiUtils.showView(answer, questionLoaded);
        UiUtils.showView(newPassword, questionLoaded);
        UiUtils.showView(confirmPassword, questionLoaded);
        btnUpdate.setText(questionLoaded ? R.string.forgot_password_button_update :
                R.string.forgot_password_button_next);
    }

    @OnClick(R.id.update)
    public void onUpdateClicked() {
        if (questionLoaded) {
            validator.validate();
        } else {
            // validateBefore checks only fields ordered before question; with orders 1 to 5 that
            // is just email, so the hidden fields cannot block stage one.
            validator.validateBefore(question);
        }
    }

    @Override
    public void onValidationSucceeded() {
        if (questionLoaded) {
            UiUtils.hideSoftKeyboard(getActivity());
            mPresenter.updateLogin(email.getText().toString(),
                    answer.getText().toString(),
                    newPassword.getText().toString());
        } else {
            mPresenter.loadSecurityQuestion(email.getText().toString());
        }
    }

    /*
     * Mvp View
     */
    @Override
    public void onSecurityQuestionLoaded(String result) {
        // The flag is set before setupViews, so the redraw shows stage two and the button text
        // turns from next to update.
        questionLoaded = true;
        question.setText(result);
        setupViews();
    }

    @Override
    public void onPasswordReset() {
        navigator.pop();
        Toast.makeText(getContext(), getString(R.string.forgot_password_dialog_msg_password_reset),
                Toast.LENGTH_SHORT).show();
    }
}
