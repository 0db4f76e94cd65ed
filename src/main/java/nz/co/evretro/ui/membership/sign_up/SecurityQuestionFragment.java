/*
 * Collects a security question and answer for a sign-up in progress, validates them and hands the
 * completed SignUp to the presenter. The SignUp arrives as a parcelable argument through
 * newInstance and is read in onCreate. The validator is built in onViewStateRestored, and a click
 * on the update button runs it. On success, onValidationSucceeded copies both fields into the
 * SignUp and calls the presenter, which later reports back through onSignUpSuccess.
 */
package nz.co.evretro.ui.membership.sign_up;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.SignUp;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.util.UiUtils;

public class SecurityQuestionFragment extends MvpFragment implements SecurityQuestionMvp {

    private static final String ARG_SIGNUP = "sign_up";

    /**
     * Set by injection first and then again by the MVP binding. providePresenter hands this
     * injected instance to the library.
     */
    @Inject @InjectPresenter
    SecurityQuestionPresenter mPresenter;

    /**
     * The validator requires at least six characters here and a non-empty answer below.
     */
    @BindView(R.id.question) @Length(min = 6)
    EditText question;
    @BindView(R.id.answer) @NotEmpty
    EditText answer;
    @BindView(R.id.update)
    Button btnUpdate;

    private SignUp signUp;

    private Validator validator;

    /**
     * The public no-argument constructor lets the framework recreate the fragment, and the
     * arguments set in newInstance are restored with it.
     */
    public SecurityQuestionFragment() {
    }

    public static SecurityQuestionFragment newInstance(SignUp signUp) {
        SecurityQuestionFragment fragment = new SecurityQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_SIGNUP, signUp);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the SignUp stored by newInstance. getArguments() is null for a fragment built
        // without arguments, so the fragment must be created through newInstance.
        signUp = getArguments().getParcelable(ARG_SIGNUP);
    }

    @ProvidePresenter
    SecurityQuestionPresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_security_question, container, false);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // With a SignUp present, the button shows the sign-up label in place of its layout text.
        if (signUp != null) {
            btnUpdate.setText(R.string.sign_up_button_sign_up);
        }
        getActionBar().setTitle(R.string.security_question_title_security_question);
        // Created here, after the views are bound, and it reports back to this fragment.
        // onUpdateClicked relies on it being set.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @OnClick(R.id.update)
    public void onUpdateClicked() {
        validator.validate();
    }

    @Override
    public void onSignUpSuccess() {
        // The loading ends here too, as the content state is not kept for a view that attaches later.
        hideProgress();
        UiUtils.hideSoftKeyboard(getActivity());
        // Pops back to login first, then opens email verification on top of it. Posted, as a
        // success kept while no view was attached reaches the next one while its screens start.
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            navigator.popToLogin();
            navigator.showVerifyEmail(signUp.getEmail());
        });
    }

    @Override
    public void onValidationSucceeded() {
        // Writes into the same SignUp taken from the arguments, so the presenter gets the earlier
        // sign-up data together with the new question and answer.
        signUp.setSecurityQuestion(question.getText().toString());
        signUp.setSecurityAnswer(answer.getText().toString());
        UiUtils.hideSoftKeyboard(getActivity());
        mPresenter.signUp(signUp);
    }
}
