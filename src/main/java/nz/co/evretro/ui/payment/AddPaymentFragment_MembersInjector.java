/*
 * Dagger member injector that fills every @Inject field of AddPaymentFragment, including those
 * declared in its superclasses. The constructor or create supplies one Provider per field.
 * injectMembers pulls one value from each provider and writes it in: superclass fields first
 * through their own injectors' static helpers, then the two fields AddPaymentFragment declares.
 * The static inject helpers can also set a single field on their own.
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

public final class AddPaymentFragment_MembersInjector implements MembersInjector<AddPaymentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This provider feeds the navigator set through BaseFragment_MembersInjector, while
   * navigatorProvider2 feeds the separate navigator field AddPaymentFragment declares. Whether
   * both fields end up holding the same object depends on the Navigator binding.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<BraintreePresenter> mPresenterProvider;

  private final Provider<Navigator> navigatorProvider2;

  public AddPaymentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<BraintreePresenter> mPresenterProvider,
      Provider<Navigator> navigatorProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.navigatorProvider2 = navigatorProvider2;
  }

  /**
   * Equivalent to the constructor. Two parameters share the type Provider<Navigator>, so swapping
   * them would still compile; their order decides which field each one fills.
   */
  public static MembersInjector<AddPaymentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<BraintreePresenter> mPresenterProvider,
      Provider<Navigator> navigatorProvider2) {
    return new AddPaymentFragment_MembersInjector(androidInjectorProvider, navigatorProvider, mSessionPresenterProvider, mLocationPresenterProvider, mPresenterProvider, navigatorProvider2);
  }

  @Override
  public void injectMembers(AddPaymentFragment instance) {
    // Superclass fields are set first, from the DaggerFragment level up through MvpFragment,
    // before this class's own fields. get() is called once per provider per injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectNavigator(instance, navigatorProvider2.get());
  }

  /**
   * The annotation records which field this helper writes. The assignment is direct, with no null
   * check.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.payment.AddPaymentFragment.mPresenter")
  public static void injectMPresenter(AddPaymentFragment instance, BraintreePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("nz.co.evretro.ui.payment.AddPaymentFragment.navigator")
  public static void injectNavigator(AddPaymentFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
