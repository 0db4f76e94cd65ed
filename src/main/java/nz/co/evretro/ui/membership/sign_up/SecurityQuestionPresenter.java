/*
 * Sends the completed SignUp to the member interactor and reports through the view state. It shows
 * loading first, then on a response runs the inherited onSuccess, tracks the sign-up and calls
 * onSignUpSuccess; failures go to the inherited onError.
 */
package nz.co.evretro.ui.membership.sign_up;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.MemberInteractor;
import nz.co.evretro.data.model.SignUp;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

import timber.log.Timber;

@InjectViewState
public class SecurityQuestionPresenter extends MvpPresenter<SecurityQuestionMvp> {

    /**
     * Taken once from the Environment at construction and used for every sign-up.
     */
    private final MemberInteractor memberInterator;

    @Inject
    public SecurityQuestionPresenter(Environment environment) {
        memberInterator = environment.getMemberInterator();
    }

    public void signUp(SignUp signUp) {
        Timber.d("Sign up : [%s,]", "");
        getViewState().setUiStateLoading();
        memberInterator.signUp(signUp.getEmail(), signUp.getPassword(), signUp.getFirstName(), signUp.getLastName(), signUp.getSecurityQuestion(), signUp.getSecurityAnswer(), signUp.getSponsorships())
                .subscribe(response -> {
                    onSuccess.accept(response);

                    // Tracks the email from the response's customer data rather than the one in
                    // the SignUp, and the view is told only after tracking returns.
                    EvretroAnalytics.trackSignUp(response.getData().getCustomer().getEmail());

                    getViewState().onSignUpSuccess();


                }, onError);
    }
}
