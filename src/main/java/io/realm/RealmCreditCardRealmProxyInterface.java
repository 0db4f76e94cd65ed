/*
 * Declares read and write accessor pairs for a stored credit-card record, one pair per persisted
 * field. Expiry is kept both as separate month and year strings and as a single expDate string,
 * and the default flag is a boolean.
 */
package io.realm;

public interface RealmCreditCardRealmProxyInterface {
    public boolean realmGet$expired();
    public void realmSet$expired(boolean value);
    public String realmGet$expMonth();
    public void realmSet$expMonth(String value);
    public String realmGet$expYear();
    public void realmSet$expYear(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$expDate();
    public void realmSet$expDate(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public boolean realmGet$defaultX();
    public void realmSet$defaultX(boolean value);
    public String realmGet$last4();
    public void realmSet$last4(String value);
}
