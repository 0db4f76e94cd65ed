/*
 * Lets the injection container build SessionManager from seven providers: preferences, the four
 * interactors, the API and Realm. The constructor only stores the providers; nothing is resolved
 * until get, and each get resolves all seven afresh and returns a new SessionManager, since this
 * factory keeps no instance of its own.
 */
package nz.co.evretro.data.session;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import nz.co.evretro.data.CouponInteractor;
import nz.co.evretro.data.FavouriteInteractor;
import nz.co.evretro.data.OrderInteractor;
import nz.co.evretro.data.PaymentInteractor;
import nz.co.evretro.data.PreferencesHelper;
import nz.co.evretro.data.network.EvretroApi;

public final class SessionManager_Factory implements Factory<SessionManager> {
  /**
   * Held unresolved so lookups wait until a SessionManager is actually requested.
   */
  private final Provider<PreferencesHelper> preferencesProvider;

  private final Provider<OrderInteractor> orderInteractorProvider;

  private final Provider<FavouriteInteractor> favouriteInteractorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<CouponInteractor> couponInteractorProvider;

  private final Provider<EvretroApi> evretroApiProvider;

  private final Provider<Realm> realmProvider;

  public SessionManager_Factory(
      Provider<PreferencesHelper> preferencesProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<FavouriteInteractor> favouriteInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<CouponInteractor> couponInteractorProvider,
      Provider<EvretroApi> evretroApiProvider,
      Provider<Realm> realmProvider) {
    this.preferencesProvider = preferencesProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.favouriteInteractorProvider = favouriteInteractorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.couponInteractorProvider = couponInteractorProvider;
    this.evretroApiProvider = evretroApiProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public SessionManager get() {
    // Each provider is resolved once per call, in the SessionManager constructor's parameter
    // order.
    return newInstance(preferencesProvider.get(), orderInteractorProvider.get(), favouriteInteractorProvider.get(), paymentInteractorProvider.get(), couponInteractorProvider.get(), evretroApiProvider.get(), realmProvider.get());
  }

  /**
   * Static wiring entry point; unlike CacheManager_Factory.create it makes a new factory on each
   * call, as it must capture the given providers.
   */
  public static SessionManager_Factory create(
      Provider<PreferencesHelper> preferencesProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<FavouriteInteractor> favouriteInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<CouponInteractor> couponInteractorProvider,
      Provider<EvretroApi> evretroApiProvider,
      Provider<Realm> realmProvider) {
    return new SessionManager_Factory(preferencesProvider, orderInteractorProvider, favouriteInteractorProvider, paymentInteractorProvider, couponInteractorProvider, evretroApiProvider, realmProvider);
  }

  /**
   * Builds straight from ready values with no providers, for callers that already hold every
   * dependency; SessionManager then creates its own MemberInteractor from the API and Realm passed
   * here.
   */
  public static SessionManager newInstance(
      PreferencesHelper preferences,
      OrderInteractor orderInteractor,
      FavouriteInteractor favouriteInteractor,
      PaymentInteractor paymentInteractor,
      CouponInteractor couponInteractor,
      EvretroApi evretroApi,
      Realm realm) {
    return new SessionManager(preferences, orderInteractor, favouriteInteractor, paymentInteractor, couponInteractor, evretroApi, realm);
  }
}
