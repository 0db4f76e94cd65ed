/*
 * Declares the accessor pairs for the full contents of one order: linked lists of order lines and
 * combos, a linked payment method, the menu id, and the total, subtotal and discount amounts.
 */
package io.realm;

import nz.co.evretro.data.realm.favourite.RealmOrderCombo;
import nz.co.evretro.data.realm.favourite.RealmOrderLine;
import nz.co.evretro.data.realm.order.RealmOrderPaymentMethod;

public interface RealmOrderDetailRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public RealmList<RealmOrderLine> realmGet$orderLines();
    public void realmSet$orderLines(RealmList<RealmOrderLine> value);
    public RealmList<RealmOrderCombo> realmGet$orderCombos();
    public void realmSet$orderCombos(RealmList<RealmOrderCombo> value);
    /**
     * Each amount comes in two independent fields, a String and a double with the Num suffix.
     * Nothing here keeps them consistent, so a writer updating an amount sets both.
     */
    public String realmGet$totalAmount();
    public void realmSet$totalAmount(String value);
    public double realmGet$totalAmountNum();
    public void realmSet$totalAmountNum(double value);
    public String realmGet$subTotalAmount();
    public void realmSet$subTotalAmount(String value);
    public double realmGet$subTotalAmountNum();
    public void realmSet$subTotalAmountNum(double value);
    public String realmGet$discount();
    public void realmSet$discount(String value);
    public double realmGet$discountNum();
    public void realmSet$discountNum(double value);
    public RealmOrderPaymentMethod realmGet$paymentMethod();
    public void realmSet$paymentMethod(RealmOrderPaymentMethod value);
    public int realmGet$menuId();
    public void realmSet$menuId(int value);
}
