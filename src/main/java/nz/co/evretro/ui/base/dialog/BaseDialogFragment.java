/*
 * Base for the app's dialog fragments. Static helpers show a dialog under a FragmentManager tag
 * and can first dismiss whatever is already shown under that tag. The tag itself travels in the
 * fragment's arguments under DIALOG_TAG_KEY.
 */
package nz.co.evretro.ui.base.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

public class BaseDialogFragment extends DialogFragment implements IDialogFragment {
    protected static final String DIALOG_TAG_KEY = "dialog_tag";

    public static void showDialog(FragmentManager fragmentManager, BaseDialogFragment dialog) {
        showDialogWithTag(fragmentManager, dialog, dialog.getDialogTag());
    }

    public static void showDialog(FragmentManager fragmentManager, BaseDialogFragment dialog, boolean hidePrevDialog) {
        showDialogWithTag(fragmentManager, dialog, dialog.getDialogTag(), hidePrevDialog);
    }

    static void showDialogWithTag(FragmentManager fragmentManager, BaseDialogFragment dialog, String tag) {
        showDialogWithTag(fragmentManager, dialog, tag, true);
    }

    static void showDialogWithTag(FragmentManager fragmentManager, BaseDialogFragment dialog, String tag, boolean hidePrevDialog) {
        // With hidePrevDialog true, the default in the three-argument form, showing the same tag
        // twice replaces the first dialog instead of stacking a second one.
        if (hidePrevDialog) {
            dismissDialogWithTag(fragmentManager, tag);
        }
        Timber.d("show dialog tag %s hidePrevDialog %s", tag, Boolean.toString(hidePrevDialog));
        dialog.show(fragmentManager, tag);
    }

    public static void dismissDialogWithTag(FragmentManager fragmentManager, String tag) {
        Timber.d("dismiss dialog tag %s ", tag);
        // The cast assumes anything registered under the tag is a DialogFragment.
        DialogFragment fragment = (DialogFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            Timber.d("dialog dismissed");
            fragment.dismiss();
        }
    }

    public static void addDialogTagToArgs(String dialogTag, Bundle args) {
        args.putString(DIALOG_TAG_KEY, dialogTag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the dialog never cancel it; cancelling with the back button is still
        // governed by setCancelable.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public String getDialogTag() {
        // Requires arguments to be set; returns null when no tag was stored, as when the Builder's
        // withTag was not called.
        return getArguments().getString(DIALOG_TAG_KEY);
    }
}
