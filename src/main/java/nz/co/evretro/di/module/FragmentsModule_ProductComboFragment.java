/*
 * Keys an injector factory on MakeComboFragment, so that when dagger-android injects a
 * MakeComboFragment it looks up this factory and fills the fragment's fields through its
 * subcomponent.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.product.MakeComboFragment;

/**
 * Adds the injector factory for MakeComboFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_ProductComboFragment.MakeComboFragmentSubcomponent.class)
public abstract class FragmentsModule_ProductComboFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_ProductComboFragment() {}

  /**
   * The key is MakeComboFragment, whatever the module's name; Dagger implements the Factory, and a
   * second entry under this key fails the build.
   */
  @Binds
  @ClassKey(MakeComboFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MakeComboFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one MakeComboFragment instance.
   */
  @Subcomponent
  public interface MakeComboFragmentSubcomponent extends AndroidInjector<MakeComboFragment> {
    /**
     * The subcomponent lists no modules of its own.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MakeComboFragment> {}
  }
}
