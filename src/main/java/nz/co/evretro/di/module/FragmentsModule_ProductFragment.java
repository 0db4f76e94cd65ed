/*
 * Keys an injector factory on ProductPagerFragment, so that when dagger-android injects a
 * ProductPagerFragment it takes this factory and fills the fragment's fields through its
 * subcomponent.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.product.ProductPagerFragment;

/**
 * Adds the injector factory for ProductPagerFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_ProductFragment.ProductPagerFragmentSubcomponent.class)
public abstract class FragmentsModule_ProductFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_ProductFragment() {}

  /**
   * The map key is ProductPagerFragment regardless of the module's name; Dagger implements the
   * Factory, and a duplicate key fails the build.
   */
  @Binds
  @ClassKey(ProductPagerFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductPagerFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one ProductPagerFragment instance.
   */
  @Subcomponent
  public interface ProductPagerFragmentSubcomponent extends AndroidInjector<ProductPagerFragment> {
    /**
     * Each call to create(instance) yields a subcomponent for that one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductPagerFragment> {}
  }
}
