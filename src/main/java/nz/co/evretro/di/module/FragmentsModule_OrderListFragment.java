/*
 * Keys an injector factory on HistoryFragment, so that when dagger-android injects a
 * HistoryFragment it finds this factory and creates a subcomponent that fills the fragment's
 * fields.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.orders.HistoryFragment;

/**
 * Adds the injector factory for HistoryFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_OrderListFragment.HistoryFragmentSubcomponent.class)
public abstract class FragmentsModule_OrderListFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_OrderListFragment() {}

  /**
   * The map key is HistoryFragment, whatever the module is called; Dagger supplies the Factory,
   * and a duplicate key fails the build.
   */
  @Binds
  @ClassKey(HistoryFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HistoryFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one HistoryFragment instance.
   */
  @Subcomponent
  public interface HistoryFragmentSubcomponent extends AndroidInjector<HistoryFragment> {
    /**
     * The subcomponent declares no modules and so adds no bindings of its own.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryFragment> {}
  }
}
