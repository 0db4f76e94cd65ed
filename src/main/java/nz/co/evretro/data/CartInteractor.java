/*
 * Stores cart lines as RealmCartItem rows and serves them back as live results sorted by id.
 * Adding merges a matching line, and every write that touches items ends by recomputing the total
 * quantity into preferences. The coupon in use is written here but read and cleared by
 * CouponInteractor, and both work on the same Realm data.
 */
package nz.co.evretro.data;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.data.network.EvretroApi;
import nz.co.evretro.data.realm.Coupon.RealmCoupon;
import nz.co.evretro.data.realm.Coupon.RealmCouponInUse;
import nz.co.evretro.data.realm.cart.RealmCartItem;

/**
 * Keeps the cart in Realm. Every change runs in its own transaction on the injected Realm, so
 * callers must be on that instance's thread, and afterwards the item count in PreferencesHelper
 * is brought in step with the stored items.
 */
public class CartInteractor {

    private final PreferencesHelper preferences;
    private final EvretroApi evretroApi;
    private final Realm realm;

    @Inject
    public CartInteractor(PreferencesHelper preferences,
                          EvretroApi evretroApi,
                          Realm realm) {
        this.preferences = preferences;
        this.evretroApi = evretroApi;
        this.realm = realm;
    }

    /**
     * Live results in the order the items were added, so change listeners see every later write.
     */
    public RealmResults<RealmCartItem> getItems() {
        return getItems(realm);
    }

    /**
     * Takes the Realm explicitly so the transaction lambdas can query through the instance handed
     * to them.
     */
    private RealmResults<RealmCartItem> getItems(Realm realm) {
        return realm.where(RealmCartItem.class)
                .findAllSorted("id", Sort.ASCENDING);
    }

    /**
     * Counts quantities, not lines: two burgers on one line and one drink give 3.
     */
    public static int getTotalItems(List<RealmCartItem> items) {
        int total = 0;
        // An empty list gives 0.
        for (RealmCartItem item : items) {
            total += item.getQuantity();
        }
        return total;
    }

    public boolean isCartEmpty() {
        return getItems().isEmpty();
    }

    /**
     * An item that matches a stored one (same product, combo and choices, and the same coupon
     * flag) only raises that line's quantity; anything else is stored as a new line with the next
     * free id, which is also set on the passed item.
     */
    public void addItem(RealmCartItem item) {
        realm.executeTransaction(realm -> {
            // The first match wins and returns from the lambda; the transaction still commits the
            // raised quantity.
            for (RealmCartItem stored : getItems(realm)) {
                // Checking hasCoupon keeps a coupon line and an ordinary line of the same product
                // apart, so removeItemsWithCouponInUse can drop only the coupon one.
                if (stored.hasCoupon() == item.hasCoupon() && stored.isSame(item)) {
                    stored.setQuantity(stored.getQuantity() + item.getQuantity());
                    return;
                }
            }

            // max gives null on an empty table, so the first item gets id 1; otherwise it is one
            // past the highest, e.g. stored ids 1, 2 and 5 give 6. Ids freed below the maximum are
            // not reused, so id order stays the order of adding.
            Number currentIdNumber = realm.where(RealmCartItem.class).max("id");
            item.setId(currentIdNumber == null ? 1 : currentIdNumber.intValue() + 1);
            realm.insertOrUpdate(item);
        });
        // Runs after the transaction has committed, so the count includes the new line or
        // quantity.
        updateItemCount();
    }

    /**
     * Replaces the stored line with the same id, e.g. an edited copy from the product screen.
     */
    public void updateItem(RealmCartItem item) {
        // An id that matches no stored line inserts a new one, with none of addItem's merging.
        realm.executeTransaction(realm -> realm.insertOrUpdate(item));
        updateItemCount();
    }

    /**
     * The item must be a managed one from getItems.
     */
    public void removeItem(RealmCartItem item) {
        // deleteFromRealm needs an open write transaction; the item is invalid afterwards and must
        // not be read.
        realm.executeTransaction(realm -> item.deleteFromRealm());
        updateItemCount();
    }

    public void removeItemsWithCouponInUse() {
        // Drops every line added with a coupon and keeps ordinary lines; the RealmCouponInUse row
        // itself stays.
        realm.executeTransaction(realm -> realm.where(RealmCartItem.class)
                .equalTo("hasCoupon", true)
                .findAll()
                .deleteAllFromRealm());
        updateItemCount();
    }

    /**
     * Only one coupon is in use at a time, so any earlier one is replaced. CouponInteractor reads
     * and removes it.
     */
    public void setCouponInUse(RealmCoupon coupon) {
        RealmCouponInUse couponInUse = RealmCouponInUse.newItem(coupon);
        realm.executeTransaction(realm -> {
            // Deleting first keeps at most one RealmCouponInUse row, which getCouponInUse's
            // findFirst depends on.
            realm.delete(RealmCouponInUse.class);
            realm.insertOrUpdate(couponInUse);
        });
    }

    /**
     * Empties the cart; the coupon in use is left to CouponInteractor.removeCouponInUse.
     */
    public void clear() {
        realm.executeTransaction(realm -> realm.delete(RealmCartItem.class));
        updateItemCount();
    }

    private void updateItemCount() {
        // Recounts from the stored rows instead of adjusting by a difference, so after each write
        // the stored count equals the sum of stored quantities.
        preferences.itemCartCount().set(getTotalItems(getItems()));
    }
}
