/*
 * Declares paired realmGet$/realmSet$ accessors, one of each per field, for an address record made
 * of two text lines, city, state, postcode and latitude and longitude.
 */
package io.realm;

public interface RealmAddressRealmProxyInterface {
    public String realmGet$city();
    /**
     * The coordinates are primitive doubles, so they cannot hold null, unlike the String fields.
     */
    public double realmGet$latitude();
    public String realmGet$line1();
    public String realmGet$line2();
    public double realmGet$longitude();
    public String realmGet$postcode();
    public String realmGet$state();
    public void realmSet$city(String value);
    public void realmSet$latitude(double value);
    public void realmSet$line1(String value);
    public void realmSet$line2(String value);
    public void realmSet$longitude(double value);
    public void realmSet$postcode(String value);
    public void realmSet$state(String value);
}
