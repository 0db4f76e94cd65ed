/*
 * Wires LoginFragment into dagger.android by mapping its class to a child subcomponent factory.
 * The child lists no modules, so each injected dependency must be bound in a parent component.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.membership.LoginFragment;

/**
 * Adds the injector factory for LoginFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_LoginFragment.LoginFragmentSubcomponent.class)
public abstract class FragmentsModule_LoginFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_LoginFragment() {}

  @Binds
  @ClassKey(LoginFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one LoginFragment instance.
   */
  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    /**
     * Each call to create builds one subcomponent per fragment instance, and no scope is shared.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
