/*
 * Declares the accessor pairs for a stored order summary: ids, table, status, total, item count
 * and expected time. It also links to the order's site, its chosen order type, a list of order
 * types and a list of order items.
 */
package io.realm;

import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.data.realm.order.RealmOrderItem;
import nz.co.evretro.data.realm.order.RealmOrderType;

public interface RealmOrderRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$ncrId();
    public void realmSet$ncrId(int value);
    public String realmGet$table();
    public void realmSet$table(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * status is text and statusNum a separate int, as with totalAmount and totalAmountNum, and
     * each pair is set independently.
     */
    public int realmGet$statusNum();
    public void realmSet$statusNum(int value);
    public String realmGet$totalAmount();
    public void realmSet$totalAmount(String value);
    public double realmGet$totalAmountNum();
    public void realmSet$totalAmountNum(double value);
    public int realmGet$itemCount();
    public void realmSet$itemCount(int value);
    public RealmSite realmGet$site();
    public void realmSet$site(RealmSite value);
    public String realmGet$expectedTime();
    public void realmSet$expectedTime(String value);
    /**
     * type is a single link, while orderTypes is a separate list; nothing here requires type to be
     * one of the list's entries.
     */
    public RealmOrderType realmGet$type();
    public void realmSet$type(RealmOrderType value);
    public RealmList<RealmOrderType> realmGet$orderTypes();
    public void realmSet$orderTypes(RealmList<RealmOrderType> value);
    public RealmList<RealmOrderItem> realmGet$orderItems();
    public void realmSet$orderItems(RealmList<RealmOrderItem> value);
}
