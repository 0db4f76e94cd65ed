/*
 * Pairs a getter and setter for each stored field of a site: the int id, name, description, two
 * price strings, one RealmAddress link and the RealmServiceHour list. The int id is what other
 * code matches sites by, as CouponInteractor does when it looks up a RealmSite.
 */
package io.realm;

import nz.co.evretro.data.realm.RealmAddress;
import nz.co.evretro.data.realm.RealmServiceHour;

/**
 * Accessor contract for a store site, linking to its address and holding its service hours as a
 * linked list.
 */
public interface RealmSiteRealmProxyInterface {
    public RealmAddress realmGet$address();
    public String realmGet$description();
    public int realmGet$id();
    public String realmGet$name();
    public String realmGet$priceDate();
    public String realmGet$priceMessage();
    public RealmList<RealmServiceHour> realmGet$serviceHours();
    public void realmSet$address(RealmAddress value);
    public void realmSet$description(String value);
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$priceDate(String value);
    public void realmSet$priceMessage(String value);
    public void realmSet$serviceHours(RealmList<RealmServiceHour> value);
}
