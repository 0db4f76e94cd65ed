/*
 * Fills the five injected fields of a ProductPagerFragment. The constructor keeps one provider per
 * field. injectMembers takes a value from each and assigns them from the outermost base class
 * inward: Android injector, navigator, the session and location presenters of MvpFragment, and
 * finally this fragment's presenter. The presenter field must be set before the MVP library calls
 * providePresenter, since that method returns the field as it is.
 */
package nz.co.evretro.ui.product;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nz.co.evretro.ui.base.BaseFragment_MembersInjector;
import nz.co.evretro.ui.base.Navigator;
import nz.co.evretro.ui.base.mvp.LocationPresenter;
import nz.co.evretro.ui.base.mvp.MvpFragment_MembersInjector;
import nz.co.evretro.ui.base.mvp.SessionPresenter;

public final class ProductPagerFragment_MembersInjector implements MembersInjector<ProductPagerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<ProductPagerPresenter> mPresenterProvider;

  /**
   * Only stores the providers. No value is fetched until injectMembers runs, so each injection
   * draws from the providers at that moment.
   */
  public ProductPagerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<ProductPagerPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductPagerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<ProductPagerPresenter> mPresenterProvider) {
    return new ProductPagerFragment_MembersInjector(androidInjectorProvider, navigatorProvider, mSessionPresenterProvider, mLocationPresenterProvider, mPresenterProvider);}

  @Override
  public void injectMembers(ProductPagerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // These two fields belong to the MvpFragment base, so that class's injector assigns them.
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly. It can be used alone to set only the presenter.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.product.ProductPagerFragment.mPresenter")
  public static void injectMPresenter(ProductPagerFragment instance,
      ProductPagerPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
