/*
 * Drives the coupon detail screen: it claims a coupon, loads it locally or from the network,
 * fetches cart items and product options, and copies or shares its link. Results reach the view
 * only through getViewState(), backed by CouponDetailMvp$$State. Failures in the reactive chains
 * go to the inherited onError handler. A coupon with an enabled location is claimed only after
 * permission, one location fix and a range check. The activity field, replaced on each attachView,
 * backs the clipboard, sharing, permission and location calls.
 */
package nz.co.evretro.ui.coupons;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.InjectViewState;
import com.google.android.gms.location.LocationRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.CartInteractor;
import nz.co.evretro.data.CouponInteractor;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.ProductInteractor;
import nz.co.evretro.data.SiteInteractor;
import nz.co.evretro.data.network.response.ClaimCouponResponse;
import nz.co.evretro.data.realm.Coupon.RealmCoupon;
import nz.co.evretro.data.realm.Coupon.RealmCouponInUse;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

@InjectViewState
public class CouponDetailPresenter extends MvpPresenter<CouponDetailMvp> {

    private final CouponInteractor couponInteractor;
    private final SiteInteractor siteInteractor;
    private final ProductInteractor productInteractor;
    private final CartInteractor cartInteractor;
    /**
     * The Activity of the view that attached last, as the presenter outlives a recreated Activity.
     */
    private Activity activity;
    private final SessionManager sessionManager;

    @Inject
    public CouponDetailPresenter(Environment environment, Activity activity, SessionManager sessionManager) {
        this.couponInteractor = environment.getCouponInteractor();
        this.siteInteractor = environment.getStoreInteractor();
        this.productInteractor = environment.getProductInteractor();
        this.cartInteractor = environment.getCartInteractor();
        this.activity = activity;
        this.sessionManager = sessionManager;
    }

    @Override
    public void attachView(CouponDetailMvp view) {
        // Casts the view to Fragment, so every attached CouponDetailMvp must be a Fragment; the
        // Activity is set before super.attachView so work started during attachment already uses
        // it.
        activity = ((Fragment) view).getActivity();
        super.attachView(view);
    }

    /**
     * On success runs the shared onSuccess handler, logs the claim, reloads the coupon, then
     * notifies the view; since loadCoupon runs first, a locally stored coupon reaches initCoupon
     * before onCouponClaimed.
     */
    public void claimCoupon(RealmCoupon coupon) {
        getViewState().setUiStateLoading();
        requestClaimCoupon(coupon)
                .subscribe(claimCouponResponse -> {
                    onSuccess.accept(claimCouponResponse);
                    EvretroAnalytics.trackCouponClaimed(coupon.getTitle());
                    loadCoupon(coupon.getId());
                    getViewState().onCouponClaimed();
                }, onError);
    }

    /**
     * The lint check is silenced because the location request below runs only after the permission
     * result has been checked as granted.
     */
    @SuppressLint("MissingPermission")
    private Single<ClaimCouponResponse> requestClaimCoupon(RealmCoupon coupon) {
        // Coupons with no location, or a disabled one, skip permission and location and claim
        // directly.
        if (coupon.getLocation() == null  || !coupon.getLocation().isEnabled()) {
            return couponInteractor.claimCoupon(coupon);
        }

        // The permission result is observed on the main thread; a denial is thrown as a
        // RuntimeException carrying the enable-permission string, ending the chain in onError.
        return new RxPermissions(activity)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(granted -> {
                    if (!granted) {
                        throw new RuntimeException(activity.getString(R.string.location_msg_enable_permission));
                    }

                    // One high-accuracy update with no interval: a single fix is wanted as soon as
                    // possible.
                    LocationRequest locationRequest = LocationRequest.create()
                            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                            .setNumUpdates(1)
                            .setInterval(0);
                    // If no location arrives within 10 seconds the fallback errors with the
                    // failed-location message; firstOrError then turns the first location into a
                    // Single, or an error if none comes.
                    return new ReactiveLocationProvider(activity).getUpdatedLocation(locationRequest)
                            .timeout(10, TimeUnit.SECONDS, Observable.error(new RuntimeException(activity.getString(R.string.location_msg_fail_get_location))));
                }).firstOrError()
                .flatMap(location -> {
                    // A fix outside the coupon's range aborts with the too-far message, so the
                    // server claim runs only from within range.
                    if (coupon.getLocation().isOutOfRange(location)) {
                        throw new RuntimeException(activity.getString(R.string.coupon_dialog_title_claim_too_far));
                    }
                    return couponInteractor.claimCoupon(coupon);
                });
    }

