/*
 * Declares the accessor pairs for one item of a placed order: its ids, name, image, quantity, line
 * item number, the sale it belongs to, and three double price fields.
 */
package io.realm;

public interface RealmOrderItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$ncrId();
    public void realmSet$ncrId(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    /**
     * singlePrice, totalPrice and discountPrice are stored separately; no relation between them,
     * such as the total being the single price times quantity, is enforced here.
     */
    public double realmGet$singlePrice();
    public void realmSet$singlePrice(double value);
    public double realmGet$totalPrice();
    public void realmSet$totalPrice(double value);
    public double realmGet$discountPrice();
    public void realmSet$discountPrice(double value);
    public int realmGet$saleId();
    public void realmSet$saleId(int value);
    public int realmGet$saleNcrId();
    public void realmSet$saleNcrId(int value);
    public int realmGet$lineItemNumber();
    public void realmSet$lineItemNumber(int value);
}
