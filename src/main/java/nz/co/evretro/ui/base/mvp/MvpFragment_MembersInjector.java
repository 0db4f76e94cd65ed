/*
 * Fills MvpFragment's injected fields from four providers. injectMembers first runs the
 * dagger-android and BaseFragment injectors for the inherited members. It then sets the session
 * and location presenters by direct field assignment, which needs those fields to be visible from
 * this package. The static per-field methods can also be called on their own to set a single
 * field.
 */
package nz.co.evretro.ui.base.mvp;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nz.co.evretro.ui.base.BaseFragment_MembersInjector;
import nz.co.evretro.ui.base.Navigator;

public final class MvpFragment_MembersInjector implements MembersInjector<MvpFragment> {
  /**
   * One provider per injected member, kept so values are fetched only when injectMembers runs, not
   * when the injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  public MvpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
  }

  public static MembersInjector<MvpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider) {
    return new MvpFragment_MembersInjector(
        androidInjectorProvider, navigatorProvider, mSessionPresenterProvider, mLocationPresenterProvider);
  }

  @Override
  public void injectMembers(MvpFragment instance) {
    // Inherited members are injected first, superclass before subclass, and only then the fields
    // declared on MvpFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Each provider is read here, at injection time, so every injected fragment gets whatever its
    // provider yields when it is injected.
    injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    injectMLocationPresenter(instance, mLocationPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified field this method sets.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.base.mvp.MvpFragment.mSessionPresenter")
  public static void injectMSessionPresenter(
      MvpFragment instance, SessionPresenter mSessionPresenter) {
    // Plain field assignment, so mSessionPresenter must not be private for this to compile.
    instance.mSessionPresenter = mSessionPresenter;
  }

  @InjectedFieldSignature("nz.co.evretro.ui.base.mvp.MvpFragment.mLocationPresenter")
  public static void injectMLocationPresenter(
      MvpFragment instance, LocationPresenter mLocationPresenter) {
    // Same direct assignment as for the session presenter; the field must be reachable from this
    // package.
    instance.mLocationPresenter = mLocationPresenter;
  }
}
