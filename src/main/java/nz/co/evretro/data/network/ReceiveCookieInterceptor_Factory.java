/*
 * Dagger factory for ReceiveCookieInterceptor. create() wraps a PreferencesHelper provider, and
 * each get() asks that provider for a helper and passes it to newInstance. No interceptor is
 * cached here, so every get() returns a new one.
 */
package nz.co.evretro.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.PreferencesHelper;

/**
 * Dagger factory; each get() builds a new ReceiveCookieInterceptor from the current provider.
 */
public final class ReceiveCookieInterceptor_Factory implements Factory<ReceiveCookieInterceptor> {
  private final Provider<PreferencesHelper> preferencesProvider;

  public ReceiveCookieInterceptor_Factory(Provider<PreferencesHelper> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReceiveCookieInterceptor get() {
    return newInstance(preferencesProvider.get());
  }

  public static ReceiveCookieInterceptor_Factory create(Provider<PreferencesHelper> preferencesProvider) {
    return new ReceiveCookieInterceptor_Factory(preferencesProvider);
  }

  /**
   * Builds an interceptor from a helper already in hand, with no provider involved.
   */
  public static ReceiveCookieInterceptor newInstance(PreferencesHelper preferences) {
    return new ReceiveCookieInterceptor(preferences);
  }
}
