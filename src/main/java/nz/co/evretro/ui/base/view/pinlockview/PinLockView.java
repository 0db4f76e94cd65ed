/*
 * Builds a three-column grid of twelve buttons whose clicks either append a digit to the pin
 * string or remove its last digit. Each change then pushes the new length to the attached
 * IndicatorDots and the listener. onComplete follows that change callback when the last digit
 * arrives, and onEmpty follows it when the last digit is deleted. Both collaborators are optional
 * and may be attached in any order.
 */
package nz.co.evretro.ui.base.view.pinlockview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.GridLayout;

import androidx.annotation.Nullable;

/**
 * A number pad for a passcode of PIN_LENGTH digits: 1 to 9, then 0 and delete on the last row.
 */
public class PinLockView extends GridLayout {
    /**
     * IndicatorDots also reads this to decide how many dots to draw.
     */
    public static final int PIN_LENGTH = 4;

    private String pin = "";
    private IndicatorDots indicatorDots;
    private PinLockListener listener;

    public PinLockView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        // The blank key fills the bottom-left cell so that 0 lands in the middle column; it is
        // disabled and never clicked.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "\u232b"};
        for (String key : keys) {
            Button button = new Button(context);
            button.setText(key);
            button.setEnabled(!key.isEmpty());
            button.setOnClickListener(v -> {
                if (key.equals("\u232b")) onDelete();
                else onDigit(key);
            });
            // Width 0 with a column weight of 1 makes the three columns share the grid width
            // equally.
            LayoutParams params = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED, 1f));
            params.width = 0;
            addView(button, params);
        }
    }

    private void onDigit(String digit) {
        // Digits past the full length are ignored until one is deleted.
        if (pin.length() >= PIN_LENGTH) return;
        pin += digit;
        changed();
        // Typing 1, 2, 3, 4 gives onPinChange(4, "1234") and then onComplete("1234").
        if (pin.length() == PIN_LENGTH && listener != null) listener.onComplete(pin);
    }

    private void onDelete() {
        if (pin.isEmpty()) return;
        pin = pin.substring(0, pin.length() - 1);
        changed();
        // onEmpty fires only when a delete clears the last digit.
        if (pin.isEmpty() && listener != null) listener.onEmpty();
    }

    private void changed() {
        if (indicatorDots != null) indicatorDots.updateDot(pin.length());
        if (listener != null) listener.onPinChange(pin.length(), pin);
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
    }

    public void setPinLockListener(PinLockListener listener) {
        this.listener = listener;
    }

    public void resetPinLockView() {
        // Clears the digits and the dots without calling the listener.
        pin = "";
        if (indicatorDots != null) indicatorDots.updateDot(0);
    }
}
