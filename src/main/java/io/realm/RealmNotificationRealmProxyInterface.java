/*
 * Declares the accessor pairs for a stored notification: its id, type, title and text, the owning
 * userId, a hasRead flag, and the sent and received times, which are held as Strings so any
 * parsing is left to the caller.
 */
package io.realm;

public interface RealmNotificationRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$sent();
    public void realmSet$sent(String value);
    public String realmGet$deep_link();
    public void realmSet$deep_link(String value);
    public boolean realmGet$hasRead();
    public void realmSet$hasRead(boolean value);
    public String realmGet$received();
    public void realmSet$received(String value);
    public int realmGet$userId();
    public void realmSet$userId(int value);
}
