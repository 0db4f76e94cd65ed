/*
 * Lets dagger.android inject a CouponListFragment by registering a child subcomponent factory in
 * the class-keyed map. The child has no modules, so the parent graph provides every injected
 * field.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.coupons.CouponListFragment;

/**
 * Adds the injector factory for CouponListFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_CouponListFragment.CouponListFragmentSubcomponent.class)
public abstract class FragmentsModule_CouponListFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_CouponListFragment() {}

  /**
   * The lookup uses the exact runtime class, so only CouponListFragment itself is served by this
   * entry.
   */
  @Binds
  @ClassKey(CouponListFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CouponListFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one CouponListFragment instance.
   */
  @Subcomponent
  public interface CouponListFragmentSubcomponent extends AndroidInjector<CouponListFragment> {
    /**
     * create builds one subcomponent per fragment instance and injects it, and no scope is
     * declared.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponListFragment> {}
  }
}
