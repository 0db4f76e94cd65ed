/*
 * Lets dagger.android inject a CreditCardFragment through a child subcomponent registered under
 * its class. The child contributes no bindings, so every dependency comes from its parent
 * component.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.payment.CreditCardFragment;

/**
 * Adds the injector factory for CreditCardFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_CreditCardFragment.CreditCardFragmentSubcomponent.class)
public abstract class FragmentsModule_CreditCardFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_CreditCardFragment() {}

  @Binds
  @ClassKey(CreditCardFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreditCardFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one CreditCardFragment instance.
   */
  @Subcomponent
  public interface CreditCardFragmentSubcomponent extends AndroidInjector<CreditCardFragment> {
    /**
     * create makes a new unscoped subcomponent for each fragment instance, and nothing is kept
     * between calls.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreditCardFragment> {}
  }
}
