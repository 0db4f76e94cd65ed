/*
 * Declares realmGet$/realmSet$ accessor pairs for a menu category with an integer id, menu id,
 * site id and sequence, plus a text name and image.
 */
package io.realm;

public interface RealmCategoryRealmProxyInterface {
    public int realmGet$id();

    public String realmGet$image();

    public int realmGet$menuId();

    public String realmGet$name();

    public int realmGet$sequence();

    public int realmGet$siteId();

    public void realmSet$id(int value);

    public void realmSet$image(String value);

    public void realmSet$menuId(int value);

    public void realmSet$name(String value);

    public void realmSet$sequence(int value);

    public void realmSet$siteId(int value);
}
