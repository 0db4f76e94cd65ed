/*
 * Declares the accessor pairs for one chosen option on an order line, with its id, name, group,
 * quantity and action.
 */
package io.realm;

public interface RealmOrderOptionRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$groupId();
    public void realmSet$groupId(int value);
    public String realmGet$groupName();
    public void realmSet$groupName(String value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    /**
     * Unlike the double price fields on lines and combos, the option price is a float.
     */
    public float realmGet$priceNum();
    public void realmSet$priceNum(float value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$action();
    public void realmSet$action(String value);
}
