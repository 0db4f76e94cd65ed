/*
 * Dagger members injector for Navigator: it fills the sessionManager field on an already
 * constructed instance, either through injectMembers or through the static helper that
 * Navigator_Factory calls.
 */
package nz.co.evretro.ui.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nz.co.evretro.data.session.SessionManager;

public final class Navigator_MembersInjector implements MembersInjector<Navigator> {
  private final Provider<SessionManager> sessionManagerProvider;

  public Navigator_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<Navigator> create(
      Provider<SessionManager> sessionManagerProvider) {
    return new Navigator_MembersInjector(sessionManagerProvider);
  }

  @Override
  public void injectMembers(Navigator instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("nz.co.evretro.ui.base.Navigator.sessionManager")
  public static void injectSessionManager(Navigator instance, SessionManager sessionManager) {
    // Writes the package-visible field directly, which is why it must stay non-private.
    instance.sessionManager = sessionManager;
  }
}
