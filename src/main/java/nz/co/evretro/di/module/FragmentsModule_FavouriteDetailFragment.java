/*
 * Wires FavouriteDetailFragment into dagger.android by mapping its class to a child subcomponent
 * factory. The child declares no modules, so the fragment can only get objects that its parent
 * components already bind.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.favourites.FavouriteDetailFragment;

/**
 * Adds the injector factory for FavouriteDetailFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_FavouriteDetailFragment.FavouriteDetailFragmentSubcomponent.class)
public abstract class FragmentsModule_FavouriteDetailFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_FavouriteDetailFragment() {}

  /**
   * The key must be FavouriteDetailFragment.class itself, and without this entry, injecting the
   * fragment throws instead of leaving its fields unset.
   */
  @Binds
  @ClassKey(FavouriteDetailFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavouriteDetailFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one FavouriteDetailFragment instance.
   */
  @Subcomponent
  public interface FavouriteDetailFragmentSubcomponent extends AndroidInjector<FavouriteDetailFragment> {
    /**
     * Each call to create builds a separate subcomponent for one fragment instance, with no scope
     * shared between them.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavouriteDetailFragment> {}
  }
}
