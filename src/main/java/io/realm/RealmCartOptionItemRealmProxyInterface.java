/*
 * Declares realmGet$/realmSet$ pairs for a chosen option in a cart. It covers a link to the
 * product option, its group id and name, quantity, default quantity, a free options count and two
 * boolean flags.
 */
package io.realm;

import nz.co.evretro.data.realm.product.RealmProductOption;

public interface RealmCartOptionItemRealmProxyInterface {
    /**
     * The int and boolean fields cannot hold null; only the String and RealmProductOption
     * accessors can.
     */
    public int realmGet$defaultQuantity();
    public boolean realmGet$defaultX();
    public int realmGet$freeOptionsCount();
    public int realmGet$groupId();
    public String realmGet$groupName();
    public RealmProductOption realmGet$productOption();
    public int realmGet$quantity();
    public boolean realmGet$removed();
    public void realmSet$defaultQuantity(int value);
    public void realmSet$defaultX(boolean value);
    public void realmSet$freeOptionsCount(int value);
    public void realmSet$groupId(int value);
    public void realmSet$groupName(String value);
    public void realmSet$productOption(RealmProductOption value);
    public void realmSet$quantity(int value);
    public void realmSet$removed(boolean value);
}
