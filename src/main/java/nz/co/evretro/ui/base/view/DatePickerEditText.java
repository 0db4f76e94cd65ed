/*
 * Turns an EditText into a read-only date field whose text is the only store of the date: getDate
 * parses the text, setDate formats into it, and showPicker starts the picker from it. Each tap or
 * focus creates a new PickerFragment with the start and maximum dates in its arguments. Its
 * callback writes the picked date back and forwards it to the listener. Text that does not parse
 * counts as no date.
 */
package nz.co.evretro.ui.base.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A date field: tapping it (or moving the focus to it) opens Android's date picker, and the picked
 * date is written into the field in the date format. setManager must be called before the picker
 * can open.
 */
public class DatePickerEditText extends AppCompatEditText {

    /**
     * Tag under which each picker is shown in the supplied manager.
     */
    private static final String TAG = "date_picker";

    /**
     * Day, month, then year, separated by slashes; parsing and formatting both use it with
     * Locale.US.
     */
    private final String dateFormat = "dd/MM/yyyy";

    private FragmentManager manager;
    /**
     * Null means no upper limit; it is set only through setMaxDate, so it comes from text in the
     * same format.
     */
    private Calendar maxDate;
    /**
     * Where the picker starts while the field is empty; today when not set.
     */
    private Calendar defaultDate;
    private OnDateSetListener onDateSetListener;

    public DatePickerEditText(Context context) {
        super(context);
        init();
    }

    public DatePickerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DatePickerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The date comes from the picker, not the keyboard.
        setInputType(InputType.TYPE_NULL);
        setOnClickListener(v -> showPicker());
        setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) showPicker();
        });
    }

    public void setManager(FragmentManager manager) {
        this.manager = manager;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * The latest date the picker offers, written in the date format.
     */
    public void setMaxDate(String maxDate) {
        // Text that is empty or does not parse leaves maxDate null, which removes the limit.
        this.maxDate = parse(maxDate);
    }

    public void setOnDateSetListener(OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    /**
     * The date shown in the field, or null while it is empty.
     */
    public Calendar getDate() {
        // Both empty and unparseable text yield null.
        return parse(getText().toString());
    }

    public void setDate(Calendar date) {
        // Only day, month and year are kept; the time of day in date is dropped.
        setText(new SimpleDateFormat(dateFormat, Locale.US).format(date.getTime()));
    }

    public void setDefaultDate(Calendar defaultDate) {
        this.defaultDate = defaultDate;
    }

    private Calendar parse(String text) {
        if (TextUtils.isEmpty(text)) return null;
        try {
            // The parsed date replaces the current instant, so the time fields become midnight in
            // the default time zone. Parsing is lenient by default, so a day of 32 rolls into the
            // next month rather than failing.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(dateFormat, Locale.US).parse(text));
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    private void showPicker() {
        // The picker starts at the date shown, else at the default date, else today.
        Calendar start = getDate();
        if (start == null) start = defaultDate != null ? defaultDate : Calendar.getInstance();

        PickerFragment picker = PickerFragment.newInstance(start, maxDate);
        // Set on the fresh instance before show, because the listener is not in the arguments.
        picker.listener = (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // month is zero-based as DatePicker gives it, which matches Calendar.set; only the
            // date fields change, and the time stays at now.
            picked.set(year, month, day);
            setDate(picked);
            if (onDateSetListener != null) {
                onDateSetListener.onDateSet(view, year, month, day);
            }
        };
        picker.show(manager, TAG);
    }

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int month, int day);
    }

    /**
     * Hosts Android's DatePickerDialog. The listener is lost when the dialog is rebuilt after a
     * configuration change; a date picked then goes nowhere, as the field that asked is gone.
     */
    public static class PickerFragment extends DialogFragment {

        private static final String ARG_DATE = "date";
        private static final String ARG_MAX_DATE = "maxDate";

        DatePickerDialog.OnDateSetListener listener;

        static PickerFragment newInstance(Calendar date, Calendar maxDate) {
            PickerFragment fragment = new PickerFragment();
            Bundle args = new Bundle();
            // Calendar is Serializable, so both dates ride in the arguments and survive
            // recreation; maxDate may be null.
            args.putSerializable(ARG_DATE, date);
            args.putSerializable(ARG_MAX_DATE, maxDate);
            fragment.setArguments(args);
            return fragment;
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Calendar date = (Calendar) getArguments().getSerializable(ARG_DATE);
            Calendar maxDate = (Calendar) getArguments().getSerializable(ARG_MAX_DATE);

            // The dialog's own callback only forwards, so a missing listener makes a pick a no-op
            // rather than a crash.
            DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, day) -> {
                if (listener != null) {
                    listener.onDateSet(view, year, month, day);
                }
            }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            if (maxDate != null) {
                // The picker takes the maximum as milliseconds and offers no later day.
                dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
            }
            return dialog;
        }
    }
}
