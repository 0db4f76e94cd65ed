/*
 * Wires injection for GeofenceRegistrationService: the subcomponent below injects the service's
 * members, and its Factory is entered into the multibound AndroidInjector factory map keyed by the
 * service class.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.service.GeofenceRegistrationService;

@Module(subcomponents = ActivityBindingModule_GeofenceRegistrationService.GeofenceRegistrationServiceSubcomponent.class)
public abstract class ActivityBindingModule_GeofenceRegistrationService {
  /**
   * Private constructor: the module is read only for its annotations and never instantiated.
   */
  private ActivityBindingModule_GeofenceRegistrationService() {}

  @Binds
  @ClassKey(GeofenceRegistrationService.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeofenceRegistrationServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface GeofenceRegistrationServiceSubcomponent extends AndroidInjector<GeofenceRegistrationService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeofenceRegistrationService> {}
  }
}
