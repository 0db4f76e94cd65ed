/*
 * Lets dagger-android inject a SignUpFragment: the injector looks up this class key, takes the
 * bound factory, and injects the fragment's fields through the subcomponent it creates.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.membership.sign_up.SignUpFragment;

/**
 * Adds the injector factory for SignUpFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_SignUpFragment.SignUpFragmentSubcomponent.class)
public abstract class FragmentsModule_SignUpFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_SignUpFragment() {}

  /**
   * Dagger supplies the Factory implementation as the map value; a second entry keyed on
   * SignUpFragment fails the build as a duplicate.
   */
  @Binds
  @ClassKey(SignUpFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one SignUpFragment instance.
   */
  @Subcomponent
  public interface SignUpFragmentSubcomponent extends AndroidInjector<SignUpFragment> {
    /**
     * The subcomponent lists no modules, so it contributes no bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpFragment> {}
  }
}
