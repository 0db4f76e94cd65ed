/*
 * Saves and restores the presenter's cartItem and siteId in an Android Bundle, so that a rebuilt
 * cart item and the site survive a restart. Keys are built by the helper from the given prefix.
 */
package nz.co.evretro.ui.favourites;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class FavouriteDetailPresenter$$Icepick<T extends FavouriteDetailPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H =
      new Injector.Helper("nz.co.evretro.ui.favourites.FavouriteDetailPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves both fields as they are, so siteId keeps its default of -1.
    if (state == null) {
      return;
    }
    target.cartItem = H.getParcelable(state, "cartItem");
    target.siteId = H.getInt(state, "siteId");
    // Fields of superclasses are restored after this class's own fields, and saved before them.
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "cartItem", target.cartItem);
    H.putInt(state, "siteId", target.siteId);
  }
}
