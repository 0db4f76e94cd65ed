package nz.co.evretro.ui.membership.profile;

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
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.dialog.AlertDialogFragment;
import nz.co.evretro.ui.base.dialog.BaseDialogFragment;
import nz.co.evretro.ui.base.mvp.MvpFragment;

/**
 * A {@link MvpFragment} subclass that provides the UI
 * for updating a logged in member's security question.
 */
public class ChangeSecurityQuestionFragment extends MvpFragment implements ChangeSecurityQuestionMvp {

    @BindView(R.id.password)
    @NotEmpty
    EditText password;

    @BindView(R.id.question)
    @NotEmpty
    EditText question;

    @BindView(R.id.answer)
    @NotEmpty
    EditText answer;

    @InjectPresenter
    @Inject
    ChangeSecurityQuestionPresenter mPresenter;

    private Validator validator;

    @ProvidePresenter
    ChangeSecurityQuestionPresenter providePresenter() {
        return mPresenter;
    }

    /**
     * Inflates the Fragment's view.
     *
     * @param inflater           the {@link LayoutInflater} service.
     * @param container          the parent {@link ViewGroup}
     * @param savedInstanceState the {@link Bundle} resulting from a previous saved state.
     * @return the inflated {@link View}
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_change_security_question, container, false);
    }

    /**
     * Init views in {@link ChangeSecurityQuestionFragment} once the view has been restored.
     *
     * @param savedInstanceState the {@link Bundle} resulting from a previous saved state.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // The Validator is rebuilt on each view restore so it reads the fields of the current
        // view.
        validator = new Validator(this);
        validator.setValidationListener(this);

        getActionBar().setTitle(R.string.security_question_title_security_question);

    }

    @OnClick(R.id.update)
    public void onUpdateClicked() {
        // All three fields are @NotEmpty; the presenter is only called after all of them pass.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // The three values are passed as the raw text of the fields, without trimming.
        mPresenter.updateSecurityQuestion(
                question.getText().toString(),
                answer.getText().toString(),
                password.getText().toString());
    }

    @Override
    public void onSecurityQuestionUpdated() {
        // On success this shows a dialog and stays on this screen; it does not pop it the way the
        // password screen does.
        AlertDialogFragment fragment = new AlertDialogFragment.Builder()
                .withMessage(getString(R.string.verify_email_dialog_msg_verification_sent))
                .withPositiveBtn(getString(R.string.dialog_button_ok))
                .isCancellable(true)
                .build();

        // Makes this fragment the dialog's target with request code 0, so the dialog's result
        // comes back here.
        fragment.setTargetFragment(this, 0);

        // Uses getFragmentManager() because the dialog is shown beside this fragment, not as one
        // of its children.
        BaseDialogFragment.showDialog(getFragmentManager(), fragment);
    }

}
