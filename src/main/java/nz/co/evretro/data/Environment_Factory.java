/*
 * Builds Environment objects for Dagger from twelve providers: one for the preferences helper and
 * eleven for interactors. A caller gets the factory through create. Each get call asks every
 * provider for its current value and passes the twelve values, in a fixed order, to newInstance,
 * which calls the Environment constructor. The factory keeps no built Environment, so any scoping
 * comes from whatever holds the factory. newInstance can also be called directly with ready
 * objects, bypassing the providers.
 */
package nz.co.evretro.data;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the twelve providers. Their order here, in create and in newInstance must stay
 * aligned with the Environment constructor's parameters.
 */
public final class Environment_Factory implements Factory<Environment> {
  private final Provider<PreferencesHelper> preferencesProvider;

  private final Provider<CouponInteractor> couponInteractorProvider;

  private final Provider<ProductInteractor> productInteractorProvider;

  private final Provider<FavouriteInteractor> favouriteInteractorProvider;

  private final Provider<CartInteractor> cartInteractorProvider;

  private final Provider<OrderInteractor> orderInteractorProvider;

  /**
   * The field is spelled memberInteratorProvider and is used under that name in the constructor,
   * get and create.
   */
  private final Provider<MemberInteractor> memberInteratorProvider;

  /**
   * Supplies a SiteInteractor, which newInstance passes on as its storeInteractor parameter.
   */
  private final Provider<SiteInteractor> storeInteractorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<NotificationInteractor> notificationInteractorProvider;

  private final Provider<GeofenceInteractor> geofenceInteractorProvider;

  private final Provider<SponsorshipInteractor> sponsorshipInteractorProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get runs.
   */
  public Environment_Factory(
      Provider<PreferencesHelper> preferencesProvider,
      Provider<CouponInteractor> couponInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<FavouriteInteractor> favouriteInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<MemberInteractor> memberInteratorProvider,
      Provider<SiteInteractor> storeInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<GeofenceInteractor> geofenceInteractorProvider,
      Provider<SponsorshipInteractor> sponsorshipInteractorProvider) {
    this.preferencesProvider = preferencesProvider;
    this.couponInteractorProvider = couponInteractorProvider;
    this.productInteractorProvider = productInteractorProvider;
    this.favouriteInteractorProvider = favouriteInteractorProvider;
    this.cartInteractorProvider = cartInteractorProvider;
    this.orderInteractorProvider = orderInteractorProvider;
    this.memberInteratorProvider = memberInteratorProvider;
    this.storeInteractorProvider = storeInteractorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
    this.geofenceInteractorProvider = geofenceInteractorProvider;
    this.sponsorshipInteractorProvider = sponsorshipInteractorProvider;
  }

  @Override
  public Environment get() {
    // Each provider is asked once per call, in declaration order. Every parameter type differs, so
    // passing them in the wrong order would fail to compile rather than mix up dependencies.
    return newInstance(
        preferencesProvider.get(),
        couponInteractorProvider.get(),
        productInteractorProvider.get(),
        favouriteInteractorProvider.get(),
        cartInteractorProvider.get(),
        orderInteractorProvider.get(),
        memberInteratorProvider.get(),
        storeInteractorProvider.get(),
        paymentInteractorProvider.get(),
        notificationInteractorProvider.get(),
        geofenceInteractorProvider.get(),
        sponsorshipInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the same providers in a new factory, exactly as the constructor
   * does.
   */
  public static Environment_Factory create(
      Provider<PreferencesHelper> preferencesProvider,
      Provider<CouponInteractor> couponInteractorProvider,
      Provider<ProductInteractor> productInteractorProvider,
      Provider<FavouriteInteractor> favouriteInteractorProvider,
      Provider<CartInteractor> cartInteractorProvider,
      Provider<OrderInteractor> orderInteractorProvider,
      Provider<MemberInteractor> memberInteratorProvider,
      Provider<SiteInteractor> storeInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<GeofenceInteractor> geofenceInteractorProvider,
      Provider<SponsorshipInteractor> sponsorshipInteractorProvider) {
    return new Environment_Factory(
        preferencesProvider,
        couponInteractorProvider,
        productInteractorProvider,
        favouriteInteractorProvider,
        cartInteractorProvider,
        orderInteractorProvider,
        memberInteratorProvider,
        storeInteractorProvider,
        paymentInteractorProvider,
        notificationInteractorProvider,
        geofenceInteractorProvider,
        sponsorshipInteractorProvider);
  }

  /**
   * Builds an Environment from already resolved objects, so a caller holding them can skip the
   * providers entirely.
   */
  public static Environment newInstance(
      PreferencesHelper preferences,
      CouponInteractor couponInteractor,
      ProductInteractor productInteractor,
      FavouriteInteractor favouriteInteractor,
      CartInteractor cartInteractor,
      OrderInteractor orderInteractor,
      MemberInteractor memberInteractor,
      SiteInteractor storeInteractor,
      PaymentInteractor paymentInteractor,
      NotificationInteractor notificationInteractor,
      GeofenceInteractor geofenceInteractor,
      SponsorshipInteractor sponsorshipInteractor) {
    return new Environment(
        preferences,
        couponInteractor,
        productInteractor,
        favouriteInteractor,
        cartInteractor,
        orderInteractor,
        memberInteractor,
        storeInteractor,
        paymentInteractor,
        notificationInteractor,
        geofenceInteractor,
        sponsorshipInteractor);
  }
}
