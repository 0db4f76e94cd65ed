/* Stand-in for datetimepicker-edittext (io.blackbox_vision.datetimepickeredittext), not served by
 * the registries here: an EditText that opens Android's own date picker when it is tapped or
 * gains focus, and shows the picked date in its date format. setManager must be called before
 * the picker can open. */
package io.blackbox_vision.datetimepickeredittext.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import io.blackbox_vision.datetimepickeredittext.internal.fragment.DatePickerFragment;
import io.blackbox_vision.datetimepickeredittext.internal.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DatePickerEditText extends AppCompatEditText implements View.OnFocusChangeListener, View.OnClickListener {

    private static final String TAG = DatePickerEditText.class.getSimpleName();

    private String dateFormat = "dd/MM/yyyy";
    private Calendar maxDate;
    private FragmentManager manager;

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
        setOnFocusChangeListener(this);
        setOnClickListener(this);
        // The date comes from the picker, not the keyboard.
        setInputType(InputType.TYPE_NULL);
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
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(dateFormat, Locale.getDefault()).parse(maxDate));
        } catch (ParseException e) {
            throw new IllegalArgumentException("Max date " + maxDate + " does not match " + dateFormat, e);
        }
        this.maxDate = calendar;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            showPicker();
        }
    }

    @Override
    public void onClick(View v) {
        showPicker();
    }

    private void showPicker() {
        // The picker starts at the date shown, or today when the field is empty.
        Calendar date = Calendar.getInstance();
        try {
            date.setTime(new SimpleDateFormat(dateFormat, Locale.getDefault()).parse(getText().toString()));
        } catch (ParseException e) {
            // Nothing readable is shown yet, so the picker keeps its starting point.
        }

        DatePickerFragment.newInstance(date, maxDate, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            setText(DateUtils.toDate(picked.getTime(), dateFormat));
        }).show(manager, TAG);
    }
}
