package nz.co.evretro.util.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toasts that replace each other: making a new one cancels the one made before, so repeated
 * messages do not queue up. The caller shows the returned toast.
 */
public class SingleToast {

    private static Toast toast;

    private SingleToast() {
    }

    public static Toast makeText(Context context, @StringRes int resId, int duration) {
        return makeText(context, context.getText(resId), duration);
    }

    /**
     * Built on the application context, since the last toast is kept in a static field.
     */
    @SuppressLint("ShowToast")
    public static Toast makeText(Context context, CharSequence text, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), text, duration);
        return toast;
    }
}
