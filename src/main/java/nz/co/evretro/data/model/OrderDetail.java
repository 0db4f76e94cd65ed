/*
 * Converts between cart items and the order lines and combos that Gson maps under order_lines and
 * order_combos. The first constructor expands cart items into lines, with one combo per unit of a
 * combo item. It numbers every line from 1 in list order and then has each combo refresh its line
 * references. The second constructor works the other way: it links each combo to the lines its
 * 1-based numbers point at, takes those lines out of the plain list and merges equal combos into
 * one with a quantity. It then builds a cart item for each combo and for each remaining line.
 */
package nz.co.evretro.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.realm.favourite.RealmOrderCombo;
import nz.co.evretro.data.realm.favourite.RealmOrderLine;

public class OrderDetail {
    @SerializedName("order_lines")
    private List<RealmOrderLine> orderLines = new ArrayList<>();

    @SerializedName("order_combos")
    private List<RealmOrderCombo> orderCombos = new ArrayList<>();

    /**
     * Filled only by the second constructor; after the first one it stays empty.
     */
    private List<RealmCartItem> cartItems = new ArrayList<>();

    public OrderDetail(List<RealmCartItem> cartItems) {
        RealmCartItem item;
        for (Iterator<RealmCartItem> i = cartItems.iterator(); i.hasNext(); ) {
            item = i.next();
            if (item.getProduct().isCombo()) {
                // A combo item with quantity 3 yields three combos, and each adds its own copy of
                // the lines.
                for (int j = 0; j < item.getQuantity(); j++) {
                    RealmOrderCombo realmOrderCombo = RealmOrderCombo.fromCartCombo(item);
                    orderLines.addAll(realmOrderCombo.getItems());
                    orderCombos.add(realmOrderCombo);
                }
            } else {
                orderLines.add(RealmOrderLine.fromCartItem(item));
            }
        }

        int line = 0;
        for (Iterator<RealmOrderLine> i = this.orderLines.iterator(); i.hasNext(); line++) {
            RealmOrderLine orderLine = i.next();
            orderLine.setLine(line + 1);
        }

        // update line ids
        for (RealmOrderCombo combo : orderCombos) {
            // Runs only after setLine has numbered every line, so each combo sees the final
            // numbers.
            combo.updateLines();
        }
    }


    /**
     * Changes both lists passed in: each combo gets a new item list, and lines that belong to
     * combos are removed from orderLines.
     */
    public OrderDetail(List<RealmOrderLine> orderLines, List<RealmOrderCombo> orderCombos) {
        this.orderCombos = orderCombos;
        this.orderLines = orderLines;
        for (RealmOrderCombo orderCombo : orderCombos) {
            orderCombo.setItems(new RealmList<RealmOrderLine>());
            for (int j = 0; j < orderCombo.getLines().size(); j++) {
                // Line numbers are 1-based positions in orderLines, so number 1 picks index 0;
                // every combo must be linked before any line is removed below, or the positions
                // would shift.
                orderCombo.getItems().add(this.orderLines.get(orderCombo.getLines().get(j) - 1));
            }
        }

        // remove combo items
        for (RealmOrderCombo orderCombo : orderCombos) {
            this.orderLines.removeAll(orderCombo.getItems());
        }

        // Collapses combos that sameOrderCombo finds equal into one entry carrying the count;
        // combos A, B, A give A with quantity 2 and B with quantity 1.
        List<RealmOrderCombo> itemCombos = filterComboList(orderCombos, 0);

        for (RealmOrderCombo combo : itemCombos) {
            //cart item with combo
            cartItems.add(RealmCartItem.fromOrderCombo(combo, combo.getQuantity()));
        }

        for (RealmOrderLine orderLine : this.orderLines) {
            cartItems.add(RealmCartItem.fromOrderLine(orderLine));
        }
    }

    /**
     * From index n on, counts the later combos equal to the one at i and stores that count as its
     * quantity. If there are any, it drops those later copies and recurses from i + 1 on the
     * shortened list. Trace for A, B, A: A gets 2, the list becomes A, B, the recursion sets B to
     * 1 and returns A, B.
     */
    private List<RealmOrderCombo> filterComboList(List<RealmOrderCombo> orderCombos, int n) {
        List<RealmOrderCombo> results = new ArrayList<>();
        for (int i = n; i < orderCombos.size(); i++) {
            List<Integer> similarItems = new ArrayList<>();
            int qty = 1;
            for (int j = i + 1; j < orderCombos.size(); j++) {
                if (orderCombos.get(i).sameOrderCombo(orderCombos.get(j))) {
                    qty += 1;
                    similarItems.add(j);
                }
            }

            orderCombos.get(i).setQuantity(qty);
            if (similarItems.size() > 0) {
                results.clear();
                for (int j = 0; j < orderCombos.size(); j++) {
                    if (!similarItems.contains(j)) {
                        results.add(orderCombos.get(j));
                    }
                }
                return filterComboList(results, i + 1);
            }

            results.clear();
            for (int j = 0; j < i; j++) {
                results.add(orderCombos.get(j));
            }
            results.add(orderCombos.get(i));
        }

        // Empty results means the loop never ran because n is at or past the end, so the list
        // given is returned as final.
        if (results.size() == 0) return orderCombos;
        return results;
    }

    public List<RealmOrderLine> getOrderLines() {
        return orderLines;
    }

    public List<RealmOrderCombo> getOrderCombos() {
        return orderCombos;
    }

    public List<RealmCartItem> getCartItems() {
        return cartItems;
    }
}
