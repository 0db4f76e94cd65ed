/*
 * Lets dagger-android inject an OrderDetailFragment: the injector finds this class key in the map,
 * asks the bound factory for a subcomponent, and injects the fragment's fields through it.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.orders.OrderDetailFragment;

/**
 * Adds the injector factory for OrderDetailFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_OrderDetailFragment.OrderDetailFragmentSubcomponent.class)
public abstract class FragmentsModule_OrderDetailFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_OrderDetailFragment() {}

  /**
   * The map value is the Factory that Dagger implements; a second binding keyed on
   * OrderDetailFragment would be rejected at build time as a duplicate key.
   */
  @Binds
  @ClassKey(OrderDetailFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderDetailFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one OrderDetailFragment instance.
   */
  @Subcomponent
  public interface OrderDetailFragmentSubcomponent extends AndroidInjector<OrderDetailFragment> {
    /**
     * The subcomponent declares no modules, so it only reuses bindings it can reach.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderDetailFragment> {}
  }
}
