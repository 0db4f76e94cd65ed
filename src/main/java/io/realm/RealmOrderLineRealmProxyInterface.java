/*
 * Declares the accessor pairs for one line of an order. These cover the product's ids, name and
 * quantity, its unit, total and discount prices, its sale ids, the line and component numbers, a
 * special-instructions string, and a linked list of chosen options.
 */
package io.realm;

import nz.co.evretro.data.realm.favourite.RealmOrderOption;

public interface RealmOrderLineRealmProxyInterface {
    public int realmGet$ncrId();
    public void realmSet$ncrId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public double realmGet$singlePrice();
    public void realmSet$singlePrice(double value);
    public double realmGet$totalPrice();
    public void realmSet$totalPrice(double value);
    public double realmGet$discountPrice();
    public void realmSet$discountPrice(double value);
    public int realmGet$saleId();
    public void realmSet$saleId(int value);
    public int realmGet$saleNcrId();
    public void realmSet$saleNcrId(int value);
    public int realmGet$line();
    public void realmSet$line(int value);
    public int realmGet$componentId();
    public void realmSet$componentId(int value);
    public RealmList<RealmOrderOption> realmGet$options();
    public void realmSet$options(RealmList<RealmOrderOption> value);
    public String realmGet$specialInstructions();
    public void realmSet$specialInstructions(String value);
    /**
     * comboItemId is a plain int with no link to a combo object, so any tie to a combo is resolved
     * by the caller.
     */
    public int realmGet$comboItemId();
    public void realmSet$comboItemId(int value);
}
