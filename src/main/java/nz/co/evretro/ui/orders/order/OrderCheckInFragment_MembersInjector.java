/*
 * Fills the injectable fields of OrderCheckInFragment from Dagger providers. injectMembers first
 * sets the fields declared higher in the hierarchy (android injector, navigator, session and
 * location presenters), then the fragment's own mPresenter. Each injection takes a new get() from
 * every provider, so the providers' scoping decides whether instances are shared between
 * fragments.
 */
package nz.co.evretro.ui.orders.order;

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

public final class OrderCheckInFragment_MembersInjector implements MembersInjector<OrderCheckInFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<OrderCheckInPresenter> mPresenterProvider;

  /**
   * Keeps the five providers; none is read until injectMembers.
   */
  public OrderCheckInFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<OrderCheckInPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderCheckInFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<OrderCheckInPresenter> mPresenterProvider) {
    // Static factory taking the same providers in the same order as the constructor.
    return new OrderCheckInFragment_MembersInjector(androidInjectorProvider, navigatorProvider, mSessionPresenterProvider, mLocationPresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderCheckInFragment instance) {
    // Fields declared in DaggerFragment, BaseFragment and MvpFragment are set through their own
    // injectors, in that order, before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    // mPresenter is set last, after all inherited fields.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Records which field this method writes.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.orders.order.OrderCheckInFragment.mPresenter")
  public static void injectMPresenter(OrderCheckInFragment instance, OrderCheckInPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
