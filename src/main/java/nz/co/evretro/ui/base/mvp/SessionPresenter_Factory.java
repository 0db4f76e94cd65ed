/*
 * Dagger factory for SessionPresenter: get pulls an Environment and a SessionManager from its
 * providers and passes them to the constructor, producing a new presenter on each call.
 */
package nz.co.evretro.ui.base.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.session.SessionManager;

public final class SessionPresenter_Factory implements Factory<SessionPresenter> {
  private final Provider<Environment> environmentProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SessionPresenter_Factory(
      Provider<Environment> environmentProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.environmentProvider = environmentProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionPresenter get() {
    // Providers are queried on each get, so whatever scoping they apply decides whether the
    // dependencies are shared.
    return newInstance(environmentProvider.get(), sessionManagerProvider.get());
  }

  public static SessionPresenter_Factory create(
      Provider<Environment> environmentProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SessionPresenter_Factory(environmentProvider, sessionManagerProvider);
  }

  /**
   * Builds a presenter from ready instances, bypassing the providers.
   */
  public static SessionPresenter newInstance(
      Environment environment, SessionManager sessionManager) {
    return new SessionPresenter(environment, sessionManager);
  }
}
