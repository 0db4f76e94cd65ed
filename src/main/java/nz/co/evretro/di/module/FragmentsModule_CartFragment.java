/*
 * Registers CartFragment with dagger.android by binding its subcomponent Factory into the
 * class-keyed AndroidInjector factory map.
 */
package nz.co.evretro.di.module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import nz.co.evretro.ui.checkout.CartFragment;

@Module(subcomponents = FragmentsModule_CartFragment.CartFragmentSubcomponent.class)
public abstract class FragmentsModule_CartFragment {
  private FragmentsModule_CartFragment() {}

  @Binds
  @ClassKey(CartFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CartFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CartFragmentSubcomponent extends AndroidInjector<CartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CartFragment> {}
  }
}
