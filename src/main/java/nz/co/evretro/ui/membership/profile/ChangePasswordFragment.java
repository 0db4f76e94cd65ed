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
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.mvp.MvpFragment;

public class ChangePasswordFragment extends MvpFragment implements ChangePasswordMvp {

    @BindView(R.id.old_password)
    @NotEmpty
    EditText oldPassword;

    @BindView(R.id.new_password)
    @Password
    EditText newPassword;

    @BindView(R.id.confirm_password)
    @ConfirmPassword
    EditText confirmPassword;

    @InjectPresenter
    @Inject
    ChangePasswordPresenter mPresenter;

    private Validator validator;

    /**
     * Returns the Dagger-injected presenter so Moxy uses it instead of constructing its own;
     * injection must happen before Moxy asks for it.
     */
    @ProvidePresenter
    ChangePasswordPresenter providePresenter() {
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

        return inflater.inflate(R.layout.fragment_change_password, container, false);
    }

    /**
     * Init views in {@link ChangePasswordFragment} once the view has been restored.
     *
     * @param savedInstanceState the {@link Bundle} resulting from a previous saved state.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        getActionBar().setTitle(R.string.change_password_title_change_password);

        // A fresh Validator is built each time the view state is restored, so it always scans the
        // current view's annotated fields rather than ones from a destroyed view.
        validator = new Validator(this);
        validator.setValidationListener(this);
    }

    @OnClick(R.id.update)
    public void onUpdateClicked() {
        // Runs the Saripaar rules on the annotated fields; the presenter is only called from
        // onValidationSucceeded, so an empty old password or an unconfirmed new password never
        // reaches it.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // Only the old and new password are sent; the confirm field exists purely for the
        // @ConfirmPassword check.
        mPresenter.changePassword(
                oldPassword.getText().toString(),
                newPassword.getText().toString()
        );
    }

    @Override
    public void onPasswordUpdated() {
        // Leaves this screen once the presenter reports success.
        navigator.pop();
    }
}
