/*
 * Sets VerifyEmailFragment's injected fields in one pass: the four base-class values (Android
 * injector, navigator, session and location presenters) through their own injectors' static
 * setters, then mPresenter through injectMPresenter. Providers are stored at construction and
 * queried only inside injectMembers. create is a static factory equivalent to the constructor.
 */
package nz.co.evretro.ui.membership.sign_up;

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

public final class VerifyEmailFragment_MembersInjector
    implements MembersInjector<VerifyEmailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<VerifyEmailPresenter> mPresenterProvider;

  public VerifyEmailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<VerifyEmailPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerifyEmailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<VerifyEmailPresenter> mPresenterProvider) {
    return new VerifyEmailFragment_MembersInjector(
        androidInjectorProvider,
        navigatorProvider,
        mSessionPresenterProvider,
        mLocationPresenterProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(VerifyEmailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    // The presenter binder reads this same field through providePresenter, so it gets null if it
    // runs before injection has set it.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter fills; the setter writes the
   * package-private field directly, which works because it lives in the fragment's package.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.membership.sign_up.VerifyEmailFragment.mPresenter")
  public static void injectMPresenter(VerifyEmailFragment instance,
      VerifyEmailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
