/*
 * Lets dagger.android inject a LeftDrawerFragment through a child subcomponent whose factory sits
 * in the class-keyed map. With no modules, the child can only supply bindings from the component
 * that installs this module.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.navigation.LeftDrawerFragment;

/**
 * Adds the injector factory for LeftDrawerFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_LeftDrawerFragment.LeftDrawerFragmentSubcomponent.class)
public abstract class FragmentsModule_LeftDrawerFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_LeftDrawerFragment() {}

  /**
   * Injection reads this entry under LeftDrawerFragment.class, and if it is missing, injection
   * throws.
   */
  @Binds
  @ClassKey(LeftDrawerFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeftDrawerFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one LeftDrawerFragment instance.
   */
  @Subcomponent
  public interface LeftDrawerFragmentSubcomponent extends AndroidInjector<LeftDrawerFragment> {
    /**
     * create builds a new unscoped subcomponent for each fragment instance passed to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeftDrawerFragment> {}
  }
}
