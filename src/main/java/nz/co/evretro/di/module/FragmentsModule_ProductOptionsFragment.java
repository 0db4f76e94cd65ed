/*
 * Lets dagger-android inject a ProductOptionsFragment: the class key leads the injector to the
 * factory bound here, whose subcomponent fills the fields of that fragment instance.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.product.ProductOptionsFragment;

/**
 * Adds the injector factory for ProductOptionsFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_ProductOptionsFragment.ProductOptionsFragmentSubcomponent.class)
public abstract class FragmentsModule_ProductOptionsFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_ProductOptionsFragment() {}

  /**
   * The map value is a Factory that Dagger implements; a second binding keyed on
   * ProductOptionsFragment would be rejected at build time as a duplicate key.
   */
  @Binds
  @ClassKey(ProductOptionsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductOptionsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one ProductOptionsFragment instance.
   */
  @Subcomponent
  public interface ProductOptionsFragmentSubcomponent extends AndroidInjector<ProductOptionsFragment> {
    /**
     * The subcomponent declares no modules and so contributes no bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductOptionsFragment> {}
  }
}
