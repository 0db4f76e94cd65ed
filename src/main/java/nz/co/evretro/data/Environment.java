/*
 * Gathers the preferences helper and ten interactors behind getters; Dagger builds it through the
 * @Inject constructor, and the class holds no logic of its own. Every getter returns the instance
 * received at construction. Because it is @Singleton, the interactors reached through it live as
 * long as the component that made it, so each keeps the Realm it was given when the Environment
 * was first created, and their Realm work must run on that Realm's thread.
 */
package nz.co.evretro.data;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One holder for the preferences and every interactor, so a presenter takes a single Environment
 * instead of each interactor on its own. Singleton, so all presenters share the same instances.
 */
@Singleton
public class Environment {

    /**
     * All fields are final and set once in the constructor, so a getter never returns a replaced
     * instance.
     */
    private final PreferencesHelper preferences;
    private final CouponInteractor couponInteractor;
    private final ProductInteractor productInteractor;
    private final FavouriteInteractor favouriteInteractor;
    private final CartInteractor cartInteractor;
    private final OrderInteractor orderInteractor;
    private final MemberInteractor memberInteractor;
    /**
     * Typed SiteInteractor although it is named store; getStoreInteractor returns it.
     */
    private final SiteInteractor storeInteractor;
    private final PaymentInteractor paymentInteractor;
    private final NotificationInteractor notificationInteractor;
    private final SponsorshipInteractor sponsorshipInteractor;

    /**
     * Parameter order matches Environment_Factory.newInstance.
     */
    @Inject
    public Environment(PreferencesHelper preferences,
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
        this.preferences = preferences;
        this.couponInteractor = couponInteractor;
        this.productInteractor = productInteractor;
        this.favouriteInteractor = favouriteInteractor;
        this.cartInteractor = cartInteractor;
        this.orderInteractor = orderInteractor;
        this.memberInteractor = memberInteractor;
        this.storeInteractor = storeInteractor;
        this.paymentInteractor = paymentInteractor;
        this.notificationInteractor = notificationInteractor;
        this.sponsorshipInteractor = sponsorshipInteractor;
    }

    public PreferencesHelper getPreferences() {
        return preferences;
    }

    public CouponInteractor getCouponInteractor() {
        return couponInteractor;
    }

    public ProductInteractor getProductInteractor() {
        return productInteractor;
    }

    public FavouriteInteractor getFavouriteInteractor() {
        return favouriteInteractor;
    }

    public CartInteractor getCartInteractor() {
        return cartInteractor;
    }

    public OrderInteractor getOrderInteractor() {
        return orderInteractor;
    }

    // Spelled as the presenters call it.
    public MemberInteractor getMemberInterator() {
        return memberInteractor;
    }

    // Stores are sites on the server side, so the store interactor is the SiteInteractor.
    public SiteInteractor getStoreInteractor() {
        return storeInteractor;
    }

    public PaymentInteractor getPaymentInteractor() {
        return paymentInteractor;
    }

    public NotificationInteractor getNotificationInteractor() {
        return notificationInteractor;
    }

    public SponsorshipInteractor getSponsorshipInteractor() {
        return sponsorshipInteractor;
    }
}
