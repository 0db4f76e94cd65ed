/*
 * Wires AuthorizationFragment into dagger.android: the map entry keyed by
 * AuthorizationFragment.class points at the Factory below, which builds a subcomponent that
 * injects the fragment's members.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.payment.AuthorizationFragment;

@Module(subcomponents = FragmentsModule_AuthorizationFragment.AuthorizationFragmentSubcomponent.class)
public abstract class FragmentsModule_AuthorizationFragment {
  private FragmentsModule_AuthorizationFragment() {}

  @Binds
  @ClassKey(AuthorizationFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthorizationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AuthorizationFragmentSubcomponent extends AndroidInjector<AuthorizationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthorizationFragment> {}
  }
}
