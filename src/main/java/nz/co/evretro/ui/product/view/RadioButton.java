/*
 * A radio button that can change its checked state without telling its check-change listener. It
 * keeps its own reference to whichever listener was set, so it can detach that listener for one
 * silent change and then put it back.
 */
package nz.co.evretro.ui.product.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;

public class RadioButton extends AppCompatRadioButton {

    public interface Listener {
        void onCheckChanged(CompoundButton buttonView, boolean isChecked);
    }

    private OnCheckedChangeListener mListener;

    public RadioButton(Context context) {
        super(context);
    }

    public RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Kept so that a silent setChecked call can reattach the same listener afterwards.
        mListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setChecked(boolean checked, boolean fireEvent) {
        if (fireEvent) {
            super.setChecked(checked);
        } else {
            // Detaches through super so mListener keeps its value. The order detach, set, reattach
            // means the listener misses only this one change.
            super.setOnCheckedChangeListener(null);
            setChecked(checked);
            super.setOnCheckedChangeListener(mListener);
        }
    }
}
