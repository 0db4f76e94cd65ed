/*
 * Supplies Retrofit to the graph: get() pulls an OkHttpClient from its provider and passes it to
 * NetworkModule.provideRetrofit, and the result is checked for null before it is returned.
 */
package nz.co.evretro.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory for the Retrofit binding. Each get() builds a new Retrofit because the binding
 * is unscoped.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * Queried on every get(), so whether Retrofit instances share one client depends on how the
   * client binding is scoped.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  /**
   * Static, so a caller that already holds a client can skip the provider and still get the same
   * null check.
   */
  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    // Fails fast with this message if the module ever returns null.
    return Preconditions.checkNotNull(NetworkModule.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
