/*
 * Gives each MainActivity its own child graph of the application component. The child can use the
 * application's singletons, and dagger.android finds it through the map entry below.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.MainActivityModule;

/**
 * Adds the activity's injector factory to the class-keyed map that dagger.android reads when
 * injecting a MainActivity.
 */
@Module(subcomponents = ActivityBindingModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_MainActivity {
  /**
   * Private constructor: the module is only for bindings and is never instantiated.
   */
  private ActivityBindingModule_MainActivity() {}

  /**
   * Puts the subcomponent factory into the map under MainActivity.class, and the lookup uses the
   * exact runtime class, so a subclass would find no entry.
   */
  @Binds
  @ClassKey(MainActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * Subcomponent for one MainActivity; it installs MainActivityModule, and with it the fragment
   * bindings of FragmentsModule.
   */
  @Subcomponent(modules = MainActivityModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    /**
     * Dagger implements this factory, and every create call builds a new subcomponent for the
     * activity instance passed in.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
