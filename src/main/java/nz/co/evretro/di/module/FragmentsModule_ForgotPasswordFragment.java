/*
 * Lets dagger.android inject a ForgotPasswordFragment by registering a child subcomponent factory
 * under its class. The subcomponent adds no bindings, so the fragment relies entirely on what its
 * parent components provide.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.membership.ForgotPasswordFragment;

/**
 * Adds the injector factory for ForgotPasswordFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class)
public abstract class FragmentsModule_ForgotPasswordFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_ForgotPasswordFragment() {}

  @Binds
  @ClassKey(ForgotPasswordFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one ForgotPasswordFragment instance.
   */
  @Subcomponent
  public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
    /**
     * create makes a new subcomponent for each fragment instance, and no scope is declared, so no
     * object is cached between instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment> {}
  }
}
