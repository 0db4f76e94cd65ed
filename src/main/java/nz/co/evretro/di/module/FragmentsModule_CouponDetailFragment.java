/*
 * Lets dagger.android inject a CouponDetailFragment through a child subcomponent that the map of
 * injector factories keys by class. It declares no modules, so its bindings all come from its
 * parent.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.coupons.CouponDetailFragment;

/**
 * Adds the injector factory for CouponDetailFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_CouponDetailFragment.CouponDetailFragmentSubcomponent.class)
public abstract class FragmentsModule_CouponDetailFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_CouponDetailFragment() {}

  /**
   * When the fragment is injected, this map entry is the one looked up, and without it, injection
   * throws instead of leaving fields empty.
   */
  @Binds
  @ClassKey(CouponDetailFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CouponDetailFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one CouponDetailFragment instance.
   */
  @Subcomponent
  public interface CouponDetailFragmentSubcomponent extends AndroidInjector<CouponDetailFragment> {
    /**
     * create builds a new unscoped subcomponent for each CouponDetailFragment instance it
     * receives.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponDetailFragment> {}
  }
}
