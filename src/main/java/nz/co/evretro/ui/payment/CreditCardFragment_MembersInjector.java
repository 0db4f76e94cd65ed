/*
 * Fills CreditCardFragment's injected fields from Dagger providers. create or the constructor
 * stores one provider per field. injectMembers then sets the fields declared on the base classes
 * through their own injectors, and finally sets mPresenter. This must run before Moxy asks
 * providePresenter for a presenter, because that method returns mPresenter as it stands.
 */
package nz.co.evretro.ui.payment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nz.co.evretro.ui.base.BaseFragment_MembersInjector;
import nz.co.evretro.ui.base.Navigator;
import nz.co.evretro.ui.base.mvp.BraintreePresenter;
import nz.co.evretro.ui.base.mvp.LocationPresenter;
import nz.co.evretro.ui.base.mvp.MvpFragment_MembersInjector;
import nz.co.evretro.ui.base.mvp.SessionPresenter;

public final class CreditCardFragment_MembersInjector implements MembersInjector<CreditCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  /**
   * Supplies the BraintreePresenter that becomes both the injected field and the instance Moxy
   * later uses.
   */
  private final Provider<BraintreePresenter> mPresenterProvider;

  public CreditCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<BraintreePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreditCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<BraintreePresenter> mPresenterProvider) {
    // The provider order must match the constructor parameters exactly, because all of them share
    // a Provider wrapper type and a swap would still compile if the generic types matched.
    return new CreditCardFragment_MembersInjector(androidInjectorProvider, navigatorProvider, mSessionPresenterProvider, mLocationPresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CreditCardFragment instance) {
    // Each get() is called once per injection, so a provider that is not scoped gives every
    // fragment instance its own object.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    // Runs last, after the inherited fields, which follows the order of the class hierarchy from
    // the base class down to this class.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("nz.co.evretro.ui.payment.CreditCardFragment.mPresenter")
  public static void injectMPresenter(CreditCardFragment instance, BraintreePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
