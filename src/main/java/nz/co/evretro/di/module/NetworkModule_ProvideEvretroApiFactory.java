package nz.co.evretro.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.evretro.data.network.EvretroApi;

import retrofit2.Retrofit;

/**
 * Dagger factory for EvretroApi. Each get() creates a new proxy from the supplied Retrofit.
 */
public final class NetworkModule_ProvideEvretroApiFactory implements Factory<EvretroApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideEvretroApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EvretroApi get() {
    return provideEvretroApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideEvretroApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideEvretroApiFactory(retrofitProvider);
  }

  public static EvretroApi provideEvretroApi(Retrofit retrofit) {
    // Rejects a null EvretroApi, since the binding is not marked nullable.
    return Preconditions.checkNotNull(NetworkModule.provideEvretroApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
