/*
 * Dagger members injector for GeofenceReceiver: injectMembers takes one GeofenceInteractor from
 * the provider and writes it straight into the receiver's package-visible field.
 */
package nz.co.evretro.service;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nz.co.evretro.data.GeofenceInteractor;

public final class GeofenceReceiver_MembersInjector implements MembersInjector<GeofenceReceiver> {
  private final Provider<GeofenceInteractor> geofenceInteractorProvider;

  public GeofenceReceiver_MembersInjector(
      Provider<GeofenceInteractor> geofenceInteractorProvider) {
    this.geofenceInteractorProvider = geofenceInteractorProvider;
  }

  public static MembersInjector<GeofenceReceiver> create(
      Provider<GeofenceInteractor> geofenceInteractorProvider) {
    return new GeofenceReceiver_MembersInjector(geofenceInteractorProvider);
  }

  @Override
  public void injectMembers(GeofenceReceiver instance) {
    injectGeofenceInteractor(instance, geofenceInteractorProvider.get());
  }

  /**
   * The annotation records which field this setter fills; the static form lets generated code
   * inject an instance it already holds without constructing this injector.
   */
  @InjectedFieldSignature("nz.co.evretro.service.GeofenceReceiver.geofenceInteractor")
  public static void injectGeofenceInteractor(GeofenceReceiver instance,
      GeofenceInteractor geofenceInteractor) {
    instance.geofenceInteractor = geofenceInteractor;
  }
}
