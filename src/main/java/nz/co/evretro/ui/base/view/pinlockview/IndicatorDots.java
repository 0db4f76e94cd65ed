/*
 * Draws a row of PinLockView.PIN_LENGTH square dots and colours the first length of them dark grey
 * and the rest light grey; PinLockView calls updateDot whenever its entered digits change.
 */
package nz.co.evretro.ui.base.view.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * One dot per digit of the passcode; the dots of the digits typed so far are filled.
 */
public class IndicatorDots extends LinearLayout {

    public IndicatorDots(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 16 density-independent pixels converted to pixels: with density 2.0 each dot is 32 px
        // square, with 16 px margins on both sides.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < PinLockView.PIN_LENGTH; i++) {
            View dot = new View(context);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        // Every dot starts light grey.
        updateDot(0);
    }

    void updateDot(int length) {
        // A length above the child count fills every dot, and 0 or less fills none.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i < length ? Color.DKGRAY : Color.LTGRAY);
        }
    }
}
