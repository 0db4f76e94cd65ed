/*
 * Dagger injector that fills FeedbackFragment's injected fields from five providers, one per
 * field. injectMembers fills the inherited fields first, through the DaggerFragment, BaseFragment
 * and MvpFragment injectors, and sets the fragment's own presenter last. It calls get on each
 * provider once per injection. create and the constructor only store the providers, so nothing is
 * fetched until injectMembers runs.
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

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  /**
   * Each provider is asked for a value only when a fragment is injected, not when this injector is
   * built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<FeedbackPresenter> mPresenterProvider;

  public FeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<FeedbackPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<FeedbackPresenter> mPresenterProvider) {
    return new FeedbackFragment_MembersInjector(androidInjectorProvider, navigatorProvider, mSessionPresenterProvider, mLocationPresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // Inherited fields are filled before the fragment's own, in the order of the supertypes'
    // injectors.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    // The presenter set here is the one the fragment's providePresenter later hands to the MVP
    // library through the presenters binder.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because mPresenter is not private and this class is in
   * the same package. The annotation names the field being filled.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.settings.FeedbackFragment.mPresenter")
  public static void injectMPresenter(FeedbackFragment instance, FeedbackPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
