/*
 * Reads and writes the passcode and fingerprint switches. attachView pushes the stored values and
 * the customer to the view, the enable methods save a new value and echo it back, and the has/is
 * methods answer direct questions from the screen. Every view update goes through getViewState, so
 * it reaches only the views attached at that moment.
 */
package nz.co.evretro.ui.settings;

import android.app.Application;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.MemberInteractor;
import nz.co.evretro.data.PreferencesHelper;
import nz.co.evretro.data.security.FingerprintHelper;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

/**
 * The device's passcode and fingerprint settings. They are kept in local preferences only; the
 * passcode itself is stored by MemberInteractor.
 */
@InjectViewState
public class SecuritySettingsPresenter extends MvpPresenter<SecuritySettingsMvp> {

    private final MemberInteractor memberInterator;
    private final PreferencesHelper preferences;
    private final FingerprintHelper fingerprintHelper;

    @Inject
    public SecuritySettingsPresenter(Environment environment, Application application) {
        memberInterator = environment.getMemberInterator();
        preferences = environment.getPreferences();
        // Each presenter gets its own FingerprintHelper, built on the application context.
        fingerprintHelper = new FingerprintHelper(application);
    }

    /**
     * Sent on every attach, because the settings may have changed while the view was away (a
     * passcode screen enables them through a callback while this view is stopped).
     */
    @Override
    public void attachView(SecuritySettingsMvp view) {
        // Must come first: until the base call adds the view, the proxy has no view to forward to,
        // and the three calls below would be dropped.
        super.attachView(view);

        getViewState().onPasscodeEnabled(preferences.isPasscodeEnabled());
        getViewState().onFingerprintEnabled(preferences.isFingerprint());
        getViewState().initLogin(memberInterator.getCustomer());
    }

    public boolean hasPasscode() {
        // Asks MemberInteractor whether a passcode exists, which is separate from the on/off
        // preference that isPasscodeEnabled reads.
        return memberInterator.hasPasscode();
    }

    public boolean isPasscodeEnabled() {
        return preferences.isPasscodeEnabled();
    }

    public boolean isFingerPrintEnabled() {
        return preferences.isFingerprint();
    }

    public void enablePasscode(boolean enabled) {
        // The value is saved before the view hears of it, so a view that attaches in between still
        // reads the new value.
        preferences.setPasscodeEnabled(enabled);
        getViewState().onPasscodeEnabled(enabled);
    }

    public void enableFingerprint(boolean enabled) {
        preferences.setFingerprint(enabled);
        getViewState().onFingerprintEnabled(enabled);
    }

    /**
     * Answers only when the device has a sensor with an enrolled finger; otherwise the switch
     * simply stays off.
     */
    public void checkFingerprintAvaliable() {
        if (fingerprintHelper.isFingerprintAvailable()) {
            getViewState().onFingerprintAvailable();
        }
    }
}
