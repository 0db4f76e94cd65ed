/*
 * Saves and restores the fragment's three state fields, imagePath, deleteAvatar and
 * needAuthorization, in a Bundle across recreation. On save the parent class writes its state
 * first; on restore the three fields are read first and the parent is restored after.
 */
package nz.co.evretro.ui.membership.profile;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ProfileFragment$$Icepick<T extends ProfileFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("nz.co.evretro.ui.membership.profile.ProfileFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is nothing to restore, so the fields keep their current values.
    if (state == null) return;
    target.imagePath = H.getString(state, "imagePath");
    target.deleteAvatar = H.getBoolean(state, "deleteAvatar");
    target.needAuthorization = H.getBoolean(state, "needAuthorization");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The parent state goes in first, and then this class adds its three fields beside it.
    super.save(target, state);
    H.putString(state, "imagePath", target.imagePath);
    H.putBoolean(state, "deleteAvatar", target.deleteAvatar);
    H.putBoolean(state, "needAuthorization", target.needAuthorization);
  }

}
