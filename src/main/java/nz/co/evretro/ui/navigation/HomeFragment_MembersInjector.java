/*
 * Fills HomeFragment's injected fields, both its own and those of its base classes, from Dagger
 * providers. injectMembers takes one instance from each provider and sets fields from the
 * outermost base class down to HomeFragment. The two static methods each set a single field.
 */
package nz.co.evretro.ui.navigation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nz.co.evretro.data.GeofenceInteractor;
import nz.co.evretro.ui.base.BaseFragment_MembersInjector;
import nz.co.evretro.ui.base.Navigator;
import nz.co.evretro.ui.base.mvp.LocationPresenter;
import nz.co.evretro.ui.base.mvp.MvpFragment_MembersInjector;
import nz.co.evretro.ui.base.mvp.SessionPresenter;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<GeofenceInteractor> mGeofenceInteractorProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers, which asks each
   * provider again on every call, leaving its scope to decide whether instances repeat.
   */
  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<HomePresenter> mPresenterProvider,
      Provider<GeofenceInteractor> mGeofenceInteractorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mGeofenceInteractorProvider = mGeofenceInteractorProvider;
  }

  /**
   * Same as the constructor, behind a factory method that returns the MembersInjector interface.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<HomePresenter> mPresenterProvider,
      Provider<GeofenceInteractor> mGeofenceInteractorProvider) {
    return new HomeFragment_MembersInjector(
        androidInjectorProvider,
        navigatorProvider,
        mSessionPresenterProvider,
        mLocationPresenterProvider,
        mPresenterProvider,
        mGeofenceInteractorProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Base-class fields come first: the Dagger fragment's injector, then BaseFragment's navigator,
    // then MvpFragment's two presenters.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    // providePresenter returns this field, so it must be filled before Moxy creates the fragment's
    // presenter.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMGeofenceInteractor(instance, mGeofenceInteractorProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class shares HomeFragment's
   * package.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.navigation.HomeFragment.mPresenter")
  public static void injectMPresenter(HomeFragment instance, HomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct write for the geofence interactor used by onLocationFound.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.navigation.HomeFragment.mGeofenceInteractor")
  public static void injectMGeofenceInteractor(HomeFragment instance,
      GeofenceInteractor mGeofenceInteractor) {
    instance.mGeofenceInteractor = mGeofenceInteractor;
  }
}
