/*
 * Lets dagger.android inject a FavouritesFragment through a child subcomponent listed in the
 * class-keyed injector map. With no modules of its own, the child resolves everything from its
 * parent graph.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.favourites.FavouritesFragment;

/**
 * Adds the injector factory for FavouritesFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_FavouritesFragment.FavouritesFragmentSubcomponent.class)
public abstract class FragmentsModule_FavouritesFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_FavouritesFragment() {}

  /**
   * Dagger supplies the Factory, and this binding only places it under FavouritesFragment.class in
   * the map.
   */
  @Binds
  @ClassKey(FavouritesFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavouritesFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one FavouritesFragment instance.
   */
  @Subcomponent
  public interface FavouritesFragmentSubcomponent extends AndroidInjector<FavouritesFragment> {
    /**
     * create returns a fresh subcomponent for each fragment instance, and since nothing is scoped,
     * nothing carries over.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavouritesFragment> {}
  }
}
