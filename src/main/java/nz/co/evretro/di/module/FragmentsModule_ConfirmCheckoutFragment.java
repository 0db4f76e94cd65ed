/*
 * Wires ConfirmCheckoutFragment into dagger.android through a child subcomponent stored in the
 * injector-factory map. That child holds no modules, so it can only hand out bindings that its
 * parent components already offer.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.checkout.ConfirmCheckoutFragment;

/**
 * Adds the injector factory for ConfirmCheckoutFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_ConfirmCheckoutFragment.ConfirmCheckoutFragmentSubcomponent.class)
public abstract class FragmentsModule_ConfirmCheckoutFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_ConfirmCheckoutFragment() {}

  /**
   * The key is ConfirmCheckoutFragment.class, and a fragment of a subclass looks up its own class
   * and so would not match this entry.
   */
  @Binds
  @ClassKey(ConfirmCheckoutFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmCheckoutFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one ConfirmCheckoutFragment instance.
   */
  @Subcomponent
  public interface ConfirmCheckoutFragmentSubcomponent extends AndroidInjector<ConfirmCheckoutFragment> {
    /**
     * Dagger implements this factory, and each create call injects exactly one fragment instance
     * through a subcomponent of its own.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmCheckoutFragment> {}
  }
}
