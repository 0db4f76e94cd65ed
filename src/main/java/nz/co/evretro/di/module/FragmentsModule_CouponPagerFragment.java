/*
 * Registers a child subcomponent that injects CouponPagerFragment, reachable through
 * dagger.android's map of injector factories. Because it declares no modules, it sees only the
 * bindings of the component that installs this module.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.coupons.CouponPagerFragment;

/**
 * Adds the injector factory for CouponPagerFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_CouponPagerFragment.CouponPagerFragmentSubcomponent.class)
public abstract class FragmentsModule_CouponPagerFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_CouponPagerFragment() {}

  /**
   * This map entry is what dagger.android uses for the fragment, and removing it makes injection
   * throw at runtime.
   */
  @Binds
  @ClassKey(CouponPagerFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CouponPagerFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one CouponPagerFragment instance.
   */
  @Subcomponent
  public interface CouponPagerFragmentSubcomponent extends AndroidInjector<CouponPagerFragment> {
    /**
     * Every create call yields a new subcomponent bound to the single fragment instance it
     * receives.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponPagerFragment> {}
  }
}
