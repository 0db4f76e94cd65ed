/* Stand-in for datetimepicker-edittext (io.blackbox_vision.datetimepickeredittext), not served by
 * the registries here: an EditText that opens Android's own time picker when it is tapped or
 * gains focus, and shows the picked time as HH:mm. setManager must be called before the picker
 * can open. */
package io.blackbox_vision.datetimepickeredittext.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import io.blackbox_vision.datetimepickeredittext.internal.fragment.TimePickerFragment;
import io.blackbox_vision.datetimepickeredittext.internal.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimePickerEditText extends AppCompatEditText implements View.OnFocusChangeListener, View.OnClickListener {

    private static final String TAG = TimePickerEditText.class.getSimpleName();

    private final String timeFormat = "HH:mm";
    private FragmentManager manager;

    public TimePickerEditText(Context context) {
        super(context);
        init();
    }

    public TimePickerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimePickerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnFocusChangeListener(this);
        setOnClickListener(this);
        // The time comes from the picker, not the keyboard.
        setInputType(InputType.TYPE_NULL);
    }

    public void setManager(FragmentManager manager) {
        this.manager = manager;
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
        // The picker starts at the time shown, or now when the field is empty.
        Calendar time = Calendar.getInstance();
        try {
            Calendar shown = Calendar.getInstance();
            shown.setTime(new SimpleDateFormat(timeFormat, Locale.getDefault()).parse(getText().toString()));
            time.set(Calendar.HOUR_OF_DAY, shown.get(Calendar.HOUR_OF_DAY));
            time.set(Calendar.MINUTE, shown.get(Calendar.MINUTE));
        } catch (ParseException e) {
            // Nothing readable is shown yet, so the picker keeps its starting point.
        }

        TimePickerFragment.newInstance(time, (view, hour, minute) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(Calendar.HOUR_OF_DAY, hour);
            picked.set(Calendar.MINUTE, minute);
            setText(DateUtils.toDate(picked.getTime(), timeFormat));
        }).show(manager, TAG);
    }
}
