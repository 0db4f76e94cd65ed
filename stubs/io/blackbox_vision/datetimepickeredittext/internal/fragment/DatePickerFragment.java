/* Stand-in for datetimepicker-edittext (io.blackbox_vision.datetimepickeredittext), not served by
 * the registries here: the dialog fragment that shows Android's own DatePickerDialog, starting at
 * the given date and stopping at the given latest date, if any. */
package io.blackbox_vision.datetimepickeredittext.internal.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment {

    private static final String ARG_DATE = "date";
    private static final String ARG_MAX_DATE = "maxDate";

    /**
     * Lost when the fragment is rebuilt after a configuration change; a date picked then goes
     * nowhere, as the field that asked for it is gone.
     */
    private DatePickerDialog.OnDateSetListener listener;

    public static DatePickerFragment newInstance(Calendar date, Calendar maxDate,
                                                 DatePickerDialog.OnDateSetListener listener) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATE, date);
        args.putSerializable(ARG_MAX_DATE, maxDate);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar date = (Calendar) getArguments().getSerializable(ARG_DATE);
        Calendar maxDate = (Calendar) getArguments().getSerializable(ARG_MAX_DATE);

        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, day) -> {
            if (listener != null) {
                listener.onDateSet(view, year, month, day);
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        }
        return dialog;
    }
}
