/*
 * Drives the security settings screen: the passcode and fingerprint switches, plus links to change
 * the passcode, the password and the security question. The switch handlers undo the user's toggle
 * at once and route the request to the presenter or to a passcode screen. The switches are later
 * set by onPasscodeEnabled and onFingerprintEnabled. The presenter Moxy binds is the
 * Dagger-injected one, because providePresenter returns the injected field.
 */
package nz.co.evretro.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.Customer;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.dialog.FingerprintDialogFragment;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.view.Switch;
import nz.co.evretro.ui.payment.PasscodeFragment;
import nz.co.evretro.util.UiUtils;

public class SecuritySettingsFragment extends MvpFragment implements SecuritySettingsMvp, FingerprintDialogFragment.Listener {
    @BindView(R.id.passcode) Switch passcode;
    @BindView(R.id.change_passcode) View changePasscode;
    @BindView(R.id.fingerprint) Switch fingerprint;

    /**
     * Filled by Dagger and then handed to Moxy through providePresenter; if Moxy asked before
     * injection, it would receive null.
     */
    @InjectPresenter @Inject SecuritySettingsPresenter mPresenter;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_security_settings, container, false);
    }

    @ProvidePresenter SecuritySettingsPresenter providePresenter() {
        return mPresenter;
    }

    @Override public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // A null bundle means a fresh start rather than a restore, so the view is tracked once per
        // new screen and not again when saved state is restored.
        if (savedInstanceState == null) {
            EvretroAnalytics.trackViewSecuritySettings();
        }

        getActionBar().setTitle(R.string.left_drawer_label_security_settings);
    }

    @OnCheckedChanged(R.id.passcode)
    void onPasscodeChanged(CompoundButton view, boolean enabled) {
        // Reset the current state before checking
        view.setChecked(!enabled);

        // There are four cases. Turning on without a passcode goes to the create screen, and
        // turning off with a passcode goes to the unlock screen. The other two cases, on with a
        // passcode or off without one, fall through to enablePasscode(enabled).
        if (enabled && !mPresenter.hasPasscode()) {
            // Enabling happens only through the callback once the new passcode is set.
            navigator.showPasscodeFragment(PasscodeFragment.CREATE, () -> mPresenter.enablePasscode(true));

            return;
        }

        if (!enabled && mPresenter.hasPasscode()) {
            // Once unlocking succeeds, both calls run in the same callback, so turning the
            // passcode off also turns fingerprint off.
            navigator.showPasscodeFragment(PasscodeFragment.UNLOCK, () -> {
                mPresenter.enablePasscode(false);
                mPresenter.enableFingerprint(false);
            });

            return;
        }

        mPresenter.enablePasscode(enabled);
    }

    @OnCheckedChanged(R.id.fingerprint)
    void onFingerprintChanged(CompoundButton view, boolean enabled) {
        // Reset the current state before checking
        view.setChecked(!enabled);

        // Enabling does not switch fingerprint on here; it only asks the presenter to check
        // availability. Disabling skips that check.
        if (enabled) {
            mPresenter.checkFingerprintAvaliable();
        } else {
            mPresenter.enableFingerprint(false);
        }
    }

    @Override public void onFingerprintAvailable() {
        // The dialog opens in CREATE mode. setTargetFragment links it to this fragment, which
        // implements its Listener, and "fingerprint" is its tag in the fragment manager.
        FingerprintDialogFragment dialogFragment = FingerprintDialogFragment.newInstance(FingerprintDialogFragment.CREATE);
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(getFragmentManager(), "fingerprint");
    }

    /**
     * Fingerprint is enabled only from this callback, after the dialog reports authentication.
     */
    @Override public void onFingerprintAuthenticated() {
        mPresenter.enableFingerprint(true);
    }

    @OnClick(R.id.change_passcode) void onChangePasscodeClicked() {
        // Passes a null callback, so nothing runs here once the passcode change finishes.
        navigator.showPasscodeFragment(PasscodeFragment.CHANGE, null);
    }

    @OnClick(R.id.change_password) public void onChangePasswordClicked() {
        navigator.showChangePassword();
    }

    @OnClick(R.id.security_question)
    public void onSecurityQuestionClicked() {
        navigator.showChangeSecurityQuestion();
    }

    @Override public void onPasscodeEnabled(boolean passcodeEnabled) {
        UiUtils.showView(changePasscode, passcodeEnabled);
        // This setChecked takes a second false argument, unlike the one-argument calls in the
        // change handlers.
        passcode.setChecked(passcodeEnabled, false);
    }

    @Override public void onFingerprintEnabled(boolean fingerprintEnabled) {
        // Uses the same two-argument setChecked as the passcode switch.
        fingerprint.setChecked(fingerprintEnabled, false);
    }

    @Override public void initLogin(Customer customer) {
        // Intentional no-op.
    }
}
