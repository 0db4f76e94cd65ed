/*
 * Shows loading and asks MemberInteractor to resend the email for the given address. On success it
 * runs the inherited onSuccess handler and then the resent callback; failures go to onError.
 */
package nz.co.evretro.ui.membership.sign_up;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import nz.co.evretro.data.MemberInteractor;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

/**
 * Asks the server to send the verification email again and tells the view once it has.
 */
@InjectViewState
public class VerifyEmailPresenter extends MvpPresenter<VerifyEmailMvp> {

    private final MemberInteractor memberInterator;

    @Inject
    public VerifyEmailPresenter(MemberInteractor memberInterator) {
        this.memberInterator = memberInterator;
    }

    public void resendVerificationEmail(String email) {
        getViewState().setUiStateLoading();
        memberInterator.resendVerificationEmail(email)
                .subscribe(response -> {
                    // onSuccess sees the response first, so anything it sets on the view happens
                    // before the confirmation.
                    onSuccess.accept(response);
                    getViewState().onVerificationEmailResent();
                }, onError);
    }
}
