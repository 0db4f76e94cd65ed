/*
 * Fills a BaseFragment's injected fields from providers. injectMembers sets the Android injector
 * through the DaggerFragment injector and then assigns navigator. Static create and
 * injectNavigator allow construction or injection of just the navigator field.
 */
package nz.co.evretro.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    return new BaseFragment_MembersInjector(androidInjectorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each provider get() is called per injection, so a scoped Navigator provider determines
    // whether fragments share one instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("nz.co.evretro.ui.base.BaseFragment.navigator")
  public static void injectNavigator(BaseFragment instance, Navigator navigator) {
    // Works because navigator is protected, which also gives access within the same package.
    instance.navigator = navigator;
  }
}
