/*
 * Fills a SignUpFragment's injected fields from five providers: the Android injector and navigator
 * for the base fragment classes, the session and location presenters for MvpFragment, and the
 * fragment's own SignUpPresenter. The constructor and create only keep the providers. Values are
 * fetched in injectMembers, with one get() per provider for each instance injected. Each value is
 * written by the static helper of the class that declares the field.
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

/**
 * Dagger fills the fields of SignUpFragment, including the fields it inherits from its base
 * classes.
 */
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  /**
   * Kept as providers so the same injector can inject any number of fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  /**
   * Yields the presenter that providePresenter later hands to Moxy.
   */
  private final Provider<SignUpPresenter> mPresenterProvider;

  public SignUpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<SignUpPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<SignUpPresenter> mPresenterProvider) {
    // Same as the constructor. Every provider has a different type argument, so passing two of
    // them in the wrong order fails to compile.
    return new SignUpFragment_MembersInjector(androidInjectorProvider, navigatorProvider, mSessionPresenterProvider, mLocationPresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Base-class fields are injected first, in the same order as the class hierarchy.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This is the navigator that showSponsorships and showSecurityQuestion use to move to the next
    // step.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    // If any get() throws, the fields set before it stay set and the rest remain unset.
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    // mPresenter must be set before Moxy calls providePresenter, or Moxy gets null.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly. For this to work, mPresenter must stay package-visible.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.membership.sign_up.SignUpFragment.mPresenter")
  public static void injectMPresenter(SignUpFragment instance, SignUpPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
