/*
 * Shows an indeterminate progress dialog under a caller-chosen tag and closes it again by that
 * tag, even when showing or dismissing happens before the fragment is added. showProgress first
 * dismisses whatever is registered under the tag, then records the new dialog in a process-wide
 * map and shows it. dismissProgress removes the entry and either dismisses the live dialog or
 * flags it to close in onStart, falling back to a lookup by tag. A cancel by the user clears the
 * entry and tells the target fragment, if it listens.
 */
package nz.co.evretro.ui.base.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Progress dialog shown under a tag. Showing and dismissing commit asynchronously, so the last
 * dialog shown under each tag is remembered: one dismissed before its commit ran closes itself as
 * soon as it starts.
 */
public class ProgressDialogFragment extends BaseDialogFragment {
    private static final String TITLE_KEY = "title";
    private static final String MESSAGE_KEY = "message";

    /**
     * Shared by every instance in the process and holds at most one dialog per tag, the latest
     * shown; an entry stays until it is dismissed or cancelled.
     */
    private static final Map<String, ProgressDialogFragment> shown = new HashMap<>();

    /**
     * Set by dismissProgress when the dialog was not yet added; read once in onStart.
     */
    private boolean dismissOnStart;

    public interface CancelProgressListener {
        void onCancelProgressDialog(String tag);
    }

    public static ProgressDialogFragment newInstance(String tag, String title, String message) {
        Bundle args = new Bundle();
        addDialogTagToArgs(tag, args);
        args.putString(TITLE_KEY, title);
        args.putString(MESSAGE_KEY, message);
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void showProgress(FragmentManager fragmentManager, ProgressDialogFragment dialog) {
        // A fragment that is no longer attached has no manager, and a saved manager takes no commits.
        if (fragmentManager == null || fragmentManager.isStateSaved()) return;
        // Replaces rather than stacks: showing a second dialog under the same tag first closes the
        // one already there.
        dismissProgress(fragmentManager, dialog.getDialogTag());
        shown.put(dialog.getDialogTag(), dialog);
        showDialog(fragmentManager, dialog, false);
    }

    public static void dismissProgress(FragmentManager fragmentManager, String tag) {
        ProgressDialogFragment dialog = shown.remove(tag);
        if (dialog != null) {
            if (dialog.isAdded()) dialog.dismissAllowingStateLoss();
            else dialog.dismissOnStart = true;
        }
        // Runs when nothing was remembered or the remembered dialog is not added yet, so a dialog
        // found by tag in the manager is closed as well.
        if ((dialog == null || !dialog.isAdded()) && fragmentManager != null
                && fragmentManager.findFragmentByTag(tag) instanceof ProgressDialogFragment) {
            // A dialog restored with its activity is not remembered by this process.
            ((ProgressDialogFragment) fragmentManager.findFragmentByTag(tag)).dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        String title = getArguments().getString(TITLE_KEY);
        if (!TextUtils.isEmpty(title)) dialog.setTitle(title);
        dialog.setMessage(getArguments().getString(MESSAGE_KEY));
        dialog.setIndeterminate(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dismissOnStart) dismissAllowingStateLoss();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        shown.remove(getDialogTag());
        if (getTargetFragment() instanceof CancelProgressListener) {
            ((CancelProgressListener) getTargetFragment()).onCancelProgressDialog(getDialogTag());
        }
    }
}
