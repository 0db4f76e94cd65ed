/*
 * Sends a security question change to the member interactor and reports it through the view state:
 * loading first, then content and the updated callback on success, while errors go to the
 * inherited onError handler.
 */
package nz.co.evretro.ui.membership.profile;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.MemberInteractor;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

@InjectViewState
public class ChangeSecurityQuestionPresenter extends MvpPresenter<ChangeSecurityQuestionMvp> {
    private final MemberInteractor memberInterator;

    @Inject
    public ChangeSecurityQuestionPresenter(Environment environment) {
        // The interactor is read once here and reused for every update.
        memberInterator = environment.getMemberInterator();
    }

    public void updateSecurityQuestion(String question, String answer, String password) {
        getViewState().setUiStateLoading();
        memberInterator.updateLogin(question, null, answer, password).subscribe(response -> {
            getViewState().setUiStateContent();
            getViewState().onSecurityQuestionUpdated();
        }, onError);
    }
}
