/*
 * Lets Dagger build CouponInteractor instances: create stores the API, Realm and Context
 * providers, and get() resolves one of each and passes them to newInstance, which calls the
 * constructor. Nothing is cached, so every get() yields a new CouponInteractor.
 */
package nz.co.evretro.data;

import android.content.Context;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import nz.co.evretro.data.network.EvretroApi;

/**
 * Builds a CouponInteractor from API, Realm and context providers, resolving all three on each
 * get() call.
 */
public final class CouponInteractor_Factory implements Factory<CouponInteractor> {
  private final Provider<EvretroApi> evretroApiProvider;

  private final Provider<Realm> realmProvider;

  private final Provider<Context> contextProvider;

  public CouponInteractor_Factory(
      Provider<EvretroApi> evretroApiProvider,
      Provider<Realm> realmProvider,
      Provider<Context> contextProvider) {
    this.evretroApiProvider = evretroApiProvider;
    this.realmProvider = realmProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CouponInteractor get() {
    // Argument order must follow the constructor: API, Realm, then context.
    return newInstance(evretroApiProvider.get(), realmProvider.get(), contextProvider.get());
  }

  public static CouponInteractor_Factory create(
      Provider<EvretroApi> evretroApiProvider,
      Provider<Realm> realmProvider,
      Provider<Context> contextProvider) {
    return new CouponInteractor_Factory(evretroApiProvider, realmProvider, contextProvider);
  }

  /**
   * Constructs directly from resolved instances; the context is expected to be the application
   * context.
   */
  public static CouponInteractor newInstance(EvretroApi evretroApi, Realm realm, Context context) {
    return new CouponInteractor(evretroApi, realm, context);
  }
}
