/*
 * Lets dagger.android inject a ComboOptionsFragment by mapping its class to a child subcomponent
 * factory. The child lists no modules, so whatever the fragment needs must already be bound in a
 * parent component.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.product.ComboOptionsFragment;

/**
 * Adds the injector factory for ComboOptionsFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_ComboOptionsFragment.ComboOptionsFragmentSubcomponent.class)
public abstract class FragmentsModule_ComboOptionsFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_ComboOptionsFragment() {}

  @Binds
  @ClassKey(ComboOptionsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComboOptionsFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one ComboOptionsFragment instance.
   */
  @Subcomponent
  public interface ComboOptionsFragmentSubcomponent extends AndroidInjector<ComboOptionsFragment> {
    /**
     * create makes a new subcomponent for each fragment instance, and no scope means no objects
     * are shared between instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ComboOptionsFragment> {}
  }
}
