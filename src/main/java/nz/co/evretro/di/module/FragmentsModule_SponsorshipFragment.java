/*
 * Lets dagger-android inject a SponsorshipFragment: the fragment's class selects the factory bound
 * here, which creates a subcomponent that fills the fields of that instance.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.membership.sign_up.SponsorshipFragment;

/**
 * Adds the injector factory for SponsorshipFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_SponsorshipFragment.SponsorshipFragmentSubcomponent.class)
public abstract class FragmentsModule_SponsorshipFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_SponsorshipFragment() {}

  /**
   * The map value is the Factory that Dagger implements; binding another factory under the
   * SponsorshipFragment key fails the build as a duplicate map key.
   */
  @Binds
  @ClassKey(SponsorshipFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SponsorshipFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one SponsorshipFragment instance.
   */
  @Subcomponent
  public interface SponsorshipFragmentSubcomponent extends AndroidInjector<SponsorshipFragment> {
    /**
     * The subcomponent declares no modules, so it adds no bindings of its own.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SponsorshipFragment> {}
  }
}
