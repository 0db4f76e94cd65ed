/*
 * Fills a ConfirmCheckoutFragment's dependency fields with Dagger. Five providers are stored at
 * construction. injectMembers pulls one value from each provider and hands it to the matching
 * field writer. The ancestor writers set the Android injector, the navigator and the session and
 * location presenters, and then injectMPresenter sets the fragment's own checkout presenter. The
 * fragment must already exist, and nothing is returned.
 */
package nz.co.evretro.ui.checkout;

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

public final class ConfirmCheckoutFragment_MembersInjector implements MembersInjector<ConfirmCheckoutFragment> {
  /**
   * Providers are kept instead of values, so get() runs again for every fragment injected. Whether
   * two fragments share one object depends on the provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<CheckoutPresenter> mPresenterProvider;

  public ConfirmCheckoutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<CheckoutPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmCheckoutFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<CheckoutPresenter> mPresenterProvider) {
    // Has the same effect as the constructor: both only keep the five providers.
    return new ConfirmCheckoutFragment_MembersInjector(androidInjectorProvider, navigatorProvider, mSessionPresenterProvider, mLocationPresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmCheckoutFragment instance) {
    // Ancestor fields are filled first, from DaggerFragment down through BaseFragment and
    // MvpFragment, and the fragment's own presenter comes last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation records which field this writer sets, and being static lets it be called
   * without an injector instance.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.checkout.ConfirmCheckoutFragment.mPresenter")
  public static void injectMPresenter(ConfirmCheckoutFragment instance,
      CheckoutPresenter mPresenter) {
    // This is a direct field write, so mPresenter must be visible from this package.
    instance.mPresenter = mPresenter;
  }
}
