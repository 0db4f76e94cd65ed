/*
 * Fills the injected fields of a SecurityQuestionFragment from five providers: the Android
 * injector, the navigator, two presenters shared by MVP fragments, and then the fragment's own
 * SecurityQuestionPresenter. create and the constructor only store the providers, and nothing is
 * fetched until injectMembers runs. injectMembers calls each provider's get() once for every
 * fragment it injects.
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

public final class SecurityQuestionFragment_MembersInjector implements MembersInjector<SecurityQuestionFragment> {
  /**
   * Each provider is held for the injector's lifetime and asked again on every injectMembers call.
   * Whether two fragments share an instance depends on that provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<SecurityQuestionPresenter> mPresenterProvider;

  public SecurityQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<SecurityQuestionPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecurityQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<SecurityQuestionPresenter> mPresenterProvider) {
    return new SecurityQuestionFragment_MembersInjector(androidInjectorProvider, navigatorProvider, mSessionPresenterProvider, mLocationPresenterProvider, mPresenterProvider);
  }

  /**
   * Sets base-class fields first, in the order DaggerFragment, BaseFragment, MvpFragment, and ends
   * with the fragment's own presenter.
   */
  @Override
  public void injectMembers(SecurityQuestionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter has to stay visible within the package. The
   * annotation records which field this setter fills.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.membership.sign_up.SecurityQuestionFragment.mPresenter")
  public static void injectMPresenter(SecurityQuestionFragment instance,
      SecurityQuestionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
