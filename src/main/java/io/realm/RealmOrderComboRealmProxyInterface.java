/*
 * Declares the accessor pairs for one combo in an order, covering its product, quantity, promotion
 * and level details along with several separate price fields.
 */
package io.realm;

public interface RealmOrderComboRealmProxyInterface {
    public int realmGet$ncrId();
    public void realmSet$ncrId(int value);
    public String realmGet$productName();
    public void realmSet$productName(String value);
    public int realmGet$productId();
    public void realmSet$productId(int value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public double realmGet$priceNum();
    public void realmSet$priceNum(double value);
    /**
     * A list of plain integers rather than links to order line objects, so matching them to lines
     * is left to the caller.
     */
    public RealmList<Integer> realmGet$lines();
    public void realmSet$lines(RealmList<Integer> value);
    public int realmGet$promoId();
    public void realmSet$promoId(int value);
    public int realmGet$level();
    public void realmSet$level(int value);
    public String realmGet$levelName();
    public void realmSet$levelName(String value);
    public double realmGet$levelPrice();
    public void realmSet$levelPrice(double value);
    public double realmGet$itemPrice();
    public void realmSet$itemPrice(double value);
}
