/*
 * Lets dagger-android inject a PaymentCompleteFragment: the injector looks up the class key,
 * obtains the factory bound here, and creates a subcomponent that injects that fragment's fields.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.checkout.PaymentCompleteFragment;

/**
 * Adds the injector factory for PaymentCompleteFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_PaymentCompleteFragment.PaymentCompleteFragmentSubcomponent.class)
public abstract class FragmentsModule_PaymentCompleteFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_PaymentCompleteFragment() {}

  /**
   * Dagger supplies its own implementation of the Factory as the map value; a second binding keyed
   * on PaymentCompleteFragment fails the build as a duplicate key.
   */
  @Binds
  @ClassKey(PaymentCompleteFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentCompleteFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one PaymentCompleteFragment instance.
   */
  @Subcomponent
  public interface PaymentCompleteFragmentSubcomponent extends AndroidInjector<PaymentCompleteFragment> {
    /**
     * The subcomponent lists no modules, so it contributes no bindings of its own.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentCompleteFragment> {}
  }
}
