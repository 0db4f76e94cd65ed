/*
 * Shows a fingerprint prompt whose message depends on the requested type and tells the target
 * fragment when authentication succeeds. Authentication starts in onCreate, before the dialog is
 * built. Its callback shows toasts for failed or errored attempts and dismisses on success or on
 * errors other than code 5. Dismissing the fragment cancels any pending authentication through the
 * helper. The listener must be the target fragment.
 */
package nz.co.evretro.ui.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import nz.co.evretro.R;
import nz.co.evretro.data.security.FingerprintHelper;
import nz.co.evretro.util.view.SingleToast;

public class FingerprintDialogFragment extends BaseDialogFragment {
    private static final String ARG_FINGERPRINT_TYPE = "fingerprint_type";

    private Listener listener;

    /**
     * Only CREATE changes the text; LOGIN and UNLOCK both show the login message.
     */
    int fingerprintType;

    private FingerprintHelper fingerprintHelper;

    public static FingerprintDialogFragment newInstance(int type) {
        FingerprintDialogFragment fingerprintDialogFragment = new FingerprintDialogFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_FINGERPRINT_TYPE, type);
        fingerprintDialogFragment.setArguments(args);
        return fingerprintDialogFragment;
    }

    /**
     * Source-only annotation that lets lint check that callers pass one of the three constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CREATE, LOGIN, UNLOCK})
    public @interface FINGERPRINT_TYPE {
    }

    public static final int CREATE = 0;
    public static final int LOGIN = 1;
    public static final int UNLOCK = 2;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fingerprintType = getArguments().getInt(ARG_FINGERPRINT_TYPE);
        fingerprintHelper = new FingerprintHelper(getContext());
        fingerprintHelper.authenticate(authenticationCallback);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the target fragment is accepted, so the caller must set one before showing.
        if (getTargetFragment() instanceof Listener) {
            listener = (Listener) getTargetFragment();
        } else {
            throw new ClassCastException(context.toString() + " or target fragment must " +
                    "implement " + Listener.class.getName());
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // Cancels authentication that is still running, since it was started in onCreate apart
        // from the dialog itself.
        fingerprintHelper.cancelIfNeeded();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.drawable.ic_fp_40px);
        builder.setTitle(R.string.fingerprint_title_enter_fingerprint);
        if (fingerprintType == CREATE) {
            builder.setMessage(R.string.fingerprint_msg_enter_to_enable);
        } else {
            builder.setMessage(R.string.fingerprint_msg_enter_to_login);
        }
        // Cancelling goes through onCancel and onDismiss, so the pending authentication is
        // cancelled too.
        builder.setNegativeButton(getContext().getString(R.string.dialog_button_cancel), (dialog, which) -> dialog.cancel());
        return builder.create();
    }

    private FingerprintManager.AuthenticationCallback authenticationCallback = new FingerprintManager.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            if (errMsgId != 5) { // 5 is app cancelled error
                SingleToast.makeText(getContext(), errString, Toast.LENGTH_LONG).show();

                // Any other error is shown with the platform's message and ends the dialog.
                dismiss();
            }
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            // Dismissed before notifying, so the listener runs with the prompt already closing.
            dismiss();
            listener.onFingerprintAuthenticated();
        }

        @Override
        public void onAuthenticationFailed() {
            // A non-matching finger only shows a toast; the dialog and authentication stay open
            // for another try.
            SingleToast.makeText(getContext(), R.string.fingerprint_msg_not_recognized, Toast.LENGTH_LONG).show();
        }
    };

    public interface Listener {
        void onFingerprintAuthenticated();
    }
}
