/*
 * Guards an action behind a passcode or fingerprint check and reports success to a Listener. The
 * pin pad passes a complete pin to PasscodePresenter.unlock, whose results arrive as
 * onPasscodeEntered, onInvalidPasscode or onPasscodeReset. onViewStateRestored asks
 * SecuritySettingsPresenter to check fingerprint support. Its callbacks onFingerprintAvailable and
 * onFingerprintEnabled start a scan, and a successful scan takes the same path as a correct
 * passcode. The auth type and optional message come from the arguments newInstance sets, and
 * onStop cancels any pending scan.
 */
package nz.co.evretro.ui.payment;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.Customer;
import nz.co.evretro.data.security.FingerprintHelper;
import nz.co.evretro.ui.base.dialog.AlertDialogFragment;
import nz.co.evretro.ui.base.dialog.BaseDialogFragment;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.view.pinlockview.IndicatorDots;
import nz.co.evretro.ui.base.view.pinlockview.PinLockListener;
import nz.co.evretro.ui.base.view.pinlockview.PinLockView;
import nz.co.evretro.ui.settings.SecuritySettingsMvp;
import nz.co.evretro.ui.settings.SecuritySettingsPresenter;
import nz.co.evretro.util.UiUtils;
import nz.co.evretro.util.view.SingleToast;

