/*
 * Supplies GeofenceInteractor instances for Dagger from an API provider and a context provider.
 * get resolves both and passes them to newInstance; create wraps them in a new factory.
 */
package nz.co.evretro.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.network.EvretroApi;

public final class GeofenceInteractor_Factory implements Factory<GeofenceInteractor> {
  private final Provider<EvretroApi> evretroApiProvider;

  private final Provider<Context> contextProvider;

  public GeofenceInteractor_Factory(
      Provider<EvretroApi> evretroApiProvider, Provider<Context> contextProvider) {
    this.evretroApiProvider = evretroApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofenceInteractor get() {
    // The context is passed on as given, and the constructor also uses it to obtain a geofencing
    // client for each new interactor.
    return newInstance(evretroApiProvider.get(), contextProvider.get());
  }

  public static GeofenceInteractor_Factory create(
      Provider<EvretroApi> evretroApiProvider, Provider<Context> contextProvider) {
    return new GeofenceInteractor_Factory(evretroApiProvider, contextProvider);
  }

  public static GeofenceInteractor newInstance(EvretroApi evretroApi, Context context) {
    return new GeofenceInteractor(evretroApi, context);
  }
}
