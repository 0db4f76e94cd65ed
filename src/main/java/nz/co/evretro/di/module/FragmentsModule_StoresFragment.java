/*
 * Lets dagger-android inject a StoresFragment: the class key leads the injector to the factory
 * bound here, whose subcomponent fills that instance's fields.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.store.StoresFragment;

/**
 * Adds the injector factory for StoresFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_StoresFragment.StoresFragmentSubcomponent.class)
public abstract class FragmentsModule_StoresFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_StoresFragment() {}

  /**
   * Dagger supplies its own implementation of the Factory as the map value; a second entry under
   * the StoresFragment key fails the build as a duplicate.
   */
  @Binds
  @ClassKey(StoresFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoresFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one StoresFragment instance.
   */
  @Subcomponent
  public interface StoresFragmentSubcomponent extends AndroidInjector<StoresFragment> {
    /**
     * The subcomponent lists no modules, so it contributes no bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoresFragment> {}
  }
}
