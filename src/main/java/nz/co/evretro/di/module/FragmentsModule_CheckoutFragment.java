/*
 * Registers a child subcomponent that injects CheckoutFragment, reachable through the class-keyed
 * map of injector factories. The child adds no bindings, so it resolves everything from the
 * component that installs this module.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.checkout.CheckoutFragment;

/**
 * Adds the injector factory for CheckoutFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_CheckoutFragment.CheckoutFragmentSubcomponent.class)
public abstract class FragmentsModule_CheckoutFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_CheckoutFragment() {}

  /**
   * With no entry under CheckoutFragment.class, injecting the fragment throws at runtime rather
   * than failing the build.
   */
  @Binds
  @ClassKey(CheckoutFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckoutFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one CheckoutFragment instance.
   */
  @Subcomponent
  public interface CheckoutFragmentSubcomponent extends AndroidInjector<CheckoutFragment> {
    /**
     * Every call to create yields a new subcomponent tied to the one fragment instance it is
     * given.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutFragment> {}
  }
}
