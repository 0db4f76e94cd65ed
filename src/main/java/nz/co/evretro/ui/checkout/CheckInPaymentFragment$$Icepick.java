/*
 * Copies the fragment's two saved-state fields, selectedPayment and needAuthorization, into a
 * Bundle on save and back out on restore, through a helper built with this class's qualified name
 * and the shared bundler map. Save writes the superclass state before its own fields, while
 * restore reads its own fields before calling the superclass.
 */
package nz.co.evretro.ui.checkout;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CheckInPaymentFragment$$Icepick<T extends CheckInPaymentFragment>
        extends Injector.Object<T> {

    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

    private static final Injector.Helper H = new Injector.Helper(
            "nz.co.evretro.ui.checkout.CheckInPaymentFragment$$Icepick.",
            BUNDLERS
    );

    public void restore(final T target, final Bundle state) {
        // A null bundle means there is no saved state, so the fields keep their initial values;
        // for example, selectedPayment stays -1.
        if (state == null) {
            return;
        }
        target.selectedPayment = H.getInt(state, "selectedPayment");
        target.needAuthorization = H.getBoolean(state, "needAuthorization");

        super.restore(target, state);
    }

    public void save(final T target, final Bundle state) {
        super.save(target, state);
        H.putInt(state, "selectedPayment", target.selectedPayment);
        H.putBoolean(state, "needAuthorization", target.needAuthorization);

    }
}
