/*
 * Lets dagger-android inject an OrdersFragment: the injector looks up the class key, takes the
 * factory bound here, and injects the fragment's fields through the subcomponent it creates.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.orders.OrdersFragment;

/**
 * Adds the injector factory for OrdersFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_OrdersFragment.OrdersFragmentSubcomponent.class)
public abstract class FragmentsModule_OrdersFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_OrdersFragment() {}

  /**
   * Dagger implements the Factory and puts it in the map; a second binding keyed on OrdersFragment
   * fails the build as a duplicate.
   */
  @Binds
  @ClassKey(OrdersFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrdersFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one OrdersFragment instance.
   */
  @Subcomponent
  public interface OrdersFragmentSubcomponent extends AndroidInjector<OrdersFragment> {
    /**
     * It adds no modules, so it adds no bindings of its own.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrdersFragment> {}
  }
}
