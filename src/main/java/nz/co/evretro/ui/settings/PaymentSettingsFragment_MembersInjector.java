/*
 * Fills every injected field of PaymentSettingsFragment with Dagger: injectMembers first sets the
 * inherited fields through the injectors of DaggerFragment, BaseFragment and MvpFragment, then the
 * fragment's own presenter and navigator. Two Navigator providers exist because BaseFragment's
 * injector and this fragment each fill a navigator field, and each field is filled from its own
 * provider.
 */
package nz.co.evretro.ui.settings;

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

public final class PaymentSettingsFragment_MembersInjector
    implements MembersInjector<PaymentSettingsFragment> {
  /**
   * One provider per injected field, kept so each injectMembers call fetches values afresh.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> baseNavigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<PaymentSettingsPresenter> mPresenterProvider;

  private final Provider<Navigator> navigatorProvider;

  public PaymentSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> baseNavigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<PaymentSettingsPresenter> mPresenterProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseNavigatorProvider = baseNavigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PaymentSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> baseNavigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<PaymentSettingsPresenter> mPresenterProvider,
      Provider<Navigator> navigatorProvider) {
    return new PaymentSettingsFragment_MembersInjector(
        androidInjectorProvider,
        baseNavigatorProvider,
        mSessionPresenterProvider,
        mLocationPresenterProvider,
        mPresenterProvider,
        navigatorProvider);
  }

  @Override
  public void injectMembers(PaymentSettingsFragment instance) {
    // Runs from the topmost superclass down, so by the time this class's own fields are set every
    // inherited one is already in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, baseNavigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(
        instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(
        instance, mLocationPresenterProvider.get());
    // Each provider's get is called once per injection; whether repeated calls give the same
    // object depends on that provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Names the exact field written; mPresenter has package access, so this same-package code can
   * assign it directly.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.settings.PaymentSettingsFragment.mPresenter")
  public static void injectMPresenter(
      PaymentSettingsFragment instance, PaymentSettingsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("nz.co.evretro.ui.settings.PaymentSettingsFragment.navigator")
  public static void injectNavigator(PaymentSettingsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
