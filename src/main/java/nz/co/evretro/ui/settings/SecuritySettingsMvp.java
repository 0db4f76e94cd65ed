/*
 * Lists the calls the settings presenter makes on its view: the on/off state of passcode and
 * fingerprint, a notice that fingerprint can be used, and the customer. The loading, error, empty
 * and content calls come from the base MvpView.
 */
package nz.co.evretro.ui.settings;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.data.model.Customer;
import nz.co.evretro.ui.base.mvp.MvpView;

/**
 * Implemented by the security settings, login and authorization screens. SkipStrategy: nothing is
 * replayed, so the presenter sends the current settings again each time a view attaches.
 */
@StateStrategyType(SkipStrategy.class)
public interface SecuritySettingsMvp extends MvpView {

    void onPasscodeEnabled(boolean passcodeEnabled);

    void onFingerprintEnabled(boolean fingerprintEnabled);

    /**
     * Has no argument; it is sent only when the check succeeds, never with false.
     */
    void onFingerprintAvailable();

    void initLogin(Customer customer);
}
