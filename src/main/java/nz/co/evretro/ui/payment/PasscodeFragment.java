/*
 * Runs a PIN pad through passcode steps (create, change, confirm or unlock) and hands each
 * finished PIN to PasscodePresenter according to the current step. The presenter answers through
 * PasscodeMvp: onNextPasscodeStep moves to another step, onInvalidPasscode shakes the dots,
 * onPasscodeEntered closes the screen and tells the optional listener, and onPasscodeReset sends
 * the user to login. A forgot-passcode dialog, shown in every step but CREATE, leads to
 * removePasscode.
 */
package nz.co.evretro.ui.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import nz.co.evretro.ui.base.dialog.AlertDialogFragment;
import nz.co.evretro.ui.base.dialog.BaseDialogFragment;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.base.view.pinlockview.IndicatorDots;
import nz.co.evretro.ui.base.view.pinlockview.PinLockListener;
import nz.co.evretro.ui.base.view.pinlockview.PinLockView;
import nz.co.evretro.util.UiUtils;
import nz.co.evretro.util.view.SingleToast;

public class PasscodeFragment extends MvpFragment implements PasscodeMvp, PinLockListener {
    /**
     * Step codes, passed in the arguments and to onNextPasscodeStep; onComplete, getTitle and
     * getStepText all switch on them.
     */
    public static final int CREATE = 0;
    public static final int CHANGE = 1;
    public static final int CONFIRM = 2;
    public static final int UNLOCK = 3;
    private static final String ARG_PASSCODE_TYPE = "passcode_type";

    @BindView(R.id.indicatorDots) IndicatorDots indicatorDots;
    @BindView(R.id.pinLockView) PinLockView pinLockView;
    @BindView(R.id.text) TextView text;
    @BindView(R.id.forgot_passcode) TextView forgotPasscode;

    /**
     * Dagger fills this first; providePresenter returns it to the MVP library, which binds the
     * same instance back here, so injection must happen before the library asks.
     */
    @InjectPresenter @Inject PasscodePresenter mPresenter;

    /**
     * Current step, used by onComplete to route each finished PIN; onNextPasscodeStep replaces it.
     */
    int passcodeType;

    private PasscodeListener listener;

    public static PasscodeFragment newInstance(@PASSCODE_TYPE int passcodeType) {
        PasscodeFragment fragment = new PasscodeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PASSCODE_TYPE, passcodeType);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    PasscodePresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Expects the arguments set by newInstance; a missing key reads as 0, which is CREATE.
        passcodeType = args.getInt(ARG_PASSCODE_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_passcode, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        pinLockView.attachIndicatorDots(indicatorDots);
        pinLockView.setPinLockListener(this);
        text.setText(getStepText(passcodeType));
        // Checked only here, so a flow that starts in CREATE and moves to CONFIRM keeps the link
        // hidden; the action bar title below is likewise not refreshed on a step change.
        UiUtils.showView(forgotPasscode, passcodeType != CREATE);

        getActionBar().setTitle(getTitle());
    }

    private String getTitle() {
            switch (passcodeType) {
                case CREATE:
                    return getString(R.string.passcode_title_create_passcode);
                case CHANGE:
                    return getString(R.string.settings_label_change_passcode);
                case CONFIRM:
                    // CONFIRM and any unknown value get an empty title.
                    return "";
                case UNLOCK:
                    return getString(R.string.passcode_title_unlock_to_disable);
            }
        return "";
    }

    @Override
    public void onComplete(String passcode) {
        // In CHANGE the PIN is checked as the existing passcode, not stored as a new one; a value
        // matching no case drops the PIN.
        switch (passcodeType) {
            case CREATE:
                mPresenter.createPasscode(passcode);
                break;
            case CHANGE:
                mPresenter.confirmCurrentPasscode(passcode);
                break;
            case CONFIRM:
                mPresenter.confirmPasscode(passcode);
                break;
            case UNLOCK:
                mPresenter.unlock(passcode);
                break;
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onPinChange(int pinLength, String intermediatePin) {

    }

    @Override
    public void onPasscodeEntered() {
        // The screen closes first, so a listener that moves on (login pops itself and opens the
        // prompt's screen) is not undone by this pop. The listener is optional.
        navigator.pop();
        if (listener != null)
            listener.onPasscodeEntered();
    }

    @Override
    public void onNextPasscodeStep(@PASSCODE_TYPE int passcodeType) {
        // Clears the digits before switching steps; e.g. with CONFIRM, the next completed PIN goes
        // to confirmPasscode and the label shows the confirm text.
        pinLockView.resetPinLockView();
        this.passcodeType = passcodeType;
        text.setText(getStepText(passcodeType));
    }

    @Override
    public void onInvalidPasscode() {
        // Shakes the dots for 750 ms and shows a short toast; the entered digits are not cleared
        // here.
        YoYo.with(Techniques.Wobble).duration(750).playOn(indicatorDots);
        SingleToast.makeText(getContext(), R.string.passcode_error_wrong_passcode, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.forgot_passcode)
    public void onForgotPasscodeClicked() {
        // The tag and target fragment tie the dialog to this screen; its relogin button comes back
        // as onPositiveBtnClicked.
        AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                .withTag("forgot_passcode")
                .withTitle(getString(R.string.authorization_button_forgot_passcode))
                .withMessage(getString(R.string.authorization_dialog_msg_reset_passcode))
                .withNegativeBtn(getString(R.string.dialog_button_cancel))
                .withPositiveBtn(getString(R.string.authorization_dialog_button_relogin))
                .isCancellable(true)
                .build();
        //noinspection ConstantConditions
        dialog.setTargetFragment(this, 0);
        BaseDialogFragment.showDialog(getFragmentManager(), dialog);
    }

    @Override
    public void onPositiveBtnClicked(BaseDialogFragment dialog) {
        // The dialog argument is not inspected, so a positive click on any dialog targeting this
        // fragment removes the passcode.
        mPresenter.removePasscode();
    }

    @Override
    public void onPasscodeReset() {
        // Pops to home before opening login, so login sits above home rather than above this
        // screen.
        navigator.popToHome();
        navigator.showLogin();
    }

    private String getStepText(@PASSCODE_TYPE int passcodeType) {
        switch (passcodeType) {
            case CREATE:
                return getString(R.string.passcode_label_create);
            case CHANGE:
                return getString(R.string.passcode_label_change);
            case CONFIRM:
                return getString(R.string.passcode_label_confirm);
            case UNLOCK:
                return getString(R.string.passcode_label_unlock);
        }
        // Unknown steps leave the label empty.
        return "";
    }

    /**
     * Optional; onPasscodeEntered checks it for null.
     */
    public void setListener(PasscodeListener listener) {
        this.listener = listener;
    }

    public interface PasscodeListener {
        void onPasscodeEntered();
    }

    /**
     * SOURCE retention: lint checks that ints passed to newInstance and onNextPasscodeStep are one
     * of the four codes; nothing remains at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CREATE, CHANGE, CONFIRM, UNLOCK})
    public @interface PASSCODE_TYPE {}
}
