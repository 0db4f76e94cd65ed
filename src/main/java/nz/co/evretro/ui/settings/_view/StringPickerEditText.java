/*
 * An EditText that never takes typed input and instead shows a StringPickerDialogFragment listing
 * the strings given to setValues, putting the picked one into the field as its text. It registers
 * itself as its own focus and click listener, so the picker opens on the first gain of focus and
 * on each click after that. Any outside focus listener has to be set through
 * setOnFocusChangedListener, which onFocusChange forwards to. The picker also needs the
 * FragmentManager from setManager, because the dialog is shown on it.
 */
package nz.co.evretro.ui.settings._view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import nz.co.evretro.ui.base.dialog.StringPickerDialogFragment;

/**
 * Edit text to display string pickers.
 */
public class StringPickerEditText extends AppCompatEditText
        implements View.OnFocusChangeListener, View.OnClickListener, StringPickerDialogFragment.PickStringListener {

    private static final String TAG = StringPickerEditText.class.getSimpleName();
    /**
     * Counts every focus change since init, gains and losses alike, starting from 0.
     */
    private Integer focusCount;
    private FragmentManager manager;
    private View.OnFocusChangeListener onFocusChangedListener;
    private String[] values;

    public StringPickerEditText(Context context) {
        super(context);
        init();
    }

    public StringPickerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StringPickerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by every constructor; TYPE_NULL keeps the keyboard from typing into the field.
     */
    private void init() {
        setOnFocusChangeListener(this);
        setOnClickListener(this);
        setInputType(EditorInfo.TYPE_NULL);
        focusCount = 0;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden on every focus change, whether focus is gained or lost.
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        // For example, the first gain makes the count 1 and opens the picker, while a loss and a
        // regain make it 2 and then 3.
        focusCount = focusCount + 1;
        // Only the first focus change opens the picker; later ones rely on clicks
        if (hasFocus && focusCount == 1) {
            showStringPicker();
        }
        if (onFocusChangedListener != null) {
            onFocusChangedListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public void onClick(View view) {
        showStringPicker();
    }

    private void showStringPicker() {
        // With no values set, a focus or click shows nothing.
        if (values != null) {
            StringPickerDialogFragment.newInstance(values)
                    .setListener(this)
                    .show(manager, TAG);
        }
    }

    @Override
    public void onValuePicked(String value) {
        // The dialog calls this through the listener set in showStringPicker, and the picked
        // string replaces any current text.
        setText(value);
    }

    public FragmentManager getManager() {
        return manager;
    }

    public StringPickerEditText setManager(@NonNull FragmentManager manager) {
        this.manager = manager;
        return this;
    }

    public OnFocusChangeListener getOnFocusChangedListener() {
        return onFocusChangedListener;
    }

    public StringPickerEditText setOnFocusChangedListener(OnFocusChangeListener onFocusChangedListener) {
        this.onFocusChangedListener = onFocusChangedListener;
        return this;
    }

    /**
     * The array is kept as given and passed to a new dialog each time the picker is shown.
     */
    public StringPickerEditText setValues(String[] values) {
        this.values = values;
        return this;
    }
}
