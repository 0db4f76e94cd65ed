/*
 * Registers an injector for GeofenceReceiver by putting its subcomponent factory into the
 * AndroidInjector factory map under the GeofenceReceiver class key, where dagger.android finds it
 * by the receiver's class.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.service.GeofenceReceiver;

@Module(subcomponents = ActivityBindingModule_GeofenceReceiver.GeofenceReceiverSubcomponent.class)
public abstract class ActivityBindingModule_GeofenceReceiver {
  private ActivityBindingModule_GeofenceReceiver() {}

  /**
   * Two bindings under one class key would fail the build, so this key must stay unique.
   */
  @Binds
  @ClassKey(GeofenceReceiver.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeofenceReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface GeofenceReceiverSubcomponent extends AndroidInjector<GeofenceReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeofenceReceiver> {}
  }
}
