/*
 * Pairs a realmGet$ and realmSet$ accessor for every stored field of an option group: the id, the
 * name, six further int fields and the options list. Each getter's type matches its setter's
 * parameter, so a field added here needs both halves.
 */
package io.realm;

import nz.co.evretro.data.realm.product.RealmProductOption;

/**
 * Accessor contract for a product option group, with its int limits and its options as a linked
 * list.
 */
public interface RealmProductOptionGroupRealmProxyInterface {
    public int realmGet$freeOptions();
    public int realmGet$id();
    public int realmGet$maxOptions();
    public int realmGet$maxUniqueOptions();
    public int realmGet$minOptions();
    public String realmGet$name();
    public RealmList<RealmProductOption> realmGet$options();
    public int realmGet$perOptionMax();
    public int realmGet$perOptionMin();
    public void realmSet$freeOptions(int value);
    public void realmSet$id(int value);
    public void realmSet$maxOptions(int value);
    public void realmSet$maxUniqueOptions(int value);
    public void realmSet$minOptions(int value);
    public void realmSet$name(String value);
    /**
     * Replaces the whole option list in one call; the interface has no accessor for adding or
     * reading a single option.
     */
    public void realmSet$options(RealmList<RealmProductOption> value);
    public void realmSet$perOptionMax(int value);
    public void realmSet$perOptionMin(int value);
}
