/*
 * Declares the accessor pairs for a saved favourite order. It covers the identity and display
 * fields, the site, menu and product the favourite belongs to, and two lists linking to the order
 * line and combo objects that make up the order.
 */
package io.realm;

import nz.co.evretro.data.realm.favourite.RealmOrderCombo;
import nz.co.evretro.data.realm.favourite.RealmOrderLine;

public interface RealmFavouriteRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<RealmOrderLine> realmGet$orderLines();
    public void realmSet$orderLines(RealmList<RealmOrderLine> value);
    public RealmList<RealmOrderCombo> realmGet$orderCombos();
    public void realmSet$orderCombos(RealmList<RealmOrderCombo> value);
    public String realmGet$productName();
    public void realmSet$productName(String value);
    /**
     * price is kept as text and price_num as a double; the two are independent fields, so a writer
     * that changes one must also set the other.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    public double realmGet$price_num();
    public void realmSet$price_num(double value);
    public int realmGet$productId();
    public void realmSet$productId(int value);
    public int realmGet$menu();
    public void realmSet$menu(int value);
    public int realmGet$site();
    public void realmSet$site(int value);
    public int realmGet$valid();
    public void realmSet$valid(int value);
    public String realmGet$image();
    public void realmSet$image(String value);
}
