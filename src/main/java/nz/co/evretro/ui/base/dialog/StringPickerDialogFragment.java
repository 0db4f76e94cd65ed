/*
 * Shows a string array as a tappable list in an AlertDialog and passes the tapped entry to a
 * listener set on the instance. The values travel in the arguments bundle, so the list survives
 * recreation while the listener does not.
 */
package nz.co.evretro.ui.base.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A list of values to pick one from; the listener gets the picked value.
 */
public class StringPickerDialogFragment extends DialogFragment {
    private static final String VALUES_KEY = "values";

    /**
     * Set through setListener after newInstance; the fluent return lets both go in one chain. Null
     * means a tap only closes the dialog.
     */
    private PickStringListener listener;

    public interface PickStringListener {
        void onValuePicked(String value);
    }

    public static StringPickerDialogFragment newInstance(String[] values) {
        Bundle args = new Bundle();
        args.putStringArray(VALUES_KEY, values);
        StringPickerDialogFragment fragment = new StringPickerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public StringPickerDialogFragment setListener(PickStringListener listener) {
        this.listener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] values = getArguments().getStringArray(VALUES_KEY);
        // The tapped row's index picks from this same array: tapping the second row passes
        // values[1].
        return new AlertDialog.Builder(getActivity())
                .setItems(values, (dialog, which) -> {
                    // The listener is not kept across recreation; a restored picker just closes.
                    if (listener != null) listener.onValuePicked(values[which]);
                })
                .create();
    }
}
