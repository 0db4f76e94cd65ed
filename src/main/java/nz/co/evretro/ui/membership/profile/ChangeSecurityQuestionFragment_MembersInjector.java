/*
 * Fills the injectable fields of a ChangeSecurityQuestionFragment from five providers that are
 * stored at construction. injectMembers passes each inherited field to the injector of the class
 * that declares it and sets the fragment's own presenter last, through injectMPresenter. Each
 * field takes a fresh get() from its provider on every injection, so whether instances are shared
 * depends on how those providers are scoped.
 */
package nz.co.evretro.ui.membership.profile;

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

public final class ChangeSecurityQuestionFragment_MembersInjector
    implements MembersInjector<ChangeSecurityQuestionFragment> {
  /**
   * The providers are read only inside injectMembers, one get() per field, so building the
   * injector creates no dependency yet.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<ChangeSecurityQuestionPresenter> mPresenterProvider;

  public ChangeSecurityQuestionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<ChangeSecurityQuestionPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static alternative to the constructor that does no checking, so a null provider fails only
   * later, with a NullPointerException when injectMembers calls get() on it.
   */
  public static MembersInjector<ChangeSecurityQuestionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<ChangeSecurityQuestionPresenter> mPresenterProvider) {
    return new ChangeSecurityQuestionFragment_MembersInjector(
        androidInjectorProvider,
        navigatorProvider,
        mSessionPresenterProvider,
        mLocationPresenterProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeSecurityQuestionFragment instance) {
    // Fields are set in the order DaggerFragment, BaseFragment, MvpFragment, and then this
    // fragment's own presenter.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(
        instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(
        instance, mLocationPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must be visible from this package; the annotation
   * records which field this setter fills.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.membership.profile.ChangeSecurityQuestionFragment.mPresenter")
  public static void injectMPresenter(
      ChangeSecurityQuestionFragment instance, ChangeSecurityQuestionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
