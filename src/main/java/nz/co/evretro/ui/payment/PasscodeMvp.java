/*
 * Passcode callbacks from PasscodePresenter to its view, added to MvpView's UI-state methods.
 */
package nz.co.evretro.ui.payment;

import nz.co.evretro.ui.base.mvp.MvpView;

public interface PasscodeMvp extends MvpView {

    void onPasscodeEntered();

    void onNextPasscodeStep(@PasscodeFragment.PASSCODE_TYPE int passcodeType);

    void onInvalidPasscode();

    void onPasscodeReset();
}
