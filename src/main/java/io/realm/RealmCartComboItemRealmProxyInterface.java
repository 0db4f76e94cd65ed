/*
 * Declares realmGet$/realmSet$ accessor pairs for a cart entry tied to a combo. It holds integer
 * ids for the combo, combo item, component and product, object links to a combo item and a combo
 * product, an option group count and a RealmList of chosen option items.
 */
package io.realm;

import nz.co.evretro.data.realm.cart.RealmCartOptionItem;
import nz.co.evretro.data.realm.product.RealmComboItem;
import nz.co.evretro.data.realm.product.RealmComboProduct;

public interface RealmCartComboItemRealmProxyInterface {
    public int realmGet$comboId();
    /**
     * The object links sit beside the matching integer ids, and nothing in the interface keeps the
     * two in step.
     */
    public RealmComboItem realmGet$comboItem();
    public int realmGet$comboItemId();
    public RealmComboProduct realmGet$comboProduct();
    public int realmGet$componentId();
    public int realmGet$optionGroupCount();
    public RealmList<RealmCartOptionItem> realmGet$options();
    public int realmGet$productId();
    public void realmSet$comboId(int value);
    public void realmSet$comboItem(RealmComboItem value);
    public void realmSet$comboItemId(int value);
    public void realmSet$comboProduct(RealmComboProduct value);
    public void realmSet$componentId(int value);
    public void realmSet$optionGroupCount(int value);
    public void realmSet$options(RealmList<RealmCartOptionItem> value);
    public void realmSet$productId(int value);
}
