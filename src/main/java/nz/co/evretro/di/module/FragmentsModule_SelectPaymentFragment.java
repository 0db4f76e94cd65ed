/*
 * Keys an injector factory on AddPaymentFragment, so that when dagger-android injects an
 * AddPaymentFragment it finds this factory and fills the fragment's fields through its
 * subcomponent.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.payment.AddPaymentFragment;

/**
 * Adds the injector factory for AddPaymentFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_SelectPaymentFragment.AddPaymentFragmentSubcomponent.class)
public abstract class FragmentsModule_SelectPaymentFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_SelectPaymentFragment() {}

  /**
   * The key is AddPaymentFragment, whatever the module is called; Dagger implements the Factory,
   * and a second binding under this key fails the build.
   */
  @Binds
  @ClassKey(AddPaymentFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddPaymentFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one AddPaymentFragment instance.
   */
  @Subcomponent
  public interface AddPaymentFragmentSubcomponent extends AndroidInjector<AddPaymentFragment> {
    /**
     * The subcomponent declares no modules and adds no bindings of its own.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddPaymentFragment> {}
  }
}
