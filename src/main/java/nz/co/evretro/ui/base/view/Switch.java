/*
 * A switch that can change or toggle its checked state without notifying its change listener. It
 * stores the listener it was last given, removes it, applies the change and then puts it back.
 */
package nz.co.evretro.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class Switch extends SwitchCompat {

    /**
     * Stored by the override below, so a silent change can restore the same listener.
     */
    private OnCheckedChangeListener mListener;

    public Switch(Context context) {
        super(context);
    }

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Switch(Context context, AttributeSet attrs, int defStyleAttr) {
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
        } else
            super.setChecked(checked);
    }

    /**
     * @param notify If false, "toggle" without notifying listeners
     */
    public void toggle(boolean notify) {
        if (!notify) {
            // This order makes the toggle fire no callback while later user changes still reach
            // the listener.
            super.setOnCheckedChangeListener(null);
            super.toggle();
            super.setOnCheckedChangeListener(mListener);
        } else
            super.toggle();
    }
}
