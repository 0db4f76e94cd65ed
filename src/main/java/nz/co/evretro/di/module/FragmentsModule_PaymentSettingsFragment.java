/*
 * Lets dagger-android inject a PaymentSettingsFragment: the injector finds this class key, takes
 * the bound factory, and injects the fragment's fields through the subcomponent that factory
 * creates.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.settings.PaymentSettingsFragment;

/**
 * Adds the injector factory for PaymentSettingsFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_PaymentSettingsFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_PaymentSettingsFragment() {}

  /**
   * The map value is the Factory that Dagger implements; binding another factory keyed on
   * PaymentSettingsFragment would fail the build as a duplicate map key.
   */
  @Binds
  @ClassKey(PaymentSettingsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentSettingsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one PaymentSettingsFragment instance.
   */
  @Subcomponent
  public interface PaymentSettingsFragmentSubcomponent extends AndroidInjector<PaymentSettingsFragment> {
    /**
     * Its create(instance) builds a subcomponent for that one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentSettingsFragment> {}
  }
}
