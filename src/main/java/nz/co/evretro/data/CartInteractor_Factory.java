/*
 * Lets Dagger build CartInteractor instances: create wraps three providers in a factory, and each
 * get() pulls one value from each and hands them to newInstance, which calls the constructor. The
 * factory holds only the providers, so whether the PreferencesHelper or Realm is shared between
 * instances depends on how those providers are scoped.
 */
package nz.co.evretro.data;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import nz.co.evretro.data.network.EvretroApi;

/**
 * Builds a CartInteractor from preferences, API and Realm providers, resolving all three on each
 * get() call.
 */
public final class CartInteractor_Factory implements Factory<CartInteractor> {
  private final Provider<PreferencesHelper> preferencesProvider;

  private final Provider<EvretroApi> evretroApiProvider;

  private final Provider<Realm> realmProvider;

  public CartInteractor_Factory(
      Provider<PreferencesHelper> preferencesProvider,
      Provider<EvretroApi> evretroApiProvider,
      Provider<Realm> realmProvider) {
    this.preferencesProvider = preferencesProvider;
    this.evretroApiProvider = evretroApiProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public CartInteractor get() {
    // Providers are asked in constructor parameter order; one that throws stops construction
    // before newInstance runs.
    return newInstance(
        preferencesProvider.get(), evretroApiProvider.get(), realmProvider.get());
  }

  public static CartInteractor_Factory create(
      Provider<PreferencesHelper> preferencesProvider,
      Provider<EvretroApi> evretroApiProvider,
      Provider<Realm> realmProvider) {
    return new CartInteractor_Factory(preferencesProvider, evretroApiProvider, realmProvider);
  }

  /**
   * Constructs directly from resolved instances, bypassing the providers.
   */
  public static CartInteractor newInstance(
      PreferencesHelper preferences, EvretroApi evretroApi, Realm realm) {
    return new CartInteractor(preferences, evretroApi, realm);
  }
}
