/*
 * Saves and restores SelectCouponFragment's selectedCoupon index across state bundles with
 * Icepick. Each key carries the class-specific prefix given to the helper.
 */
package nz.co.evretro.ui.checkout;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class SelectCouponFragment$$Icepick<T extends SelectCouponFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("nz.co.evretro.ui.checkout.SelectCouponFragment$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so selectedCoupon keeps its field default of 0.
    if (state == null) {
      return;
    }
    target.selectedCoupon = H.getInt(state, "selectedCoupon");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "selectedCoupon", target.selectedCoupon);
  }

}
