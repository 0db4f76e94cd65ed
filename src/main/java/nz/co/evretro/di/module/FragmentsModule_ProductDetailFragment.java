/*
 * Lets dagger-android inject a ProductDetailFragment: the fragment's class selects the factory
 * bound here, whose subcomponent injects that instance's fields.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.product.ProductDetailFragment;

/**
 * Adds the injector factory for ProductDetailFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_ProductDetailFragment.ProductDetailFragmentSubcomponent.class)
public abstract class FragmentsModule_ProductDetailFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_ProductDetailFragment() {}

  /**
   * Dagger supplies its own implementation of the Factory as the map value; a second binding keyed
   * on ProductDetailFragment fails the build as a duplicate key.
   */
  @Binds
  @ClassKey(ProductDetailFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductDetailFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one ProductDetailFragment instance.
   */
  @Subcomponent
  public interface ProductDetailFragmentSubcomponent extends AndroidInjector<ProductDetailFragment> {
    /**
     * The subcomponent declares no modules, so it contributes no bindings of its own.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailFragment> {}
  }
}
