/*
 * Dagger factory for SiteInteractor. Each get() call fetches a value from all three providers, in
 * the order preferences, API, Realm, and passes them to newInstance, which calls the constructor
 * directly. create only wraps the providers, so no dependency is resolved until get() is called.
 */
package nz.co.evretro.data;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import nz.co.evretro.data.network.EvretroApi;

public final class SiteInteractor_Factory implements Factory<SiteInteractor> {
  private final Provider<PreferencesHelper> preferencesProvider;

  private final Provider<EvretroApi> evretroApiProvider;

  private final Provider<Realm> realmProvider;

  public SiteInteractor_Factory(
      Provider<PreferencesHelper> preferencesProvider,
      Provider<EvretroApi> evretroApiProvider,
      Provider<Realm> realmProvider) {
    this.preferencesProvider = preferencesProvider;
    this.evretroApiProvider = evretroApiProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public SiteInteractor get() {
    // A new SiteInteractor is built on every call, with no caching here.
    return newInstance(
        preferencesProvider.get(), evretroApiProvider.get(), realmProvider.get());
  }

  public static SiteInteractor_Factory create(
      Provider<PreferencesHelper> preferencesProvider,
      Provider<EvretroApi> evretroApiProvider,
      Provider<Realm> realmProvider) {
    return new SiteInteractor_Factory(preferencesProvider, evretroApiProvider, realmProvider);
  }

  /** Proxies {@link SiteInteractor#SiteInteractor} */
  public static SiteInteractor newInstance(
      PreferencesHelper preferences, EvretroApi evretroApi, Realm realm) {
    return new SiteInteractor(preferences, evretroApi, realm);
  }
}
