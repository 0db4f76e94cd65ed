/*
 * Dagger Factory for PaymentInteractor that pulls an EvretroApi and a Realm from its providers
 * each time get is called and passes them to the constructor. A new interactor comes back per
 * call, while the API and Realm may be shared if the providers reuse instances.
 */
package nz.co.evretro.data;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import nz.co.evretro.data.network.EvretroApi;

public final class PaymentInteractor_Factory implements Factory<PaymentInteractor> {
  private final Provider<EvretroApi> evretroApiProvider;

  private final Provider<Realm> realmProvider;

  public PaymentInteractor_Factory(
      Provider<EvretroApi> evretroApiProvider, Provider<Realm> realmProvider) {
    this.evretroApiProvider = evretroApiProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public PaymentInteractor get() {
    return newInstance(evretroApiProvider.get(), realmProvider.get());
  }

  public static PaymentInteractor_Factory create(
      Provider<EvretroApi> evretroApiProvider, Provider<Realm> realmProvider) {
    return new PaymentInteractor_Factory(evretroApiProvider, realmProvider);
  }

  /**
   * Builds an interactor straight from supplied dependencies, without touching the providers.
   */
  public static PaymentInteractor newInstance(EvretroApi evretroApi, Realm realm) {
    return new PaymentInteractor(evretroApi, realm);
  }
}
