/*
 * Dagger factory that builds a ProductInteractor from two providers. get() asks each provider for
 * a value on every call and passes both to newInstance, which calls the constructor directly;
 * create wraps the providers without resolving them.
 */
package nz.co.evretro.data;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import nz.co.evretro.data.network.EvretroApi;

public final class ProductInteractor_Factory implements Factory<ProductInteractor> {
  private final Provider<EvretroApi> evretroApiProvider;

  private final Provider<Realm> realmProvider;

  public ProductInteractor_Factory(
      Provider<EvretroApi> evretroApiProvider, Provider<Realm> realmProvider) {
    this.evretroApiProvider = evretroApiProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public ProductInteractor get() {
    return newInstance(evretroApiProvider.get(), realmProvider.get());
  }

  public static ProductInteractor_Factory create(
      Provider<EvretroApi> evretroApiProvider, Provider<Realm> realmProvider) {
    return new ProductInteractor_Factory(evretroApiProvider, realmProvider);
  }

  /** Proxies {@link ProductInteractor#ProductInteractor} */
  public static ProductInteractor newInstance(
      EvretroApi evretroApi, Realm realm) {
    return new ProductInteractor(evretroApi, realm);
  }
}
