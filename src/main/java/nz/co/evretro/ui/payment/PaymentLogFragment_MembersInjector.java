/*
 * Dagger members injector for PaymentLogFragment. It holds one provider for each injectable field
 * in the fragment and its base classes, and injectMembers fills them all in one pass.
 */
package nz.co.evretro.ui.payment;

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

public final class PaymentLogFragment_MembersInjector implements MembersInjector<PaymentLogFragment> {
  /**
   * One provider for each injected field. Whether each get() returns a shared or a new object
   * depends on how that binding is scoped in the component.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<PaymentLogPresenter> mPresenterProvider;

  public PaymentLogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<PaymentLogPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentLogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<PaymentLogPresenter> mPresenterProvider) {
    // Static equivalent of the constructor, taking the same five providers in the same order.
    return new PaymentLogFragment_MembersInjector(androidInjectorProvider, navigatorProvider, mSessionPresenterProvider, mLocationPresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentLogFragment instance) {
    // Base class fields are filled first, from DaggerFragment through BaseFragment to MvpFragment,
    // and the fragment's own presenter comes last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    // Once this runs mPresenter is set, which PaymentLogFragment.providePresenter relies on when
    // Moxy asks for the presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the field this writes. The method is static, so a component can set a
   * presenter it already holds without building an injector.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.payment.PaymentLogFragment.mPresenter")
  public static void injectMPresenter(PaymentLogFragment instance,
      PaymentLogPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
