/*
 * Fetches coupon lists from EvretroApi and mirrors them into Realm inside the reply chain, then
 * hands the reply on unchanged; the query methods read that mirror back as live RealmResults.
 * Available and claimed coupons share one RealmCoupon table, told apart by the claimed flag and,
 * for claimed ones, by the site id they were fetched for. The Realm writes run in flatMap, after
 * ApiInvocationHandler has moved the reply to the main thread, so the injected Realm must belong
 * to that thread. The coupon in use is a separate RealmCouponInUse row, written by CartInteractor.
 */
package nz.co.evretro.data;

import android.content.Context;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.data.network.EvretroApi;
import nz.co.evretro.data.network.response.ClaimCouponResponse;
import nz.co.evretro.data.network.response.CouponsResponse;
import nz.co.evretro.data.network.response.OrderResponse;
import nz.co.evretro.data.realm.Coupon.RealmCoupon;
import nz.co.evretro.data.realm.Coupon.RealmCouponInUse;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.di.qualifier.ApplicationContext;

/**
 * Keeps the Realm copy of the available and claimed coupons in step with the server, and holds
 * the coupon in use. A coupon is stored once by id; its claimed flag says which list it is in.
 */
public class CouponInteractor {

    /**
     * Marks "no site filter" in queries; requestClaimedCoupons also sends it to the server
     * unchanged as site_id.
     */
    public static final int ALL_SITES = -1;

    private final EvretroApi evretroApi;
    private final Realm realm;
    private final Context context;

    @Inject
    public CouponInteractor(EvretroApi evretroApi,
                            Realm realm,
                            @ApplicationContext Context context) {
        this.evretroApi = evretroApi;
        this.realm = realm;
        this.context = context;
    }

    /**
     * The stored items whose id is not in the fresh list. Every model passed here compares equal
     * by id alone, so a managed stored row matches its unmanaged fresh copy.
     */
    public static <T extends RealmObject> List<T> getRemovedItems(List<T> storedItems, List<T> freshItems) {
        // Uses List.contains for each stored item, so the cost grows with stored times fresh; an
        // empty fresh list marks every stored item as removed.
        List<T> removedItems = new ArrayList<>();
        for (T storedItem : storedItems) {
            // contains calls equals, which matches by id here, e.g. stored ids 1, 2, 3 against
            // fresh ids 2, 3, 4 return only the row with id 1.
            if (!freshItems.contains(storedItem)) {
                removedItems.add(storedItem);
            }
        }
        return removedItems;
    }

    /**
     * Must run inside an open transaction on the items' Realm.
     */
    public static void deleteAll(List<? extends RealmObject> items) {
        for (RealmObject item : items) {
            item.deleteFromRealm();
        }
    }

    /**
     * Returns null when no coupon has this id.
     */
    public RealmCoupon getCoupon(int couponId) {
        return getCoupon(realm, couponId);
    }

    private RealmCoupon getCoupon(Realm realm, int couponId) {
        return realm.where(RealmCoupon.class)
                .equalTo("id", couponId)
                .findFirst();
    }

    public RealmResults<RealmCoupon> getAvailableCoupons() {
        return getAvailableCoupons(realm);
    }

    private RealmResults<RealmCoupon> getAvailableCoupons(Realm realm) {
        return realm.where(RealmCoupon.class)
                .equalTo("claimed", false)
                .findAll();
    }

    /**
     * siteId -1 gives the claimed coupons of every site.
     */
    public RealmResults<RealmCoupon> getClaimedCoupons(int siteId) {
        return getClaimedCoupons(realm, siteId);
    }

    private RealmResults<RealmCoupon> getClaimedCoupons(Realm realm, int siteId) {
        // The results are live, so a later requestClaimedCoupons write shows in a list already
        // handed out.
        RealmQuery<RealmCoupon> query = realm.where(RealmCoupon.class)
                .equalTo("claimed", true);
        // With -1 no siteId filter is added, so coupons stamped with any site, including -1
        // itself, are returned.
        if (siteId != ALL_SITES) {
            query.equalTo("siteId", siteId);
        }
        return query.findAll();
    }

