/*
 * Fills LoginFragment's injected fields from Dagger providers. injectMembers works down the class
 * chain: first the Android injector, then the navigator from the base fragment, then the session
 * and location presenters from MvpFragment. The two presenters declared on LoginFragment come
 * last. Each provider is queried once per injectMembers call, so whether instances are shared
 * depends on that provider's scope.
 */
package nz.co.evretro.ui.membership;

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
import nz.co.evretro.ui.settings.SecuritySettingsPresenter;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * One provider per injected field in the fragment hierarchy, kept for every injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<SecuritySettingsPresenter> securitySettingsPresenterProvider;

  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<SecuritySettingsPresenter> securitySettingsPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.securitySettingsPresenterProvider = securitySettingsPresenterProvider;
  }

  /**
   * Static entry point that wraps the constructor, so the six providers must be passed in the same
   * order.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<SecuritySettingsPresenter> securitySettingsPresenterProvider) {
    return new LoginFragment_MembersInjector(androidInjectorProvider, navigatorProvider, mSessionPresenterProvider, mLocationPresenterProvider, mPresenterProvider, securitySettingsPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Inherited fields are written first, so the fragment's own presenters are set last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    // These writes must come before Moxy calls providePresenter and provideSecurityPresenter,
    // since those methods return these fields as they are.
    injectMPresenter(instance, mPresenterProvider.get());
    injectSecuritySettingsPresenter(instance, securitySettingsPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly; the annotation records which field this method
   * targets.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.membership.LoginFragment.mPresenter")
  public static void injectMPresenter(LoginFragment instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Writes securitySettingsPresenter, the same instance that provideSecurityPresenter later
   * returns to Moxy.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.membership.LoginFragment.securitySettingsPresenter")
  public static void injectSecuritySettingsPresenter(LoginFragment instance,
      SecuritySettingsPresenter securitySettingsPresenter) {
    instance.securitySettingsPresenter = securitySettingsPresenter;
  }
}
