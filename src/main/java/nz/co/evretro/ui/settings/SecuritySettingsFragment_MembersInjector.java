/*
 * Fills SecuritySettingsFragment's injected fields for Dagger from five providers. injectMembers
 * first sets the fields handled by the DaggerFragment, BaseFragment and MvpFragment injectors, and
 * sets the fragment's own mPresenter last. The fragment's providePresenter returns that field, so
 * this injection has to run before Moxy asks for the presenter.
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

public final class SecuritySettingsFragment_MembersInjector implements MembersInjector<SecuritySettingsFragment> {
  /**
   * There is one provider per injected field, kept in the order injectMembers uses them.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<SecuritySettingsPresenter> mPresenterProvider;

  public SecuritySettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<SecuritySettingsPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(SecuritySettingsFragment instance) {
    // Each provider's get() is called once per injectMembers call; whether that gives a new object
    // depends on how the provider is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(
        instance, mLocationPresenterProvider.get());
    // The fragment's own field is set last, after the inherited ones.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static entry point that only forwards the five providers to the constructor, in the same
   * order.
   */
  public static MembersInjector<SecuritySettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<SecuritySettingsPresenter> mPresenterProvider) {
    return new SecuritySettingsFragment_MembersInjector(
        androidInjectorProvider,
        navigatorProvider,
        mSessionPresenterProvider,
        mLocationPresenterProvider,
        mPresenterProvider);
  }

  /**
   * mPresenter has no access modifier, so this static setter in the same package can assign it
   * directly; the annotation records the full name of the field it writes.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.settings.SecuritySettingsFragment.mPresenter")
  public static void injectMPresenter(
      SecuritySettingsFragment instance, SecuritySettingsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
