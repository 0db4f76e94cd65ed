/*
 * Fills LeftDrawerFragment's injected fields from six providers in an order that walks up the
 * class hierarchy and back down. The Android injector for the Dagger fragment base comes first,
 * then the navigator from BaseFragment, then the session and location presenters from MvpFragment.
 * The fragment's own mPresenter and sessionManager come last. Each provider's get is called once
 * per injectMembers call, so whether two fragments share an instance depends on how each binding
 * is scoped. create is the factory entry point and simply forwards to the constructor.
 */
package nz.co.evretro.ui.navigation;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.ui.base.BaseFragment_MembersInjector;
import nz.co.evretro.ui.base.Navigator;
import nz.co.evretro.ui.base.mvp.LocationPresenter;
import nz.co.evretro.ui.base.mvp.MvpFragment_MembersInjector;
import nz.co.evretro.ui.base.mvp.SessionPresenter;

public final class LeftDrawerFragment_MembersInjector implements MembersInjector<LeftDrawerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<LeftDrawerPresenter> mPresenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Only stores the providers. No dependency is created until injectMembers runs.
   */
  public LeftDrawerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<LeftDrawerPresenter> mPresenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<LeftDrawerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<LeftDrawerPresenter> mPresenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LeftDrawerFragment_MembersInjector(
        androidInjectorProvider,
        navigatorProvider,
        mSessionPresenterProvider,
        mLocationPresenterProvider,
        mPresenterProvider,
        sessionManagerProvider);
  }

  @Override
  public void injectMembers(LeftDrawerFragment instance) {
    // Fields declared in superclasses are filled through their own injectors' static helpers,
    // which keeps each class's field list in one place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    // This is the instance providePresenter later returns. Injection must therefore finish before
    // the MVP library asks for the presenter, or that call returns null.
    injectMPresenter(instance, mPresenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Static and public, so a single field can be set without an injector instance. The annotation
   * records which field this method targets.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.navigation.LeftDrawerFragment.mPresenter")
  public static void injectMPresenter(LeftDrawerFragment instance, LeftDrawerPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("nz.co.evretro.ui.navigation.LeftDrawerFragment.sessionManager")
  public static void injectSessionManager(LeftDrawerFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