    /**
     * Stored synchronously before the response is passed on, so subscribers can read the coupons
     * back at once. Stored available coupons missing from the response are deleted.
     */
    public Single<CouponsResponse> requestAvailableCoupons() {
        return evretroApi.getAvailableCoupons().flatMap(response -> {
            List<RealmCoupon> coupons = response.getData().getRealmCoupons();
            realm.executeTransaction(realm -> {
                // Compares only with the rows currently marked available, so coupons already
                // claimed are never deleted by this refresh.
                deleteAll(getRemovedItems(getAvailableCoupons(realm), coupons));
                realm.insertOrUpdate(coupons);
            });
            // A transaction that throws makes the Single fail instead of emitting the reply.
            return Single.just(response);
        });
    }

    /**
     * Claimed coupons for one site, or for all with -1. Each is stored as claimed and stamped with
     * the site id asked for, so getClaimedCoupons(siteId) finds them.
     */
    public Single<CouponsResponse> requestClaimedCoupons(int siteId) {
        return evretroApi.getClaimedCoupons(siteId).flatMap(response -> {
            List<RealmCoupon> coupons = response.getData().getRealmCoupons();
            // Set on the reply objects before the write so the stored rows carry them: a fetch
            // with -1 stores siteId -1, and a fetch for site 7 stores 7.
            for (RealmCoupon coupon : coupons) {
                coupon.setClaimed(true);
                coupon.setSiteId(siteId);
            }
            realm.executeTransaction(realm -> {
                // Compares only with rows for this site (all claimed rows for -1), so a fetch for
                // site 7 deletes nothing stored for site 3. A coupon fetched later for another
                // site is stamped again, since the row is shared by id.
                deleteAll(getRemovedItems(getClaimedCoupons(realm, siteId), coupons));
                realm.insertOrUpdate(coupons);
            });
            return Single.just(response);
        });
    }

    /**
     * On success the stored coupon becomes claimed and its expiry is the date the server gives
     * for the claim, so it moves to the claimed list and counts down to that date.
     */
    public Single<ClaimCouponResponse> claimCoupon(RealmCoupon coupon) {
        // Only the id is carried into the lambda; the stored row is looked up again inside the
        // transaction.
        int couponId = coupon.getId();
        return evretroApi.claimCoupon(couponId).flatMap(response -> {
            realm.executeTransaction(realm -> {
                RealmCoupon storedCoupon = getCoupon(realm, couponId);
                // A coupon no longer stored, e.g. after clearCoupons, is skipped and the reply
                // still passes on.
                if (storedCoupon != null) {
                    storedCoupon.setClaimed(true);
                    storedCoupon.setExpiryTime(response.getData().getCoupon_expiry());
                }
            });
            return Single.just(response);
        });
    }

    /**
     * The reply carries the order with the discount applied; it replaces the stored order, kept on
     * the stored site like OrderInteractor does, so the order read back afterwards shows it.
     */
    public Single<OrderResponse> applyCoupon(int couponId, int orderId) {
        return evretroApi.applyCoupon(couponId, orderId).flatMap(response -> {
            RealmOrder order = response.getRealmOrder();
            realm.executeTransaction(realm -> {
                // Links the order to the stored site row when one has this id; with no stored
                // site, the reply's own site object is kept as it came.
                RealmSite site = realm.where(RealmSite.class).equalTo("id", order.getSite().getId()).findFirst();
                if (site != null) {
                    order.setSite(site);
                }
                realm.insertOrUpdate(order);
            });
            return Single.just(response);
        });
    }

    /**
     * Returns null when no coupon is in use. CartInteractor.setCouponInUse stores it.
     */
    public RealmCouponInUse getCouponInUse() {
        // There is at most one row, so findFirst needs no sort.
        return realm.where(RealmCouponInUse.class).findFirst();
    }

    public void removeCouponInUse() {
        // With no row stored the transaction commits with no change.
        realm.executeTransaction(realm -> realm.delete(RealmCouponInUse.class));
    }

    /**
     * Drops every stored coupon, available and claimed, e.g. when the session ends.
     */
    public void clearCoupons() {
        // RealmCouponInUse and the cart lines are left untouched; removeCouponInUse and
        // CartInteractor.clear handle those.
        realm.executeTransaction(realm -> realm.delete(RealmCoupon.class));
    }
}
