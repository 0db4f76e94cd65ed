/*
 * Declares realmGet$/realmSet$ accessor pairs for a combo component with an id, a name, an int
 * primary value and a RealmList of combo items.
 */
package io.realm;

import nz.co.evretro.data.realm.product.RealmComboItem;

public interface RealmComboComponentRealmProxyInterface {
    public RealmList<RealmComboItem> realmGet$comboItems();
    public int realmGet$id();
    public String realmGet$name();
    public int realmGet$primary();
    public void realmSet$comboItems(RealmList<RealmComboItem> value);
    public void realmSet$id(int value);
    public void realmSet$name(String value);
    public void realmSet$primary(int value);
}
