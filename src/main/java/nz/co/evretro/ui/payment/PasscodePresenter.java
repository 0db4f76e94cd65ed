/*
 * Checks entered passcodes and walks the change flow: confirm the current code, create a new one,
 * then confirm it, telling the view which step comes next. tempPasscode is the only mutable state
 * and it is shared by every check: it starts as the stored passcode and is replaced by the new
 * candidate once createPasscode runs. The code is only saved through the member interactor after a
 * matching confirmation.
 */
package nz.co.evretro.ui.payment;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.MemberInteractor;
import nz.co.evretro.data.PreferencesHelper;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

@InjectViewState
public class PasscodePresenter extends MvpPresenter<PasscodeMvp> {

    private final PreferencesHelper preferences;
    private final MemberInteractor memberInterator;
    private final SessionManager sessionManager;

    /**
     * Starts as the stored code. For example, with "1234" stored, createPasscode("5678") makes
     * confirmPasscode("5678") match and "1234" fail. unlock also compares against this value.
     */
    private String tempPasscode;

    @Inject
    public PasscodePresenter(Environment environment, SessionManager sessionManager) {
        this.preferences = environment.getPreferences();
        this.memberInterator = environment.getMemberInterator();
        this.sessionManager = sessionManager;
        this.tempPasscode = memberInterator.getPasscode();
    }

    public void confirmCurrentPasscode(String code) {
        // code must be non-null because equals is called on it; a null tempPasscode just fails the
        // match and reports an invalid passcode.
        if (code.equals(tempPasscode))
            changeStep(PasscodeFragment.CREATE);
        else
            getViewState().onInvalidPasscode();
    }

    public void createPasscode(String code) {
        tempPasscode = code;
        changeStep(PasscodeFragment.CONFIRM);
    }

    public void confirmPasscode(String code) {
        if (code.equals(tempPasscode)) {
            getViewState().setUiStateLoading();
            // The enabled flag, the base onSuccess and the view notice all run only after the save
            // succeeds; a failure goes to the base onError handler and leaves the preference
            // untouched.
            memberInterator.addPasscode(code).subscribe(x -> {
                preferences.setPasscodeEnabled(true);
                onSuccess.accept(x);
                getViewState().onPasscodeEntered();
            }, onError);

        } else {
            // A mismatch keeps the candidate in tempPasscode, so the user can retry the
            // confirmation against the same new code.
            getViewState().onInvalidPasscode();
        }
    }

    public void unlock(String code) {
        if (code.equals(tempPasscode)) {
            getViewState().onPasscodeEntered();

        } else {
            getViewState().onInvalidPasscode();
        }
    }

    public void removePasscode() {
        // The session is ended before the stored passcode is removed, and the view is told to
        // reset only after both calls return.
        sessionManager.endSession();
        memberInterator.removePasscode();
        getViewState().onPasscodeReset();
    }

    private void changeStep(int passcodeType) {
        getViewState().onNextPasscodeStep(passcodeType);
    }
}
