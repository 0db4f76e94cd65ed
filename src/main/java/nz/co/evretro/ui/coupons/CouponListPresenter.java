package nz.co.evretro.ui.coupons;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import nz.co.evretro.data.CouponInteractor;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.realm.Coupon.RealmCouponInUse;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

/**
 * Drives the coupon list, showing local Realm data at once and then refreshing from the network.
 */
@InjectViewState
public class CouponListPresenter extends MvpPresenter<CouponListMvp> {

    private final CouponInteractor couponInteractor;

    @Inject
    public CouponListPresenter(Environment environment) {
        this.couponInteractor = environment.getCouponInteractor();
    }

    @Override
    public void attachView(CouponListMvp view) {
        super.attachView(view);
    }

    /**
     * initCoupons comes before loading so cached coupons stay visible during the request.
     */
    public void loadLatestCoupons() {
        // First show the local coupons from Realm, then go out to the endpoint
        // to load newer content
        getViewState().initCoupons(couponInteractor.getAvailableCoupons());
        getViewState().setUiStateLoading();
        // The subscription is not kept, so it is not cancelled when the view goes away.
        couponInteractor.requestAvailableCoupons().subscribe(onSuccess, onError);
    }

    public void loadClaimedCoupons() {
        loadClaimedCoupons(CouponInteractor.ALL_SITES);
    }

    public void loadClaimedCoupons(int siteId) {
        // First show the local coupons from Realm, then go out to the endpoint
        // to load newer content
        getViewState().initCoupons(couponInteractor.getClaimedCoupons(siteId));
        getViewState().setUiStateLoading();
        couponInteractor.requestClaimedCoupons(siteId).subscribe(onSuccess, onError);
    }

    public RealmCouponInUse getCouponInUse() {
        return couponInteractor.getCouponInUse();
    }

}
