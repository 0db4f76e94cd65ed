/*
 * Copies the fragment's state fields into the saved-instance bundle and back: comboItem as a
 * Parcelable, and items through ProductOptionsFragment's list bundler.
 */
package nz.co.evretro.ui.product;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import nz.co.evretro.data.realm.cart.RealmCartComboItem;

/**
 * Saves and restores comboItem and items under keys prefixed with this class name.
 */
public class ComboOptionsFragment$$Icepick<T extends ComboOptionsFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * Every key is this prefix plus the field name, so these entries stay apart from other keys in
   * the same bundle.
   */
  private static final Injector.Helper H = new Injector.Helper("nz.co.evretro.ui.product.ComboOptionsFragment$$Icepick.", BUNDLERS);
  static {
    BUNDLERS.put("items", new ProductOptionsFragment.ListItemBundler());
  }

  public void restore(T target, Bundle state) {
    // A null bundle means a fresh start, so fields keep their values from the arguments.
    if (state == null) return;
    target.comboItem = (RealmCartComboItem) H.getParcelable(state, "comboItem");
    target.items = H.getWithBundler(state, "items");
    // Superclass state is restored after this class's fields, the mirror of save, which writes it
    // first.
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "comboItem", target.comboItem);
    H.putWithBundler(state, "items", target.items);
  }
}
