/*
 * Lets dagger.android inject a ChangeSecurityQuestionFragment by adding a factory for a child
 * subcomponent to the map of injector factories. The child declares no modules, so the fragment
 * only receives bindings from the component that installs this module.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.membership.profile.ChangeSecurityQuestionFragment;

/**
 * Adds the injector factory for ChangeSecurityQuestionFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_ChangeSecurityQuestionFragment.ChangeSecurityQuestionFragmentSubcomponent.class)
public abstract class FragmentsModule_ChangeSecurityQuestionFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_ChangeSecurityQuestionFragment() {}

  /**
   * The map is read when the fragment asks to be injected, and with no entry under its class,
   * dagger.android throws instead of injecting.
   */
  @Binds
  @ClassKey(ChangeSecurityQuestionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangeSecurityQuestionFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one ChangeSecurityQuestionFragment instance.
   */
  @Subcomponent
  public interface ChangeSecurityQuestionFragmentSubcomponent extends AndroidInjector<ChangeSecurityQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeSecurityQuestionFragment> {}
  }
}
