/*
 * Lets dagger-android inject a PaymentLogFragment: the class key leads to the factory bound here,
 * and the subcomponent that factory creates fills the instance's fields.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.payment.PaymentLogFragment;

/**
 * Adds the injector factory for PaymentLogFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_PaymentLogFragment.PaymentLogFragmentSubcomponent.class)
public abstract class FragmentsModule_PaymentLogFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_PaymentLogFragment() {}

  /**
   * Dagger implements the Factory that serves as the map value; any second entry under the
   * PaymentLogFragment key fails the build as a duplicate.
   */
  @Binds
  @ClassKey(PaymentLogFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentLogFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one PaymentLogFragment instance.
   */
  @Subcomponent
  public interface PaymentLogFragmentSubcomponent extends AndroidInjector<PaymentLogFragment> {
    /**
     * The subcomponent declares no modules, so it adds no bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentLogFragment> {}
  }
}
