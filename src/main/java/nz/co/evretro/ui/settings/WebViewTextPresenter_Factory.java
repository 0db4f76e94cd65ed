/*
 * Dagger factory for WebViewTextPresenter. get pulls an EvretroApi from its provider and passes it
 * to newInstance, which calls the presenter's constructor, so each get returns a new presenter.
 */
package nz.co.evretro.ui.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.network.EvretroApi;

public final class WebViewTextPresenter_Factory implements Factory<WebViewTextPresenter> {
  private final Provider<EvretroApi> evretroApiProvider;

  public WebViewTextPresenter_Factory(Provider<EvretroApi> evretroApiProvider) {
    this.evretroApiProvider = evretroApiProvider;
  }

  @Override
  public WebViewTextPresenter get() {
    return newInstance(evretroApiProvider.get());
  }

  /**
   * Static entry point, equivalent to the constructor, that takes the API provider.
   */
  public static WebViewTextPresenter_Factory create(Provider<EvretroApi> evretroApiProvider) {
    return new WebViewTextPresenter_Factory(evretroApiProvider);
  }

  public static WebViewTextPresenter newInstance(EvretroApi evretroApi) {
    return new WebViewTextPresenter(evretroApi);
  }
}
