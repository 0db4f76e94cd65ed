/*
 * Lets dagger-android inject an OrderCheckInFragment: the class key leads the dispatching injector
 * to the factory bound here, whose subcomponent then injects the fields of that one fragment
 * instance.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.orders.order.OrderCheckInFragment;

/**
 * Adds the injector factory for OrderCheckInFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_OrderCheckInFragment.OrderCheckInFragmentSubcomponent.class)
public abstract class FragmentsModule_OrderCheckInFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_OrderCheckInFragment() {}

  /**
   * The value is the Factory type that Dagger implements; binding another factory under
   * OrderCheckInFragment's class key fails the build as a duplicate map key.
   */
  @Binds
  @ClassKey(OrderCheckInFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderCheckInFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one OrderCheckInFragment instance.
   */
  @Subcomponent
  public interface OrderCheckInFragmentSubcomponent extends AndroidInjector<OrderCheckInFragment> {
    /**
     * Its create(instance) builds a subcomponent tied to that single fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderCheckInFragment> {}
  }
}
