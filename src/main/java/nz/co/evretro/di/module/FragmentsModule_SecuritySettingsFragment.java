/*
 * Lets dagger-android inject a SecuritySettingsFragment: the fragment's class selects the factory
 * bound here, and the subcomponent that factory creates injects the fields of that instance.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.settings.SecuritySettingsFragment;

/**
 * Adds the injector factory for SecuritySettingsFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_SecuritySettingsFragment.SecuritySettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_SecuritySettingsFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_SecuritySettingsFragment() {}

  /**
   * Dagger supplies its own implementation of the Factory as the map value; a second binding keyed
   * on SecuritySettingsFragment fails the build as a duplicate key.
   */
  @Binds
  @ClassKey(SecuritySettingsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SecuritySettingsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one SecuritySettingsFragment instance.
   */
  @Subcomponent
  public interface SecuritySettingsFragmentSubcomponent extends AndroidInjector<SecuritySettingsFragment> {
    /**
     * The subcomponent lists no modules, so it adds no bindings of its own.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecuritySettingsFragment> {}
  }
}
