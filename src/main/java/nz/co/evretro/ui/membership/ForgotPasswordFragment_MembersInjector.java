/*
 * Fills ForgotPasswordFragment's injected fields from Dagger providers. injectMembers sets the
 * base-class fields first (the Android injector, the navigator and the session and location
 * presenters) and only then the fragment's own mPresenter. Each provider's get() is called once
 * per injectMembers call, so one injector can fill any number of fragment instances.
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

/**
 * One provider per injected field, kept for the injector's lifetime.
 */
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<ForgotPasswordPresenter> mPresenterProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<ForgotPasswordPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory taking the same providers as the constructor and returning a new injector.
   */
  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<ForgotPasswordPresenter> mPresenterProvider) {
    return new ForgotPasswordFragment_MembersInjector(
        androidInjectorProvider,
        navigatorProvider,
        mSessionPresenterProvider,
        mLocationPresenterProvider,
        mPresenterProvider);
  }

  /**
   * providePresenter returns whatever mPresenter holds, so this method must finish before the MVP
   * library asks the fragment for its presenter.
   */
  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    // The subclass field is written last, after all three base classes have theirs.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance; the annotation
   * records the fully qualified field it writes.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.membership.ForgotPasswordFragment.mPresenter")
  public static void injectMPresenter(
      ForgotPasswordFragment instance, ForgotPasswordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
