/*
 * Lets dagger-android inject a NutritionFragment: the dispatching injector looks up the fragment's
 * class in the map, takes the factory bound here, and creates a subcomponent that fills that
 * instance's fields.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.product.NutritionFragment;

/**
 * Adds the injector factory for NutritionFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_NutritionFragment.NutritionFragmentSubcomponent.class)
public abstract class FragmentsModule_NutritionFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_NutritionFragment() {}

  /**
   * Dagger implements the Factory and supplies it as the map value; a second binding under the
   * same class key fails the build as a duplicate.
   */
  @Binds
  @ClassKey(NutritionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NutritionFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one NutritionFragment instance.
   */
  @Subcomponent
  public interface NutritionFragmentSubcomponent extends AndroidInjector<NutritionFragment> {
    /**
     * The subcomponent lists no modules, so it adds no bindings of its own.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NutritionFragment> {}
  }
}