    public void copyLink(String link) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Coupon", link);
        clipboard.setPrimaryClip(clip);
    }

    public void shareCoupon(String link) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The link is formatted into the share message string, and the intent is started directly
        // without a chooser.
        sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.coupon_detail_dialog_title_share_message, link));
        sendIntent.setType("text/plain");
        activity.startActivity(sendIntent);
    }

    /**
     * Prefers the locally stored coupon; only when it is null does the screen go to loading and
     * the network.
     */
    public void loadCoupon(int couponId) {
        RealmCoupon coupon = couponInteractor.getCoupon(couponId);
        if (coupon != null) {
            getViewState().initCoupon(coupon);
        } else {
            requestGetCoupon(couponId);
        }
    }

    public boolean storeSelected() {
        return siteInteractor.getSelectedSite() != null;
    }

    /**
     * Refreshes available coupons, and for logged-in users claimed coupons across all sites, then
     * looks the coupon up locally again; neither response body is used.
     */
    private void requestGetCoupon(int couponId) {
        getViewState().setUiStateLoading();
        couponInteractor.requestAvailableCoupons()
                .flatMap(response -> {
                    if (sessionManager.isLoggedIn()) {
                        return couponInteractor.requestClaimedCoupons(CouponInteractor.ALL_SITES);
                    }
                    return Single.just(response);
                })
                .map(response -> {
                    RealmCoupon coupon = couponInteractor.getCoupon(couponId);
                    if (coupon == null) {
                        // A coupon still missing after the requests becomes an error for onError
                        // instead of an empty screen.
                        throw new Exception("Coupon is not available.");
                    }
                    return coupon;
                })
                .subscribe(coupon -> {
                    getViewState().setUiStateContent();
                    getViewState().initCoupon(coupon);
                }, onError);
    }

    public void requestCartItems(List<Integer> productIds) {
        getViewState().setUiStateLoading();
        // Uses the selected site's id; the untyped result is cast to ArrayList<RealmCartItem>, so
        // the interactor must emit that type, and items are delivered before the content state.
        productInteractor.requestCartItems(productIds, siteInteractor.getSelectedSiteId())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object cartItems) throws Exception {
                        getViewState().initCartItems((ArrayList<RealmCartItem>) cartItems);
                        getViewState().setUiStateContent();
                    }
                }, onError);
    }

    public void requestProductOptions(ArrayList<RealmCartItem> cartItems) {
        getViewState().setUiStateLoading();
        // Same flow as requestCartItems, but the result is passed as a raw ArrayList to
        // initCartItemsWithProductOptions.
        productInteractor.requestProductOptions(cartItems, siteInteractor.getSelectedSiteId())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object items) throws Exception {
                        getViewState().initCartItemsWithProductOptions((ArrayList) items);
                        getViewState().setUiStateContent();
                    }
                }, onError);
    }

    public void addToCart(RealmCartItem realmCartItem) {
        cartInteractor.addItem(realmCartItem);
    }

    public void removeCouponInUse() {
        // The title is read before the coupon in use is removed, so a coupon must be in use when
        // this runs; its cart items are cleared before the coupon record itself.
        EvretroAnalytics.trackCancelCoupon(getCouponInUse().getTitle());
        cartInteractor.removeItemsWithCouponInUse();
        couponInteractor.removeCouponInUse();
    }

    public void setCouponInuse(RealmCoupon coupon) {
        // Goes through the cart interactor, not the coupon interactor that getCouponInUse reads
        // from.
        cartInteractor.setCouponInUse(coupon);
    }

    public RealmCouponInUse getCouponInUse() {
        return couponInteractor.getCouponInUse();
    }
}
