/*
 * Runs the forgot-password screen. It first asks the member interactor for the security question
 * tied to an email, then sends the answer together with a new password. Both calls put the view
 * into a loading state before the request. Results go back through the view state, and failures go
 * to the inherited onError handler.
 */
package nz.co.evretro.ui.membership;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.MemberInteractor;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

@InjectViewState
public class ForgotPasswordPresenter extends MvpPresenter<ForgotPasswordMvp> {
    private final MemberInteractor memberInterator;

    @Inject
    public ForgotPasswordPresenter(Environment environment) {
        memberInterator = environment.getMemberInterator();
    }

    public void loadSecurityQuestion(String email) {
        getViewState().setUiStateLoading();
        memberInterator.getSecurityQuestion(email)
                .subscribe(response -> {
                    getViewState().setUiStateContent();
                    // Content state is set before the question is delivered, so the view has left
                    // loading by the time it shows the question.
                    getViewState().onSecurityQuestionLoaded(response.getData().getQuestion());
                }, onError);
    }

    public void updateLogin(String email, String securityAnswer, String password) {
        getViewState().setUiStateLoading();
        memberInterator.changePassword(email, securityAnswer, password)
                .subscribe(response -> {
                    // The inherited onSuccess handler sees the response before the view is told
                    // that the password was reset.
                    onSuccess.accept(response);
                    getViewState().onPasswordReset();
                }, onError);
    }
}
