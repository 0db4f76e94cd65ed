/*
 * Lets dagger-android inject a ProductListFragment: the injector looks up this class key, takes
 * the factory bound here, and injects the fragment's fields through the subcomponent it creates.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.product.ProductListFragment;

/**
 * Adds the injector factory for ProductListFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_ProductListFragment.ProductListFragmentSubcomponent.class)
public abstract class FragmentsModule_ProductListFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_ProductListFragment() {}

  /**
   * Dagger implements the Factory that serves as the map value; another binding under the
   * ProductListFragment key fails the build as a duplicate.
   */
  @Binds
  @ClassKey(ProductListFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductListFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one ProductListFragment instance.
   */
  @Subcomponent
  public interface ProductListFragmentSubcomponent extends AndroidInjector<ProductListFragment> {
    /**
     * The subcomponent lists no modules, so it adds no bindings of its own.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductListFragment> {}
  }
}
