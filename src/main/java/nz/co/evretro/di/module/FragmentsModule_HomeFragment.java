/*
 * Registers a child subcomponent that injects HomeFragment, keyed by class in dagger.android's
 * injector map. It declares no modules, so its bindings come only from its parent.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.navigation.HomeFragment;

/**
 * Adds the injector factory for HomeFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_HomeFragment.HomeFragmentSubcomponent.class)
public abstract class FragmentsModule_HomeFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_HomeFragment() {}

  /**
   * A fragment of a subclass of HomeFragment looks up its own class and so would not find this
   * entry.
   */
  @Binds
  @ClassKey(HomeFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one HomeFragment instance.
   */
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    /**
     * Each create call gives a fresh subcomponent bound to one fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
