/*
 * Fills a SelectCouponFragment's Dagger-injected fields. Five providers are kept from
 * construction, and injectMembers asks each one for a value and passes it to a field writer. The
 * ancestor writers run first, for the Android injector, navigator, session presenter and location
 * presenter. Then injectMPresenter sets the fragment's CouponListPresenter. That presenter is the
 * one the fragment's providePresenter later returns to Moxy, so injection must finish first.
 */
package nz.co.evretro.ui.checkout;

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
import nz.co.evretro.ui.coupons.CouponListPresenter;

public final class SelectCouponFragment_MembersInjector implements MembersInjector<SelectCouponFragment> {
  /**
   * Providers are stored instead of values, so get() runs for each injected fragment and the scope
   * bindings decide whether instances are shared.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<CouponListPresenter> mPresenterProvider;

  public SelectCouponFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<CouponListPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectCouponFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<CouponListPresenter> mPresenterProvider) {
    // Gives the same result as calling the constructor directly.
    return new SelectCouponFragment_MembersInjector(androidInjectorProvider, navigatorProvider, mSessionPresenterProvider, mLocationPresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCouponFragment instance) {
    // Inherited fields are written before the fragment's own presenter, following the class
    // hierarchy downward.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation records the field this writer targets. The method is public static so it can be
   * called without an injector instance.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.checkout.SelectCouponFragment.mPresenter")
  public static void injectMPresenter(SelectCouponFragment instance,
      CouponListPresenter mPresenter) {
    // This is a direct field write, which is why mPresenter must not be private.
    instance.mPresenter = mPresenter;
  }
}
