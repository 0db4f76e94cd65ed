/*
 * Dagger factory for the OkHttpClient binding: get() pulls a fresh interceptor pair from the two
 * providers on each call and passes them through the static provideClient, which calls
 * NetworkModule and rejects a null result. Components obtain instances through create().
 */
package nz.co.evretro.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.evretro.data.network.ApiInterceptor;
import nz.co.evretro.data.network.ReceiveCookieInterceptor;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final Provider<ApiInterceptor> apiInterceptorProvider;

  private final Provider<ReceiveCookieInterceptor> cookieInterceptorProvider;

  public NetworkModule_ProvideClientFactory(Provider<ApiInterceptor> apiInterceptorProvider,
      Provider<ReceiveCookieInterceptor> cookieInterceptorProvider) {
    this.apiInterceptorProvider = apiInterceptorProvider;
    this.cookieInterceptorProvider = cookieInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(apiInterceptorProvider.get(), cookieInterceptorProvider.get());
  }

  public static NetworkModule_ProvideClientFactory create(
      Provider<ApiInterceptor> apiInterceptorProvider,
      Provider<ReceiveCookieInterceptor> cookieInterceptorProvider) {
    return new NetworkModule_ProvideClientFactory(apiInterceptorProvider, cookieInterceptorProvider);
  }

  public static OkHttpClient provideClient(ApiInterceptor apiInterceptor,
      ReceiveCookieInterceptor cookieInterceptor) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, since the binding is not declared nullable.
    return Preconditions.checkNotNull(NetworkModule.provideClient(apiInterceptor, cookieInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
