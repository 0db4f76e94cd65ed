/*
 * Declares realmGet$/realmSet$ accessor pairs for one cart line. The line holds a product or a
 * combo reference, lists of combo items and option items, and a quantity. It also holds integer
 * ids for the line, menu, promo and sale, boolean flags and a free-text special instruction. Every
 * field has exactly one getter and one matching setter under the same name.
 */
package io.realm;

import nz.co.evretro.data.realm.cart.RealmCartComboItem;
import nz.co.evretro.data.realm.cart.RealmCartOptionItem;
import nz.co.evretro.data.realm.product.RealmCombo;
import nz.co.evretro.data.realm.product.RealmProduct;

public interface RealmCartItemRealmProxyInterface {
    public RealmCombo realmGet$combo();
    /**
     * Combo items and options are separate RealmLists. Each combo item also carries its own
     * options list, as declared in the combo item interface, so options can sit at two levels.
     */
    public RealmList<RealmCartComboItem> realmGet$comboItems();
    public boolean realmGet$comboSelected();
    public boolean realmGet$hasCoupon();
    public int realmGet$id();
    public boolean realmGet$mandatory();
    public int realmGet$menuId();
    public RealmList<RealmCartOptionItem> realmGet$options();
    public RealmProduct realmGet$product();
    public int realmGet$promoId();
    public int realmGet$quantity();
    public int realmGet$saleId();
    public int realmGet$saleNcrId();
    public String realmGet$specialInstruction();
    public void realmSet$combo(RealmCombo value);
    public void realmSet$comboItems(RealmList<RealmCartComboItem> value);
    public void realmSet$comboSelected(boolean value);
    public void realmSet$hasCoupon(boolean value);
    public void realmSet$id(int value);
    public void realmSet$mandatory(boolean value);
    public void realmSet$menuId(int value);
    public void realmSet$options(RealmList<RealmCartOptionItem> value);
    public void realmSet$product(RealmProduct value);
    public void realmSet$promoId(int value);
    public void realmSet$quantity(int value);
    public void realmSet$saleId(int value);
    public void realmSet$saleNcrId(int value);
    public void realmSet$specialInstruction(String value);
}
