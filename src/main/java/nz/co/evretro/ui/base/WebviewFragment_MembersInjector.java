/*
 * Dagger members injector for WebviewFragment. It declares no fields of its own and only fills the
 * two it inherits: the Android injector from DaggerFragment and the navigator from BaseFragment,
 * reusing their static injectors.
 */
package nz.co.evretro.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WebviewFragment_MembersInjector implements MembersInjector<WebviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  public WebviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<WebviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    return new WebviewFragment_MembersInjector(androidInjectorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(WebviewFragment instance) {
    // The superclass injector is applied first, then BaseFragment's navigator.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Every injected WebviewFragment gets a Navigator from the provider, bound to whichever
    // activity that provider supplies.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