public class AuthorizationFragment extends MvpFragment implements PasscodeMvp,
        PinLockListener, SecuritySettingsMvp {

    /**
     * Source-retained IntDef: lint checks that authType and the newInstance argument are one of
     * the three constants. Nothing is enforced at run time, so any int stored in the arguments is
     * accepted.
     */
    @Retention(RetentionPolicy.SOURCE)

    @IntDef({
            LOGIN,
            CHECKOUT,
            PROFILE})
    public @interface AUTH_TYPE {
    }

    /**
     * LOGIN makes initLogin show the customer email, and CHECKOUT sets the action bar title;
     * PROFILE has no branch of its own in this class.
     */
    public static final int LOGIN = 0;
    public static final int CHECKOUT = 1;
    public static final int PROFILE = 2;

    private static final String ARG_MESSAGE = "message";
    private static final String ARG_AUTH_TYPE = "auth_type";

    /**
     * Created per fragment in onCreate; onStop cancels its pending scan.
     */
    FingerprintHelper fingerprintHelper;

    /**
     * Dagger injects this instance and providePresenter returns it to Moxy, which binds the same
     * object back here; the same holds for securitySettingsPresenter.
     */
    @InjectPresenter
    @Inject
    PasscodePresenter mPresenter;

    @InjectPresenter
    @Inject
    SecuritySettingsPresenter securitySettingsPresenter;

    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.enter_passcode)
    TextView enterPasscode;
    @BindView(R.id.pinLockView)
    PinLockView pinLockView;
    @BindView(R.id.indicatorDots)
    IndicatorDots indicatorDots;
    @BindView(R.id.fingerprint_icon)
    ImageView fingerprintIcon;

    /**
     * Read from the arguments in onCreate. A missing key yields 0, which is LOGIN.
     */
    @AUTH_TYPE
    int authType;

    /**
     * Set in onAttach from a target fragment that implements Listener, or through setListener.
     * onPasscodeEntered calls it directly, so one of these must have run before a passcode or
     * fingerprint succeeds.
     */
    private Listener listener;

    /**
     * message may be null, in which case the message view keeps the visibility set by the layout.
     */
    public static AuthorizationFragment newInstance(@AUTH_TYPE int authType, String message) {
        AuthorizationFragment authorizationFragment = new AuthorizationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_AUTH_TYPE, authType);
        args.putString(ARG_MESSAGE, message);
        authorizationFragment.setArguments(args);
        return authorizationFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This requires arguments, so the fragment must be created through newInstance; otherwise
        // getArguments() is null and this line throws.
        authType = getArguments().getInt(ARG_AUTH_TYPE);
        fingerprintHelper = new FingerprintHelper(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_authorization, container, false);
    }

    @ProvidePresenter
    PasscodePresenter providePresenter() {
        return mPresenter;
    }

    @ProvidePresenter
    SecuritySettingsPresenter provideSecurityPresenter() {
        return securitySettingsPresenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is replaced only when the target implements Listener. A listener given
        // earlier through setListener survives if there is no such target, and is overwritten if
        // there is one.
        if (getTargetFragment() instanceof Listener) {
            listener = (Listener) getTargetFragment();
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Input comes from the pin pad, so the soft keyboard is hidden. Attaching the indicator
        // dots lets each entered digit show.
        UiUtils.hideSoftKeyboard(getActivity());
        pinLockView.attachIndicatorDots(indicatorDots);
        pinLockView.setPinLockListener(this);
        if (getArguments().getString(ARG_MESSAGE) != null) {
            message.setText(getArguments().getString(ARG_MESSAGE));
            message.setVisibility(View.VISIBLE);
        }
        if (authType == CHECKOUT) {
            getActionBar().setTitle(R.string.cart_button_checkout);
        }
        // The check runs on every view-state restore, so returning to this screen can start the
        // fingerprint flow again through the presenter's callbacks.
        securitySettingsPresenter.checkFingerprintAvaliable();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A scan still pending when the screen stops is cancelled. The callback below shows no
        // toast for FINGERPRINT_ERROR_CANCELED.
        fingerprintHelper.cancelIfNeeded();
    }

    @OnClick(R.id.forgot_passcode)
    public void onForgotPasscodeClicked() {
        AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                .withTag("forgot_passcode")
                .withTitle(getString(R.string.authorization_button_forgot_passcode))
                .withMessage(getString(R.string.authorization_dialog_msg_reset_passcode))
                .withNegativeBtn(getString(R.string.dialog_button_cancel))
                .withPositiveBtn(getString(R.string.authorization_dialog_button_relogin))
                .isCancellable(true)
                .build();
        // onPositiveBtnClicked below handles the relogin button. It does not check the dialog's
        // tag, so any positive click delivered to this fragment removes the passcode.
        dialog.setTargetFragment(this, 0);
        BaseDialogFragment.showDialog(getFragmentManager(), dialog);
    }

    @Override
    public void onPositiveBtnClicked(BaseDialogFragment dialog) {
        // The reset outcome is handled in onPasscodeReset, which goes back to home and opens
        // login.
        mPresenter.removePasscode();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onPinChange(int pinLength, String pin) {

    }

    @Override
    public void onComplete(String pin) {
        // The pin pad calls this once the full pin has been entered; the presenter decides whether
        // it matches.
        mPresenter.unlock(pin);
    }

    @Override
    public void onPasscodeEntered() {
        listener.onAuthorized();
        navigator.pop();
    }

    @Override
    public void onNextPasscodeStep(int step) {

    }

    /**
     * The flag is ignored; the label is always reset to the plain passcode prompt.
     */
    @Override
    public void onPasscodeEnabled(boolean enabled) {
        enterPasscode.setText(R.string.authorization_label_enter_passcode);
    }

    @Override
    public void onFingerprintEnabled(boolean fingerprintEnabled) {
        // The icon's visibility follows the flag, but a scan starts only when it is true.
        UiUtils.showView(fingerprintIcon, fingerprintEnabled);
        if (fingerprintEnabled) {
            startFingerprint();
        }
    }

    @Override
    public void onFingerprintAvailable() {
        startFingerprint();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void startFingerprint() {
        // The prompt changes to say either a fingerprint or the passcode is accepted, since the
        // pin pad stays active while the scan runs.
        enterPasscode.setText(R.string.authorization_label_fingerprint_or_passcode);
        fingerprintHelper.authenticate(new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                onPasscodeEntered();
            }

            @Override
            public void onAuthenticationFailed() {
                // On the platform, a failed match is not final: the scan keeps listening, so the
                // user can retry without restarting it.
                SingleToast.makeText(getContext(), R.string.fingerprint_msg_not_recognized, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // A cancelled scan, such as the one cancelled in onStop, ends without a toast;
                // every other error shows its platform message.
                if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    SingleToast.makeText(getContext(), errString, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void initLogin(Customer customer) {
        // Only the LOGIN type replaces the message with the customer's email; CHECKOUT and PROFILE
        // keep the argument message, if any.
        if (authType == LOGIN) {
            message.setText(getString(R.string.authorization_label_login, customer.getEmail()));
            message.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onInvalidPasscode() {
        // A wrong pin wobbles the dots for 750 ms and shows a short toast; the pin pad is not
        // cleared here.
        YoYo.with(Techniques.Wobble)
                .duration(750)
                .playOn(indicatorDots);
        SingleToast.makeText(getContext(), R.string.passcode_error_wrong_passcode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPasscodeReset() {
        // Popping to home first means login opens on top of home rather than on top of this
        // screen.
        navigator.popToHome();
        navigator.showLogin();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the target fragment or supplied via setListener; onAuthorized runs just
     * before this screen is popped.
     */
    public interface Listener {
        void onAuthorized();
    }
}
