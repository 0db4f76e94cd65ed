/*
 * Shows loading and asks the sponsorship interactor for offers. When the response arrives, it
 * returns the view to content and sends it to the sponsorship step or the security-question step.
 * Failures go to the inherited onError consumer.
 */
package nz.co.evretro.ui.membership.sign_up;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.SponsorshipInteractor;
import nz.co.evretro.data.model.SignUp;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

/**
 * Decides the step after the sign-up form: the sponsorship questions when the server offers
 * sponsorships, otherwise straight to the security question.
 */
@InjectViewState
public class SignUpPresenter extends MvpPresenter<SignUpMvp> {

    private final SponsorshipInteractor sponsorshipInteractor;

    @Inject
    public SignUpPresenter(Environment environment) {
        // Read once at construction, and the presenter keeps this instance for its whole life.
        sponsorshipInteractor = environment.getSponsorshipInteractor();
    }

    /**
     * The SignUp is not sent anywhere here; it is only carried to whichever step comes next.
     */
    public void signUp(SignUp signUp) {
        getViewState().setUiStateLoading();
        sponsorshipInteractor.requestSponsorships()
                .subscribe(response -> {
                    // Content, not empty: an empty list only means the sponsorship step is skipped.
                    getViewState().setUiStateContent();

                    if (response.isEmpty()) {
                        getViewState().showSecurityQuestion(signUp);
                    } else {
                        // getData() is read only after isEmpty() has returned false.
                        getViewState().showSponsorships(signUp, response.getData().getSponsorships());
                    }
                }, onError);
    }
}
