/*
 * An EditText that takes no typed input and instead opens a date-time picker dialog, writing the
 * picked Calendar back as formatted text. Both focus and click lead to showDatePicker, which needs
 * a FragmentManager from setManager first; the dialog reports back through onDateSelected. The
 * chosen Calendar is kept in date, which Icepick saves and restores with the view state. Text is
 * formatted with the DateFormat object when one was given, otherwise with the pattern string.
 */
package nz.co.evretro.ui.checkout._view;

import android.content.Context;
import android.os.Parcelable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import icepick.Icepick;
import icepick.State;

import io.blackbox_vision.datetimepickeredittext.internal.utils.DateUtils;

import java.text.DateFormat;
import java.util.Calendar;

import nz.co.evretro.ui.base.dialog.DateTimePickerDialogFragment;

@SuppressWarnings({"WeakerAccess", "unused"})
public class DateTimePickerEditText extends AppCompatEditText implements View.OnFocusChangeListener, View.OnClickListener, DateTimePickerDialogFragment.Listener {

    private final static String TAG = DateTimePickerEditText.class.getSimpleName();

    // Pattern handed to DateUtils.toDate whenever no DateFormat object has been set.
    private String dateFormat = "dd-MM-yyyy hh:mma";
    // Package-visible rather than private so DateTimePickerEditText$$Icepick can read and write it
    // directly.
    @State
    Calendar date;
    private DateFormat textDateFormat;
    // Counts every focus change, both gains and losses, so that the picker opens on its own only
    // once.
    private Integer focusCount;
    private String minDate;
    private String maxDate;
    private FragmentManager manager;
    private OnFocusChangeListener onFocusChangedListener;

    public DateTimePickerEditText(Context context) {
        super(context);
        init();
    }

    public DateTimePickerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DateTimePickerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // Shared by all three constructors. TYPE_NULL stops the keyboard from editing the text, so the
    // value comes from the picker or setDate rather than from typing.
    private void init() {
        setOnFocusChangeListener(this);
        setOnClickListener(this);
        setInputType(InputType.TYPE_NULL);
        focusCount = 0;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the superclass state together with the date; onRestoreInstanceState unwraps it in
        // the reverse order.
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden on both gain and loss of focus because the field is never typed
        // into.
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        focusCount++;
        // Example: first gain makes the count 1 and opens the picker; losing focus makes it 2 and
        // regaining makes it 3, so later gains rely on onClick. If the first change is a loss, the
        // picker never opens on its own.
        if (hasFocus && focusCount == 1) {
            showDatePicker();
        }
        // setOnFocusChangeListener is already used by this view in init, so an outside listener is
        // reached through this forward.
        if (onFocusChangedListener != null)
            onFocusChangedListener.onFocusChange(v, hasFocus);
    }

    @Override
    public void onClick(View v) {
        showDatePicker();
    }

    private void showDatePicker() {
        // manager must be set through setManager before the first focus or click.
        new DateTimePickerDialogFragment()
                .setListener(this)
                .show(manager, TAG);
    }

    @Override
    public void onDateSelected(Calendar dateSelected) {
        setError(null);
        // A DateFormat object takes precedence over the dateFormat pattern; setDate makes the same
        // choice.
        if (textDateFormat != null)
            setText(textDateFormat.format(dateSelected.getTime()));
        else
            setText(DateUtils.toDate(dateSelected.getTime(), dateFormat));
        date = dateSelected;
    }

    /*** Date time utility methods ***/

    public String getCurrentDateTime() {
        return DateUtils.toDate(Calendar.getInstance().getTime(), dateFormat).toString();
    }

    /*** Getters and setters ***/

    public FragmentManager getManager() {
        return manager;
    }

    public DateTimePickerEditText setManager(@NonNull FragmentManager manager) {
        this.manager = manager;
        return this;
    }

    public Calendar getDate() {
        // When nothing has been picked or set, the current time is stored and returned, so callers
        // never get null.
        if (date == null)
            date = Calendar.getInstance();
        return date;
    }

    public DateTimePickerEditText setDate(@NonNull Calendar date) {
        if (textDateFormat != null)
            setText(textDateFormat.format(date.getTime()));
        else
            setText(DateUtils.toDate(date.getTime(), dateFormat));
        this.date = date;
        return this;
    }

    public OnFocusChangeListener getOnFocusChangedListener() {
        return onFocusChangedListener;
    }

    public DateTimePickerEditText setOnFocusChangedListener(OnFocusChangeListener onFocusChangedListener) {
        this.onFocusChangedListener = onFocusChangedListener;
        return this;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public DateTimePickerEditText setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
        return this;
    }

    public DateTimePickerEditText setDateFormat(DateFormat dateFormat) {
        textDateFormat = dateFormat;
        return this;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public DateTimePickerEditText setMaxDate(String maxDate) {
        this.maxDate = maxDate;
        return this;
    }

    public String getMinDate() {
        return minDate;
    }

    public DateTimePickerEditText setMinDate(String minDate) {
        this.minDate = minDate;
        return this;
    }
}
