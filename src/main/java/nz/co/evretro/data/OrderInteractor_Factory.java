/*
 * Dagger Factory that builds an OrderInteractor by taking an EvretroApi and a Realm from its two
 * providers on every get call. Each call yields a new interactor, though the dependencies are
 * shared whenever the providers hand back the same instances.
 */
package nz.co.evretro.data;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import nz.co.evretro.data.network.EvretroApi;

public final class OrderInteractor_Factory implements Factory<OrderInteractor> {
  private final Provider<EvretroApi> evretroApiProvider;

  private final Provider<Realm> realmProvider;

  public OrderInteractor_Factory(
      Provider<EvretroApi> evretroApiProvider, Provider<Realm> realmProvider) {
    this.evretroApiProvider = evretroApiProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public OrderInteractor get() {
    return newInstance(evretroApiProvider.get(), realmProvider.get());
  }

  public static OrderInteractor_Factory create(
      Provider<EvretroApi> evretroApiProvider, Provider<Realm> realmProvider) {
    return new OrderInteractor_Factory(evretroApiProvider, realmProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; it calls the constructor directly
   * and bypasses the providers.
   */
  public static OrderInteractor newInstance(EvretroApi evretroApi, Realm realm) {
    return new OrderInteractor(evretroApi, realm);
  }
}
