/*
 * Supplies MemberInteractor instances for Dagger from four providers: session manager, preferences
 * helper, API and Realm. create wraps the providers in a new factory. Each get call resolves all
 * four in that order and passes them to newInstance, which calls the constructor.
 */
package nz.co.evretro.data;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import nz.co.evretro.data.network.EvretroApi;
import nz.co.evretro.data.session.SessionManager;

public final class MemberInteractor_Factory implements Factory<MemberInteractor> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PreferencesHelper> preferencesProvider;

  private final Provider<EvretroApi> evretroApiProvider;

  private final Provider<Realm> realmProvider;

  public MemberInteractor_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferencesHelper> preferencesProvider,
      Provider<EvretroApi> evretroApiProvider,
      Provider<Realm> realmProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.evretroApiProvider = evretroApiProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public MemberInteractor get() {
    // No interactor is cached here, so each call builds a fresh one from whatever the providers
    // return at that moment.
    return newInstance(
        sessionManagerProvider.get(),
        preferencesProvider.get(),
        evretroApiProvider.get(),
        realmProvider.get());
  }

  public static MemberInteractor_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PreferencesHelper> preferencesProvider,
      Provider<EvretroApi> evretroApiProvider,
      Provider<Realm> realmProvider) {
    return new MemberInteractor_Factory(
        sessionManagerProvider, preferencesProvider, evretroApiProvider, realmProvider);
  }

  /**
   * Lets callers holding ready objects build an interactor without providers; the argument order
   * matches the constructor.
   */
  public static MemberInteractor newInstance(
      SessionManager sessionManager,
      PreferencesHelper preferences,
      EvretroApi evretroApi,
      Realm realm) {
    return new MemberInteractor(sessionManager, preferences, evretroApi, realm);
  }
}
