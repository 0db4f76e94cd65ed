/*
 * Declares the accessor pairs for a stored coupon record: each realmGet$ method reads one
 * persisted field, and the matching realmSet$ method writes it. Scalars such as id, claimed and
 * discountNum are primitives, and text fields and timestamps are Strings. productIds is a list of
 * plain integers, and location links to a separate coupon-location object.
 */
package io.realm;

import nz.co.evretro.data.realm.Coupon.RealmCouponLocation;

public interface RealmCouponRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$claimExpiryTime();
    public void realmSet$claimExpiryTime(String value);
    /**
     * Holds integer values directly rather than links to product objects, so callers look up the
     * products from the ids themselves.
     */
    public RealmList<Integer> realmGet$productIds();
    public void realmSet$productIds(RealmList<Integer> value);
    public RealmCouponLocation realmGet$location();
    public void realmSet$location(RealmCouponLocation value);
    public boolean realmGet$claimed();
    public void realmSet$claimed(boolean value);
    public int realmGet$siteId();
    public void realmSet$siteId(int value);
    public double realmGet$minimumAmount();
    public void realmSet$minimumAmount(double value);
    public int realmGet$orderId();
    public void realmSet$orderId(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * The text discount and the numeric discountNum are separate fields, so setting one leaves the
     * other unchanged.
     */
    public String realmGet$discount();
    public void realmSet$discount(String value);
    public double realmGet$discountNum();
    public void realmSet$discountNum(double value);
    public String realmGet$videoUrl();
    public void realmSet$videoUrl(String value);
    public String realmGet$shareUrl();
    public void realmSet$shareUrl(String value);
    public String realmGet$labelL1();
    public void realmSet$labelL1(String value);
    public String realmGet$labelL2();
    public void realmSet$labelL2(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$expiryType();
    public void realmSet$expiryType(String value);
    public String realmGet$expiryTime();
    public void realmSet$expiryTime(String value);
}
