/*
 * Lets dagger-android inject a ProfileFragment: the fragment's class selects the factory bound
 * here, which creates a subcomponent that injects that instance's fields.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.membership.profile.ProfileFragment;

/**
 * Adds the injector factory for ProfileFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_ProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class FragmentsModule_ProfileFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_ProfileFragment() {}

  /**
   * Dagger supplies the Factory implementation as the map value; any second entry keyed on
   * ProfileFragment fails the build as a duplicate.
   */
  @Binds
  @ClassKey(ProfileFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one ProfileFragment instance.
   */
  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    /**
     * Its create(instance) builds a subcomponent bound to that single fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
