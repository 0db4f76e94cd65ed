/*
 * Saves needAuthorization into the fragment's Bundle and reads it back, with keys prefixed by the
 * name held in H. Restore does nothing when there is no saved state, leaving the field's current
 * value.
 */
package nz.co.evretro.ui.checkout;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ConfirmCheckoutFragment$$Icepick<T extends nz.co.evretro.ui.checkout.ConfirmCheckoutFragment> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("nz.co.evretro.ui.checkout.ConfirmCheckoutFragment$$Icepick.", BUNDLERS);

    @Override
    public void restore(T target, Bundle state) {
        if (state == null) {
            return;
        }
        target.needAuthorization = H.getBoolean(state, "needAuthorization");
        super.restore(target, state);
    }

    @Override
    public void save(T target, Bundle state) {
        // On save the superclass writes first; on restore the field is set before the superclass
        // reads.
        super.save(target, state);
        H.putBoolean(state, "needAuthorization", target.needAuthorization);
    }
}
