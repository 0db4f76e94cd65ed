/*
 * Fills the injected fields of a ProductOptionsFragment from three stored providers. create and
 * the constructor only keep the providers. injectMembers then takes one value from each and
 * assigns it: first the Android injector and the navigator through the base-class injectors, then
 * the fragment's own presenter through injectMPresenter.
 */
package nz.co.evretro.ui.product;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nz.co.evretro.ui.base.BaseFragment_MembersInjector;
import nz.co.evretro.ui.base.Navigator;

public final class ProductOptionsFragment_MembersInjector implements MembersInjector<ProductOptionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ComboOptionsPresenter> mPresenterProvider;

  public ProductOptionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ComboOptionsPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductOptionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ComboOptionsPresenter> mPresenterProvider) {
    return new ProductOptionsFragment_MembersInjector(androidInjectorProvider, navigatorProvider, mPresenterProvider);}

  @Override
  public void injectMembers(ProductOptionsFragment instance) {
    // Fields of the superclasses are set before the fragment's own presenter, so assignment runs
    // from the top of the class hierarchy downward.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes straight into the package-visible mPresenter field, which the annotation names. It can
   * be called alone to set only the presenter.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.product.ProductOptionsFragment.mPresenter")
  public static void injectMPresenter(ProductOptionsFragment instance,
      ComboOptionsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
