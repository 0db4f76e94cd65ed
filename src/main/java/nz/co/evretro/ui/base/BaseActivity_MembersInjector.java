/*
 * Fills a BaseActivity's injected fields from providers. injectMembers first sets the Android
 * injector through the DaggerAppCompatActivity injector, then assigns navigator. The static create
 * and injectNavigator methods allow construction and single-field injection without holding an
 * instance of this class.
 */
package nz.co.evretro.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // Each call takes a fresh get() from the provider, so the provider's scope decides whether
    // activities share one Navigator.
    injectNavigator(instance, navigatorProvider.get());
  }

  @InjectedFieldSignature("nz.co.evretro.ui.base.BaseActivity.navigator")
  public static void injectNavigator(BaseActivity instance, Navigator navigator) {
    // Direct field write, possible because navigator is package-private in the same package.
    instance.navigator = navigator;
  }
}
