/*
 * A read-only quantity field. A click opens a string picker dialog listing each whole number from
 * minValue to maxValue, and the picked number is written back as text such as "x 3". Callers set
 * it up through setters that return this, so the calls can be chained. The picked string comes
 * back through onValuePicked, which parses it, stores it with setValue and then passes the int to
 * the optional Listener.
 */
package nz.co.evretro.ui.product.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

import java.util.List;

import nz.co.evretro.ui.base.dialog.StringPickerDialogFragment;

/**
 * Registers itself as its own click and focus listener and as the dialog's pick listener, so the
 * whole pick cycle runs through this one instance.
 */
public class QuantityPickerEditText extends AppCompatEditText implements
        View.OnFocusChangeListener, View.OnClickListener, StringPickerDialogFragment.PickStringListener {

    /**
     * Used as the fragment tag when the picker dialog is shown.
     */
    private static final String TAG = QuantityPickerEditText.class.getSimpleName();

    private FragmentManager manager;
    /**
     * Boxed, so it stays null until setValue or a pick stores a number; getValue unboxes it, so a
     * value must be set before getValue is called.
     */
    private Integer value;
    private Listener listener;
    private Integer minValue;
    private Integer maxValue;

    private OnFocusChangeListener onFocusChangedListener;

    private Integer focusCount;

    public QuantityPickerEditText(Context context) {
        super(context);
        init();
    }

    public QuantityPickerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuantityPickerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnFocusChangeListener(this);
        setOnClickListener(this);
        // TYPE_NULL keeps typed input out of the field, so its text changes only through setValue.
        setInputType(InputType.TYPE_NULL);
        focusCount = 0;
    }

    /**
     * Called with the already parsed int, after the field has shown the new value.
     */
    public interface Listener {
        void onQuantitySelected(int quantity);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {}

    @Override
    public void onClick(View v) {
        showNumberPicker();
    }

    /**
     * minValue, maxValue and manager must all be set before the first click. The choices are built
     * synchronously with blockingGet on the calling thread before the dialog is shown. range takes
     * a start and a count, so the choices run from minValue to maxValue inclusive.
     */
    private void showNumberPicker() {
        // Example: minValue 1 and maxValue 5 give range(1, 5), which emits 1 to 5; these become
        // the strings "1" to "5". If maxValue is below minValue the count is negative and RxJava's
        // range throws.
        List<String> values = Observable.range(minValue, maxValue - minValue + 1)
                .map(String::valueOf)
                .toList()
                .blockingGet();

        // Setting this as the listener routes the user's choice back into onValuePicked.
        StringPickerDialogFragment.newInstance(values.toArray(new String[values.size()]))
                .setListener(this).show(manager, TAG);
    }

    @Override
    public void onValuePicked(String value) {
        // setValue runs before the listener is told, so the field already shows the new quantity
        // when the listener sees it.
        int quantity = Integer.parseInt(value);
        setValue(quantity);
        if (listener != null) {
            listener.onQuantitySelected(quantity);
        }
    }

    public FragmentManager getManager() {
        return manager;
    }

    public QuantityPickerEditText setManager(@NonNull FragmentManager manager) {
        this.manager = manager;
        return this;
    }

    public int getValue() {
        return value;
    }

    /**
     * Stores the number and shows it with an "x " prefix, for example 12 becomes "x 12"; it
     * returns this for chaining.
     */
    public QuantityPickerEditText setValue(@NonNull int value) {
        this.value = value;
        setText("x " + String.valueOf(value));
        return this;
    }

    public View.OnFocusChangeListener getOnFocusChangedListener() {
        return onFocusChangedListener;
    }

    public QuantityPickerEditText setOnFocusChangedListener(
            View.OnFocusChangeListener onFocusChangedListener) {
        this.onFocusChangedListener = onFocusChangedListener;
        return this;
    }

    public Integer getMaxValue() {
        return maxValue;
    }

    public QuantityPickerEditText setMaxValue(Integer maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public Integer getMinValue() {
        return minValue;
    }

    public QuantityPickerEditText setMinValue(Integer minValue) {
        this.minValue = minValue;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it ends a chain of setter calls.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
