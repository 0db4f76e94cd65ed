/*
 * Gives AddFavouriteFragment its own injector: the subcomponent's Factory is bound into the
 * AndroidInjector factory map keyed by AddFavouriteFragment, and dagger.android creates one
 * subcomponent each time such a fragment is injected.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.favourites.AddFavouriteFragment;

@Module(subcomponents = FragmentsModule_AddFavouriteFragment.AddFavouriteFragmentSubcomponent.class)
public abstract class FragmentsModule_AddFavouriteFragment {
  /**
   * Never instantiated; the module is used only for its annotations.
   */
  private FragmentsModule_AddFavouriteFragment() {}

  @Binds
  @ClassKey(AddFavouriteFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddFavouriteFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddFavouriteFragmentSubcomponent extends AndroidInjector<AddFavouriteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddFavouriteFragment> {}
  }
}
