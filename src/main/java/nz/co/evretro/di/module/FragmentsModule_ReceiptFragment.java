/*
 * Lets dagger-android inject a ReceiptFragment: the injector finds this class key, obtains the
 * bound factory, and injects the fragment's fields through the subcomponent it creates.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.orders.ReceiptFragment;

/**
 * Adds the injector factory for ReceiptFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_ReceiptFragment.ReceiptFragmentSubcomponent.class)
public abstract class FragmentsModule_ReceiptFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_ReceiptFragment() {}

  /**
   * Dagger implements the Factory used as the map value; another binding under the ReceiptFragment
   * key fails the build as a duplicate.
   */
  @Binds
  @ClassKey(ReceiptFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReceiptFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one ReceiptFragment instance.
   */
  @Subcomponent
  public interface ReceiptFragmentSubcomponent extends AndroidInjector<ReceiptFragment> {
    /**
     * The subcomponent lists no modules, so it adds no bindings of its own.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReceiptFragment> {}
  }
}
