/*
 * Builds a configurable alert dialog from string arguments and forwards button clicks, cancel and
 * dismiss to a listener. The nested Builder writes the title, message, button labels, cancellable
 * flag and tag into a Bundle, and that Bundle becomes the fragment's arguments. Because of this,
 * onCreateDialog rebuilds the same dialog after recreation. onAttach resolves the listener before
 * any dialog callback can fire. Each protected click hook passes this fragment, so one listener
 * can tell several dialogs apart by their tag.
 */
package nz.co.evretro.ui.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

public class AlertDialogFragment extends BaseDialogFragment implements IDialogFragment {
    /**
     * Argument keys shared by the Builder, which writes them, and onCreateDialog, which reads them
     * back.
     */
    protected static final String TITLE_KEY = "title";
    protected static final String MESSAGE_KEY = "message";
    protected static final String POSITIVE_BTN_KEY = "positive_btn";
    protected static final String NEGATIVE_BTN_KEY = "negative_btn";
    protected static final String NEUTRAL_BTN_KEY = "neutral_btn";
    protected static final String CANCELLABLE_KEY = "cancellable";

    private AlertDialogListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The target fragment wins over the host: if both implement the listener, callbacks go to
        // the target fragment.
        Fragment fragment = getTargetFragment();
        if (fragment instanceof AlertDialogListener) {
            listener = (AlertDialogListener) fragment;
        } else if (context instanceof AlertDialogListener) {
            listener = (AlertDialogListener) context;
        } else {
            // Attaching fails when neither the target fragment nor the host context implements the
            // listener.
            throw new ClassCastException(context.toString() + " or target fragment must " +
                    "implement " + AlertDialogListener.class.getSimpleName());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedState) {
        String title = null;
        String message = null;
        String positiveBtn = null;
        String negativeBtn = null;
        String neutralBtn = null;
        // Defaults used when there are no arguments; a missing cancellable key also reads as
        // false, so a dialog is not cancellable unless the Builder enabled it.
        boolean cancellable = false;

        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString(TITLE_KEY);
            message = arguments.getString(MESSAGE_KEY);
            positiveBtn = arguments.getString(POSITIVE_BTN_KEY);
            negativeBtn = arguments.getString(NEGATIVE_BTN_KEY);
            neutralBtn = arguments.getString(NEUTRAL_BTN_KEY);
            cancellable = arguments.getBoolean(CANCELLABLE_KEY);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // A null or empty title leaves the dialog without a title area.
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        builder.setMessage(message);

        // Cancelability is set on the fragment rather than the builder, since the DialogFragment
        // applies its own flag to the dialog it shows.
        setCancelable(cancellable);

        // A button appears only when its label is non-empty, so a dialog built with no labels has
        // no buttons.
        if (!TextUtils.isEmpty(positiveBtn)) {
            builder.setPositiveButton(positiveBtn, (dialog, which) -> onPositiveBtnClickCall());
        }

        if (!TextUtils.isEmpty(negativeBtn)) {
            // After the listener runs, the fragment is dismissed, which also reaches onDismiss and
            // the listener's onDialogDismissed.
            builder.setNegativeButton(negativeBtn, (dialog, which) -> {
                onNegativeBtnClickCall();
                dismiss();
            });
        }

        if (!TextUtils.isEmpty(neutralBtn)) {
            builder.setNeutralButton(neutralBtn, (dialog, which) -> onNeutralBtnClickCall());
        }

        return builder.create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The listener hears of the cancel before the superclass handles it; a cancel is normally
        // followed by onDismiss as well.
        listener.onDialogCanceled(this);
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        listener.onDialogDismissed(this);
        super.onDismiss(dialog);
    }

    public AlertDialogListener getAlertDialogListener() {
        return listener;
    }

    /**
     * Protected so subclasses can change what a button click does while keeping the dialog
     * construction.
     */
    protected void onPositiveBtnClickCall() {
        listener.onPositiveBtnClicked(this);
    }

    protected void onNegativeBtnClickCall() {
        listener.onNegativeBtnClicked(this);
    }

    protected void onNeutralBtnClickCall() {
        listener.onNeutralBtnClicked(this);
    }

    public static class Builder {
        Bundle args = new Bundle();

        public Builder withTag(String tag) {
            addDialogTagToArgs(tag, args);
            return this;
        }

        public Builder withTitle(String title) {
            args.putString(TITLE_KEY, title);
            return this;
        }

        public Builder withMessage(String message) {
            args.putString(MESSAGE_KEY, message);
            return this;
        }

        public Builder withPositiveBtn(String positiveBtn) {
            args.putString(POSITIVE_BTN_KEY, positiveBtn);
            return this;
        }

        public Builder withNegativeBtn(String negativeBtn) {
            args.putString(NEGATIVE_BTN_KEY, negativeBtn);
            return this;
        }

        public Builder withNeutralBtn(String neutralBtn) {
            args.putString(NEUTRAL_BTN_KEY, neutralBtn);
            return this;
        }

        public Builder isCancellable(boolean isCancellable) {
            args.putBoolean(CANCELLABLE_KEY, isCancellable);
            return this;
        }

        public AlertDialogFragment build() {
            AlertDialogFragment dialogFragment = new AlertDialogFragment();
            dialogFragment.setArguments(args);
            return dialogFragment;
        }
    }

    /* Listener */
    public interface DialogListener {
        void onDialogCanceled(BaseDialogFragment dialog);

        void onDialogDismissed(BaseDialogFragment dialog);
    }

    public interface AlertDialogListener extends DialogListener {
        void onPositiveBtnClicked(BaseDialogFragment dialog);

        void onNegativeBtnClicked(BaseDialogFragment dialog);

        void onNeutralBtnClicked(BaseDialogFragment dialog);
    }
}
