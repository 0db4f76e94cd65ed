/*
 * Supplies NotificationInteractor instances for Dagger. get resolves the API and Realm providers
 * and passes them to newInstance, which calls the constructor; create wraps the two providers in a
 * new factory.
 */
package nz.co.evretro.data;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import nz.co.evretro.data.network.EvretroApi;

public final class NotificationInteractor_Factory implements Factory<NotificationInteractor> {
  private final Provider<EvretroApi> evretroApiProvider;

  private final Provider<Realm> realmProvider;

  public NotificationInteractor_Factory(
      Provider<EvretroApi> evretroApiProvider, Provider<Realm> realmProvider) {
    this.evretroApiProvider = evretroApiProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public NotificationInteractor get() {
    // Each call builds a new interactor; this factory stores no instance.
    return newInstance(evretroApiProvider.get(), realmProvider.get());
  }

  public static NotificationInteractor_Factory create(
      Provider<EvretroApi> evretroApiProvider, Provider<Realm> realmProvider) {
    return new NotificationInteractor_Factory(evretroApiProvider, realmProvider);
  }

  public static NotificationInteractor newInstance(EvretroApi evretroApi, Realm realm) {
    return new NotificationInteractor(evretroApi, realm);
  }
}
