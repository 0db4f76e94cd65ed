/*
 * Dagger factory for Navigator. get() constructs one from the provided activity and then sets its
 * session manager field, so every instance it returns is fully injected.
 */
package nz.co.evretro.ui.base;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.session.SessionManager;

public final class Navigator_Factory implements Factory<Navigator> {
  private final Provider<Activity> activityProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public Navigator_Factory(
      Provider<Activity> activityProvider, Provider<SessionManager> sessionManagerProvider) {
    this.activityProvider = activityProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Navigator get() {
    Navigator instance = newInstance(activityProvider.get());
    // Must follow construction; the constructor cannot set sessionManager because it is
    // field-injected.
    Navigator_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  public static Navigator_Factory create(
      Provider<Activity> activityProvider, Provider<SessionManager> sessionManagerProvider) {
    return new Navigator_Factory(activityProvider, sessionManagerProvider);
  }

  /**
   * Runs only the constructor, so a Navigator made here has a null sessionManager until it is
   * injected.
   */
  public static Navigator newInstance(Activity activity) {
    return new Navigator(activity);
  }
}
