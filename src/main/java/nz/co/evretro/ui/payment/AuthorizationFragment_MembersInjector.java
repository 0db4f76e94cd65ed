/*
 * Dagger member injector that fills every @Inject field of AuthorizationFragment and its
 * superclasses. The constructor or create supplies one Provider per field. injectMembers takes one
 * value from each provider and writes it, superclass fields first through their own injectors'
 * static helpers, then the two presenter fields AuthorizationFragment declares. The navigator the
 * fragment uses comes only from the base-class injection, since this class declares no navigator
 * field of its own.
 */
package nz.co.evretro.ui.payment;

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

public final class AuthorizationFragment_MembersInjector implements MembersInjector<AuthorizationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  /**
   * These two providers fill the fields that the Moxy binder later reads through providePresenter
   * and provideSecurityPresenter, so they must produce non-null presenters before Moxy binds.
   */
  private final Provider<PasscodePresenter> mPresenterProvider;

  private final Provider<SecuritySettingsPresenter> securitySettingsPresenterProvider;

  public AuthorizationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<PasscodePresenter> mPresenterProvider,
      Provider<SecuritySettingsPresenter> securitySettingsPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.securitySettingsPresenterProvider = securitySettingsPresenterProvider;
  }

  /**
   * Equivalent to the constructor. Each provider has a distinct type, so a misordered call fails
   * to compile.
   */
  public static MembersInjector<AuthorizationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<PasscodePresenter> mPresenterProvider,
      Provider<SecuritySettingsPresenter> securitySettingsPresenterProvider) {
    return new AuthorizationFragment_MembersInjector(androidInjectorProvider, navigatorProvider, mSessionPresenterProvider, mLocationPresenterProvider, mPresenterProvider, securitySettingsPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorizationFragment instance) {
    // Superclass fields come first, from the DaggerFragment level through MvpFragment, then the
    // two presenters. Each provider's get() is called once per injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectSecuritySettingsPresenter(instance, securitySettingsPresenterProvider.get());
  }

  /**
   * The annotation records which field the helper writes. Each helper assigns directly with no
   * null check and can be called alone to set one field.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.payment.AuthorizationFragment.mPresenter")
  public static void injectMPresenter(AuthorizationFragment instance, PasscodePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("nz.co.evretro.ui.payment.AuthorizationFragment.securitySettingsPresenter")
  public static void injectSecuritySettingsPresenter(AuthorizationFragment instance,
      SecuritySettingsPresenter securitySettingsPresenter) {
    instance.securitySettingsPresenter = securitySettingsPresenter;
  }
}
