/*
 * Lets dagger-android inject an OrderPagerFragment: the fragment's class selects the factory bound
 * here, which creates a subcomponent that injects that instance's fields.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.orders.OrderPagerFragment;

/**
 * Adds the injector factory for OrderPagerFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_OrderPagerFragment.OrderPagerFragmentSubcomponent.class)
public abstract class FragmentsModule_OrderPagerFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_OrderPagerFragment() {}

  /**
   * Dagger provides its own implementation of the Factory as the map value; a second entry with
   * the OrderPagerFragment key fails the build as a duplicate.
   */
  @Binds
  @ClassKey(OrderPagerFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderPagerFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one OrderPagerFragment instance.
   */
  @Subcomponent
  public interface OrderPagerFragmentSubcomponent extends AndroidInjector<OrderPagerFragment> {
    /**
     * Each call to create(instance) yields a subcomponent for that single fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderPagerFragment> {}
  }
}
