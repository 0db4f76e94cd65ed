/*
 * Lets dagger-android inject a StoreDetailFragment: the injector finds this class key, asks the
 * bound factory for a subcomponent, and injects that fragment's fields through it.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.store.StoreDetailFragment;

/**
 * Adds the injector factory for StoreDetailFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_StoreDetailFragment.StoreDetailFragmentSubcomponent.class)
public abstract class FragmentsModule_StoreDetailFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_StoreDetailFragment() {}

  /**
   * Dagger implements the Factory that serves as the map value; another binding keyed on
   * StoreDetailFragment fails the build as a duplicate key.
   */
  @Binds
  @ClassKey(StoreDetailFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreDetailFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one StoreDetailFragment instance.
   */
  @Subcomponent
  public interface StoreDetailFragmentSubcomponent extends AndroidInjector<StoreDetailFragment> {
    /**
     * Its create(instance) builds a subcomponent for that one fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoreDetailFragment> {}
  }
}
