/*
 * Fills a WebViewTextFragment's injected fields from five providers. These cover fields declared
 * up its class chain as well as its own mPresenter. The constructor and create just store the
 * providers. injectMembers calls get on each provider and writes the values in a fixed order: the
 * DaggerFragment field, then BaseFragment, then the two MvpFragment presenters, and last the
 * fragment's own presenter.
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

public final class WebViewTextFragment_MembersInjector implements MembersInjector<WebViewTextFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  /**
   * Supplies the presenter field that WebViewTextFragment.providePresenter later hands to the MVP
   * library.
   */
  private final Provider<WebViewTextPresenter> mPresenterProvider;

  public WebViewTextFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<WebViewTextPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<WebViewTextFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<WebViewTextPresenter> mPresenterProvider) {
    return new WebViewTextFragment_MembersInjector(
        androidInjectorProvider,
        navigatorProvider,
        mSessionPresenterProvider,
        mLocationPresenterProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(WebViewTextFragment instance) {
    // Fields from base classes are written before the subclass's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    // The fragment's presenter is set last, through the static helper below.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the exact field this helper writes; being static, the helper can also be
   * called without an injector instance.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.settings.WebViewTextFragment.mPresenter")
  public static void injectMPresenter(WebViewTextFragment instance,
      WebViewTextPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
