/*
 * Fills a HistoryFragment's injected fields from five providers: the Android injector, the
 * navigator, the session and location presenters set through parent-class helpers, and the
 * fragment's own HistoryPresenter. injectMembers asks each provider for a value on every call, so
 * the provider bindings decide whether instances are shared. The inherited fields are set before
 * mPresenter.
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

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  /**
   * Supplies the instance that the fragment's providePresenter later gives to the MVP library.
   */
  private final Provider<HistoryPresenter> mPresenterProvider;

  public HistoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<HistoryPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Does the same as the constructor but returns the result as the MembersInjector interface.
   */
  public static MembersInjector<HistoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<HistoryPresenter> mPresenterProvider) {
    return new HistoryFragment_MembersInjector(androidInjectorProvider, navigatorProvider, mSessionPresenterProvider, mLocationPresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // Inherited fields are set first and the fragment's own mPresenter last, so the presenter is
    // assigned only after everything the base classes need is in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("nz.co.evretro.ui.orders.HistoryFragment.mPresenter")
  public static void injectMPresenter(HistoryFragment instance, HistoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
