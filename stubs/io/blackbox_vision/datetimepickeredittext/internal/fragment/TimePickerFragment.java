/* Stand-in for datetimepicker-edittext (io.blackbox_vision.datetimepickeredittext), not served by
 * the registries here: the dialog fragment that shows Android's own TimePickerDialog, in the
 * device's 12 or 24 hour style. */
package io.blackbox_vision.datetimepickeredittext.internal.fragment;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment {

    private static final String ARG_TIME = "time";

    /**
     * Lost when the fragment is rebuilt after a configuration change, like the date picker's.
     */
    private TimePickerDialog.OnTimeSetListener listener;

    public static TimePickerFragment newInstance(Calendar time, TimePickerDialog.OnTimeSetListener listener) {
        TimePickerFragment fragment = new TimePickerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TIME, time);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar time = (Calendar) getArguments().getSerializable(ARG_TIME);

        return new TimePickerDialog(requireContext(), (view, hour, minute) -> {
            if (listener != null) {
                listener.onTimeSet(view, hour, minute);
            }
        }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), DateFormat.is24HourFormat(requireContext()));
    }
}
