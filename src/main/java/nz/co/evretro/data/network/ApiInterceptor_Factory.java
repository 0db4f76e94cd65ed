/*
 * Dagger's factory for ApiInterceptor: create wraps the PreferencesHelper provider, and get()
 * resolves it and passes it to newInstance, which calls the constructor.
 */
package nz.co.evretro.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.PreferencesHelper;

/**
 * Dagger factory; each get() builds a new ApiInterceptor from the current provider.
 */
public final class ApiInterceptor_Factory implements Factory<ApiInterceptor> {
  private final Provider<PreferencesHelper> preferencesProvider;

  public ApiInterceptor_Factory(Provider<PreferencesHelper> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ApiInterceptor get() {
    // The provider is asked again on every call, so each interceptor gets whatever
    // PreferencesHelper the provider returns at that moment.
    return newInstance(preferencesProvider.get());
  }

  public static ApiInterceptor_Factory create(Provider<PreferencesHelper> preferencesProvider) {
    return new ApiInterceptor_Factory(preferencesProvider);
  }

  public static ApiInterceptor newInstance(PreferencesHelper preferences) {
    return new ApiInterceptor(preferences);
  }
}
