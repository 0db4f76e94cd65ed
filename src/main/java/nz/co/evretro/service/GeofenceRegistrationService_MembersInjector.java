/*
 * Dagger members injector for GeofenceRegistrationService: injectMembers fetches a
 * GeofenceInteractor from its provider on every call and assigns it directly to the service's
 * package-visible field.
 */
package nz.co.evretro.service;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nz.co.evretro.data.GeofenceInteractor;

public final class GeofenceRegistrationService_MembersInjector implements MembersInjector<GeofenceRegistrationService> {
  private final Provider<GeofenceInteractor> geofenceInteractorProvider;

  public GeofenceRegistrationService_MembersInjector(
      Provider<GeofenceInteractor> geofenceInteractorProvider) {
    this.geofenceInteractorProvider = geofenceInteractorProvider;
  }

  public static MembersInjector<GeofenceRegistrationService> create(
      Provider<GeofenceInteractor> geofenceInteractorProvider) {
    return new GeofenceRegistrationService_MembersInjector(geofenceInteractorProvider);
  }

  @Override
  public void injectMembers(GeofenceRegistrationService instance) {
    injectGeofenceInteractor(instance, geofenceInteractorProvider.get());
  }

  /**
   * The annotation names the target field; the static setter is also callable by generated
   * component code that supplies the interactor itself.
   */
  @InjectedFieldSignature("nz.co.evretro.service.GeofenceRegistrationService.geofenceInteractor")
  public static void injectGeofenceInteractor(GeofenceRegistrationService instance,
      GeofenceInteractor geofenceInteractor) {
    instance.geofenceInteractor = geofenceInteractor;
  }
}
