/*
 * Fills the two dependency fields that a PaymentCompleteFragment inherits, using Dagger providers
 * stored at construction. The fragment declares no injected fields of its own, so injectMembers
 * calls only the ancestor writers. The Android injector from DaggerFragment is set first, then the
 * navigator from BaseFragment, which every click handler uses.
 */
package nz.co.evretro.ui.checkout;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import nz.co.evretro.ui.base.BaseFragment_MembersInjector;
import nz.co.evretro.ui.base.Navigator;

public final class PaymentCompleteFragment_MembersInjector implements MembersInjector<PaymentCompleteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  public PaymentCompleteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PaymentCompleteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    return new PaymentCompleteFragment_MembersInjector(androidInjectorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(PaymentCompleteFragment instance) {
    // get() runs on each call, so every injected fragment takes its values from the providers
    // afresh.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
