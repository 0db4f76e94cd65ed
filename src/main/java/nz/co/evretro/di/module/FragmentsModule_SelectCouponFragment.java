/*
 * Lets dagger-android inject a SelectCouponFragment: the class key leads the injector to the
 * factory bound here, whose subcomponent fills that fragment's fields.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.checkout.SelectCouponFragment;

/**
 * Adds the injector factory for SelectCouponFragment to the class-keyed map; it must match the
 * fragment's concrete class exactly.
 */
@Module(subcomponents = FragmentsModule_SelectCouponFragment.SelectCouponFragmentSubcomponent.class)
public abstract class FragmentsModule_SelectCouponFragment {
  /**
   * Never instantiated; the module only declares bindings.
   */
  private FragmentsModule_SelectCouponFragment() {}

  /**
   * Dagger implements the Factory that becomes the map value; another entry under the
   * SelectCouponFragment key fails the build as a duplicate.
   */
  @Binds
  @ClassKey(SelectCouponFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectCouponFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent that injects the members of one SelectCouponFragment instance.
   */
  @Subcomponent
  public interface SelectCouponFragmentSubcomponent extends AndroidInjector<SelectCouponFragment> {
    /**
     * Each call to create(instance) gives a subcomponent tied to that one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectCouponFragment> {}
  }
}
