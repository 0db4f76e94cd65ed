/*
 * Lets dagger.android inject a CheckInPaymentFragment through a child subcomponent registered in
 * the injector-factory map. The child has no modules of its own, so all its bindings come from its
 * parent component.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.checkout.CheckInPaymentFragment;

/**
 * Adds the injector factory for CheckInPaymentFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_CheckInPaymentFragment.CheckInPaymentFragmentSubcomponent.class)
public abstract class FragmentsModule_CheckInPaymentFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_CheckInPaymentFragment() {}

  @Binds
  @ClassKey(CheckInPaymentFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckInPaymentFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one CheckInPaymentFragment instance.
   */
  @Subcomponent
  public interface CheckInPaymentFragmentSubcomponent extends AndroidInjector<CheckInPaymentFragment> {
    /**
     * create builds one subcomponent per fragment instance, and without a scope, every dependency
     * is fetched anew unless the parent holds it as a singleton.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckInPaymentFragment> {}
  }
}
