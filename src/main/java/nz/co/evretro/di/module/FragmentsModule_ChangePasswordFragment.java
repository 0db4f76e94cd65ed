/*
 * Supplies the injector for ChangePasswordFragment from ui.membership.profile: a subcomponent for
 * that class alone, reached through its Factory, which is stored in the AndroidInjector factory
 * map under the ChangePasswordFragment key.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.membership.profile.ChangePasswordFragment;

@Module(subcomponents = FragmentsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.class)
public abstract class FragmentsModule_ChangePasswordFragment {
  private FragmentsModule_ChangePasswordFragment() {}

  @Binds
  @ClassKey(ChangePasswordFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    /**
     * Factory.create takes the fragment instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {}
  }
}
