/*
 * Makes CouponInstructionFragment injectable by adding a child subcomponent factory to the
 * class-keyed injector map. The subcomponent brings no modules, so a dependency the fragment needs
 * that no parent binds fails the build.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.coupons.CouponInstructionFragment;

/**
 * Adds the injector factory for CouponInstructionFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_CouponInstructionFragment.CouponInstructionFragmentSubcomponent.class)
public abstract class FragmentsModule_CouponInstructionFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_CouponInstructionFragment() {}

  /**
   * Dagger creates the Factory, and this method only publishes it in the map under
   * CouponInstructionFragment.class.
   */
  @Binds
  @ClassKey(CouponInstructionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CouponInstructionFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one CouponInstructionFragment instance.
   */
  @Subcomponent
  public interface CouponInstructionFragmentSubcomponent extends AndroidInjector<CouponInstructionFragment> {
    /**
     * Each create call returns a fresh subcomponent for one fragment instance, and no scope means
     * nothing is reused between two fragments.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponInstructionFragment> {}
  }
}
