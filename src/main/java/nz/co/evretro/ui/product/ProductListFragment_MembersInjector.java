/*
 * Dagger members injector for ProductListFragment that fills fields declared by the fragment and
 * by its base classes. It takes each value from its provider at injection time. injectMembers sets
 * the android injector, navigator and the two MvpFragment presenters before the fragment's own
 * mPresenter.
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

public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  /**
   * Holds one provider per injected field; get() is called on each only inside injectMembers, so
   * whether values are shared depends on the providers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<ProductListPresenter> mPresenterProvider;

  public ProductListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<ProductListPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance as a MembersInjector.
   */
  public static MembersInjector<ProductListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<ProductListPresenter> mPresenterProvider) {
    return new ProductListFragment_MembersInjector(
        androidInjectorProvider,
        navigatorProvider,
        mSessionPresenterProvider,
        mLocationPresenterProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {
    // Each injection goes through the static helper of the class that declares the field.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(
        instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(
        instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(
        instance, mLocationPresenterProvider.get());
    // ProductListFragment later returns this instance from providePresenter, so Moxy binds the
    // injected presenter.
    injectMPresenter(
        instance, mPresenterProvider.get());
  }

  /**
   * Plain field assignment, exposed statically so other injectors can reuse it; the signature
   * annotation names the target field.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.product.ProductListFragment.mPresenter")
  public static void injectMPresenter(
      ProductListFragment instance, ProductListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
