/*
 * Lets dagger-android inject a SecurityQuestionFragment: the injector looks up this class key,
 * takes the factory bound here, and creates a subcomponent that fills that fragment instance's
 * fields.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.membership.sign_up.SecurityQuestionFragment;

/**
 * Adds the injector factory for SecurityQuestionFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_SecurityQuestionFragment.SecurityQuestionFragmentSubcomponent.class)
public abstract class FragmentsModule_SecurityQuestionFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_SecurityQuestionFragment() {}

  /**
   * The map value is the Factory that Dagger implements; binding another factory keyed on
   * SecurityQuestionFragment would fail the build as a duplicate map key.
   */
  @Binds
  @ClassKey(SecurityQuestionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SecurityQuestionFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one SecurityQuestionFragment instance.
   */
  @Subcomponent
  public interface SecurityQuestionFragmentSubcomponent extends AndroidInjector<SecurityQuestionFragment> {
    /**
     * The subcomponent declares no modules, so it contributes no bindings of its own.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecurityQuestionFragment> {}
  }
}
