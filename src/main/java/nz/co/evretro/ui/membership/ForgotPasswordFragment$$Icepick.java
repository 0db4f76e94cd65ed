/*
 * Saves and restores ForgotPasswordFragment's questionLoaded flag through the state Bundle using
 * Icepick, with keys prefixed by this class's name; restore reads the flag before the parent's
 * fields, and save writes it after them.
 */
package nz.co.evretro.ui.membership;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ForgotPasswordFragment$$Icepick<T extends nz.co.evretro.ui.membership.ForgotPasswordFragment> extends Injector.Object<T> {
  private static final java.util.Map<java.lang.String, Bundler<?>> BUNDLERS = new java.util.HashMap<java.lang.String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("nz.co.evretro.ui.membership.ForgotPasswordFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the flag keeps its default false.
    if (state == null) {
      return;
    }
    target.questionLoaded = H.getBoolean(state, "questionLoaded");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "questionLoaded", target.questionLoaded);
  }
}
