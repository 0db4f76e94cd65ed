/*
 * Fills the fragment's injected fields from five providers. It starts with the inherited ones, the
 * Android injector, navigator, session presenter and location presenter, and ends with this
 * class's own mPresenter. Each call to injectMembers asks every provider for an instance through
 * get(). The providers are only stored at construction, so nothing is fetched until injection.
 */
package nz.co.evretro.ui.membership.profile;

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

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<ProfilePresenter> mPresenterProvider;

  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<ProfilePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * This is a factory that only wraps the five providers. No instance is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<ProfilePresenter> mPresenterProvider) {
    return new ProfileFragment_MembersInjector(
        androidInjectorProvider,
        navigatorProvider,
        mSessionPresenterProvider,
        mLocationPresenterProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The inherited fields are filled first, going up the class chain through the parent
    // injectors, before the fragment's own presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(
        instance, mLocationPresenterProvider.get());
    // The presenter is fetched and written last. MVP binding later reads it back through
    // providePresenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * This static helper writes the field directly and is tagged with the field's full name.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.membership.profile.ProfileFragment.mPresenter")
  public static void injectMPresenter(
      ProfileFragment instance, ProfilePresenter mPresenter) {
    // Assigned as given, with no null check.
    instance.mPresenter = mPresenter;
  }
}
