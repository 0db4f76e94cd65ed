/*
 * Saves the fragment's cart into a Bundle as a parcelable under the key "cart" and reads it back,
 * calling the superclass injector's matching method in each direction.
 */
package nz.co.evretro.ui.checkout;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class CheckoutFragment$$Icepick<T extends CheckoutFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("nz.co.evretro.ui.checkout.CheckoutFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle, as on a first creation, leaves cart untouched and skips the superclass
    // restore too.
    if (state == null) {
      return;
    }
    target.cart = H.getParcelable(state, "cart");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "cart", target.cart);
  }
}
