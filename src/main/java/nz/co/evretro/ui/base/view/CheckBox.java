/*
 * A checkbox that can change its checked state without firing its change listener. It stores the
 * listener it was last given, removes it around a silent change and then puts it back.
 */
package nz.co.evretro.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CheckBox extends AppCompatCheckBox {

    /**
     * The listener restored after a silent change, which is the most recent one passed to the
     * override below.
     */
    private OnCheckedChangeListener mListener;

    public CheckBox(Context context) {
        super(context);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setChecked(boolean checked, boolean notify) {
        if (!notify) {
            // Temporarily remove listener
            super.setOnCheckedChangeListener(null);
            super.setChecked(checked);
            super.setOnCheckedChangeListener(mListener);
        } else {
            super.setChecked(checked);
        }
    }

    public void toggle(boolean notify) {
        if (!notify) {
            // Temporarily remove listener
            super.setOnCheckedChangeListener(null);
            super.toggle();
            super.setOnCheckedChangeListener(mListener);
        } else {
            super.toggle();
        }
    }
}
