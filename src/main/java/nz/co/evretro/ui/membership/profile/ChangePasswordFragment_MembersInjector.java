/*
 * Fills every injectable field of ChangePasswordFragment from five Dagger providers. create and
 * the constructor only store the providers, and nothing is resolved until injectMembers runs.
 * injectMembers then calls get on each provider and writes the results in a fixed order. Fields
 * declared in the base fragments come first: the Android injector, the navigator, then the session
 * and location presenters. The fragment's own mPresenter is written last. Base-class fields are
 * set through those classes' own static injector methods, and only the last field is set here.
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

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<ChangePasswordPresenter> mPresenterProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<ChangePasswordPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<ChangePasswordPresenter> mPresenterProvider) {
    return new ChangePasswordFragment_MembersInjector(androidInjectorProvider, navigatorProvider, mSessionPresenterProvider, mLocationPresenterProvider, mPresenterProvider);
  }

  /**
   * Each get happens at injection time, so whether the fragment receives a shared or a fresh
   * object depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    // Written after the base-class fields, so by the time providePresenter is consulted the
    // navigator and shared presenters are already in place as well.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It assigns the package-private field
   * directly, which works because this class sits in the fragment's package.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.membership.profile.ChangePasswordFragment.mPresenter")
  public static void injectMPresenter(ChangePasswordFragment instance,
      ChangePasswordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
