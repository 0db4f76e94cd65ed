/*
 * Callbacks a number pad uses to report each change of the entered digits, a full passcode and a
 * cleared one.
 */
package nz.co.evretro.ui.base.view.pinlockview;

/**
 * What PinLockView reports as digits are typed and deleted.
 */
public interface PinLockListener {
    void onComplete(String pin);

    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);
}
