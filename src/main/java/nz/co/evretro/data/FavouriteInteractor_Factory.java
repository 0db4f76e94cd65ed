/*
 * Supplies FavouriteInteractor instances for Dagger. get reads the API and Realm providers on each
 * call and hands them to newInstance, which calls the constructor; create builds the factory from
 * the two providers.
 */
package nz.co.evretro.data;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import nz.co.evretro.data.network.EvretroApi;

public final class FavouriteInteractor_Factory implements Factory<FavouriteInteractor> {
  private final Provider<EvretroApi> evretroApiProvider;

  private final Provider<Realm> realmProvider;

  public FavouriteInteractor_Factory(
      Provider<EvretroApi> evretroApiProvider, Provider<Realm> realmProvider) {
    this.evretroApiProvider = evretroApiProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public FavouriteInteractor get() {
    // A new interactor is built on every call; the factory stores none.
    return newInstance(evretroApiProvider.get(), realmProvider.get());
  }

  public static FavouriteInteractor_Factory create(
      Provider<EvretroApi> evretroApiProvider, Provider<Realm> realmProvider) {
    return new FavouriteInteractor_Factory(evretroApiProvider, realmProvider);
  }

  public static FavouriteInteractor newInstance(EvretroApi evretroApi, Realm realm) {
    return new FavouriteInteractor(evretroApi, realm);
  }
}
