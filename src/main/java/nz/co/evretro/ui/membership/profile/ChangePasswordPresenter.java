/*
 * Changes the signed-in member's password. changePassword reads the stored customer's email and
 * sends it, with the current and new passwords, through the member interactor. On a response it
 * first runs the inherited success handler and then tells the view, which closes the screen.
 * Errors go to the inherited onError handler.
 */
package nz.co.evretro.ui.membership.profile;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.MemberInteractor;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

@InjectViewState
public class ChangePasswordPresenter extends MvpPresenter<ChangePasswordMvp> {

    private final MemberInteractor memberInteractor;

    @Inject
    public ChangePasswordPresenter(Environment environment) {
        // The interactor is fetched once at construction and reused for every call.
        memberInteractor = environment.getMemberInterator();
    }

    public void changePassword(String currentPassword, String newPassword) {
        String email = memberInteractor.getCustomer().getEmail();
        memberInteractor.changePassword(email, currentPassword, newPassword)
                .subscribe(response -> {
                    onSuccess.accept(response);
                    getViewState().onPasswordUpdated();
                }, onError);
    }
}
