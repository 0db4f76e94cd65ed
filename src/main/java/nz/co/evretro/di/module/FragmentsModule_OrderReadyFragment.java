/*
 * Keys an injector factory on OrderStatusFragment, so that when dagger-android injects an
 * OrderStatusFragment it finds this factory and uses its subcomponent to fill the fragment's
 * fields.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.orders.order.OrderStatusFragment;

/**
 * Adds the injector factory for OrderStatusFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_OrderReadyFragment.OrderStatusFragmentSubcomponent.class)
public abstract class FragmentsModule_OrderReadyFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_OrderReadyFragment() {}

  /**
   * The key is OrderStatusFragment regardless of the module's name; Dagger implements the Factory,
   * and any second binding under this key fails the build.
   */
  @Binds
  @ClassKey(OrderStatusFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderStatusFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one OrderStatusFragment instance.
   */
  @Subcomponent
  public interface OrderStatusFragmentSubcomponent extends AndroidInjector<OrderStatusFragment> {
    /**
     * The subcomponent lists no modules, so it contributes no bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderStatusFragment> {}
  }
}
