/*
 * Declares the accessor pairs for the payment method of an order, which links to a stored
 * credit-card record.
 */
package io.realm;

import nz.co.evretro.data.realm.RealmCreditCard;

public interface RealmOrderPaymentMethodRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public RealmCreditCard realmGet$creditCard();
    public void realmSet$creditCard(RealmCreditCard value);
    public String realmGet$image();
    public void realmSet$image(String value);
    /**
     * An int here, unlike the boolean defaultX on the credit-card accessors.
     */
    public int realmGet$defaultX();
    public void realmSet$defaultX(int value);
}
