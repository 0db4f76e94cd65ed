/*
 * Fills the injected fields of an OrdersFragment from five providers: the Android injector, the
 * Navigator, the session and location presenters declared by its base classes, and its own
 * OrdersPresenter. injectMembers sets the base-class fields first, each through that class's
 * static injector, and sets the fragment's own presenter last through injectMPresenter. Each call
 * takes a fresh value from every provider, so whether instances are shared depends on the
 * providers' bindings. create only forwards to the constructor, which stores the providers.
 */
package nz.co.evretro.ui.orders;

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

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<OrdersPresenter> mPresenterProvider;

  public OrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<OrdersPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<OrdersPresenter> mPresenterProvider) {
    return new OrdersFragment_MembersInjector(androidInjectorProvider, navigatorProvider,
        mSessionPresenterProvider, mLocationPresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    // providePresenter returns this field, so the presenter the MVP library receives is the one
    // set here.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation records which field this method fills, as a fully qualified name.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.orders.OrdersFragment.mPresenter")
  public static void injectMPresenter(OrdersFragment instance, OrdersPresenter mPresenter) {
    // A direct field write, which works because mPresenter is package-private and this class is in
    // the same package.
    instance.mPresenter = mPresenter;
  }
}
