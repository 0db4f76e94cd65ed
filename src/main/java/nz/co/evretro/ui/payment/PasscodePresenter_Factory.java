/*
 * Dagger factory that builds a PasscodePresenter from an Environment provider and a SessionManager
 * provider, with static create and newInstance entry points.
 */
package nz.co.evretro.ui.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.session.SessionManager;

public final class PasscodePresenter_Factory implements Factory<PasscodePresenter> {
  private final Provider<Environment> environmentProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PasscodePresenter_Factory(Provider<Environment> environmentProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.environmentProvider = environmentProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public PasscodePresenter get() {
    // Pulls both dependencies and runs the constructor on every get(), so each call yields a new
    // presenter; the constructor reads the stored passcode at that moment.
    return newInstance(environmentProvider.get(), sessionManagerProvider.get());
  }

  public static PasscodePresenter_Factory create(Provider<Environment> environmentProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PasscodePresenter_Factory(environmentProvider, sessionManagerProvider);
  }

  /**
   * Builds the presenter directly when the caller already holds both dependencies, skipping the
   * providers.
   */
  public static PasscodePresenter newInstance(Environment environment,
      SessionManager sessionManager) {
    return new PasscodePresenter(environment, sessionManager);
  }
}
