/*
 * Saves and restores the fragment's cartItem field as a Parcelable in the instance-state Bundle,
 * and hands inherited fields to the superclass injector.
 */
package nz.co.evretro.ui.product;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import nz.co.evretro.data.realm.cart.RealmCartItem;

public class MakeComboFragment$$Icepick<T extends MakeComboFragment> extends Injector.Object<T> {
  /**
   * Shared by every fragment instance, and passed to the helper together with the key prefix.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  /**
   * The helper is given the class-name prefix to use for the bundle keys.
   */
  private static final Injector.Helper H
      = new Injector.Helper("nz.co.evretro.ui.product.MakeComboFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // Nothing is restored on a first start, so argument values from onCreate stay.
    if (state == null) {
      return;
    }
    target.cartItem = (RealmCartItem) H.getParcelable(state, "cartItem");
    super.restore(target, state);
  }

  /**
   * The parent state is saved first, then cartItem under the same key restore reads.
   */
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "cartItem", target.cartItem);
  }
}
