/*
 * Screen telling the user where a verification email was sent, with buttons to leave and to ask
 * for another. The address arrives through newInstance's arguments, is read in onCreate and shown
 * in onViewStateRestored; resend goes through mPresenter, and onVerificationEmailResent shows the
 * confirmation dialog. mPresenter is set by Dagger and then given to the MVP library through
 * providePresenter, so the library uses the injected instance rather than making its own.
 */
package nz.co.evretro.ui.membership.sign_up;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.dialog.AlertDialogFragment;
import nz.co.evretro.ui.base.dialog.BaseDialogFragment;
import nz.co.evretro.ui.base.mvp.MvpFragment;

public class VerifyEmailFragment extends MvpFragment implements VerifyEmailMvp {

    private static final String ARG_EMAIL = "email";

    @BindView(R.id.sent_to)
    TextView sentTo;

    @InjectPresenter @Inject
    VerifyEmailPresenter mPresenter;
    private String email;

    public static VerifyEmailFragment newInstance(String email) {
        VerifyEmailFragment fragment = new VerifyEmailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EMAIL, email);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    VerifyEmailPresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        email = getArguments().getString(ARG_EMAIL);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_verify_email, container, false);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        sentTo.setText(getString(R.string.verify_email_label_sent_to, email));
        getActionBar().setTitle(R.string.verify_email_title);
    }

    @OnClick(R.id.back_to_login)
    public void onBackToLoginClicked() {
        // Back to login is a plain back press, so where the user lands depends on the back stack.
        getActivity().onBackPressed();
    }

    @OnClick(R.id.resend)
    public void onResendClicked() {
        mPresenter.resendVerificationEmail(email);
    }

    @Override
    public void onVerificationEmailResent() {
        // The confirmation is a cancellable dialog with a single OK button and this fragment as
        // its target.
        AlertDialogFragment dialogFragment = new AlertDialogFragment.Builder()
                .withMessage(getString(R.string.verify_email_dialog_msg_verification_sent))
                .withPositiveBtn(getString(R.string.dialog_button_ok))
                .isCancellable(true)
                .build();

        dialogFragment.setTargetFragment(this, 0);
        BaseDialogFragment.showDialog(getFragmentManager(), dialogFragment);
    }
}
