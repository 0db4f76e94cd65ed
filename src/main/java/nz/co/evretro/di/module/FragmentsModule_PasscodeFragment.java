/*
 * Lets dagger-android inject a PasscodeFragment: the fragment's class selects this factory, which
 * builds a subcomponent that fills the fields of that instance.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.payment.PasscodeFragment;

/**
 * Adds the injector factory for PasscodeFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_PasscodeFragment.PasscodeFragmentSubcomponent.class)
public abstract class FragmentsModule_PasscodeFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_PasscodeFragment() {}

  /**
   * The map value is the Dagger-implemented Factory; binding another factory under the
   * PasscodeFragment key fails the build as a duplicate.
   */
  @Binds
  @ClassKey(PasscodeFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasscodeFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one PasscodeFragment instance.
   */
  @Subcomponent
  public interface PasscodeFragmentSubcomponent extends AndroidInjector<PasscodeFragment> {
    /**
     * Its create(instance) gives a subcomponent bound to one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasscodeFragment> {}
  }
}
