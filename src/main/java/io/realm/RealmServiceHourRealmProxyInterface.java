/*
 * Pairs a getter and setter for each field of one day's service hours: a numeric weekday id with
 * its name, the opening and closing strings, and a flag for a day closed throughout.
 */
package io.realm;

/**
 * Accessor contract for one weekday's service hours; opening and closing times are kept as plain
 * strings, not parsed times.
 */
public interface RealmServiceHourRealmProxyInterface {
    public String realmGet$closingTime();
    public String realmGet$openingTime();
    public int realmGet$weekdayId();
    public String realmGet$weekdayName();
    public boolean realmGet$wholeDayClosed();
    public void realmSet$closingTime(String value);
    public void realmSet$openingTime(String value);
    public void realmSet$weekdayId(int value);
    public void realmSet$weekdayName(String value);
    public void realmSet$wholeDayClosed(boolean value);
}
