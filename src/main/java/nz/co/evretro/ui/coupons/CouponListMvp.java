/*
 * Adds one call to the shared view contract, passing Realm coupon results, and gives its calls
 * SkipStrategy so none is repeated later.
 */
package nz.co.evretro.ui.coupons;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import io.realm.RealmResults;

import nz.co.evretro.data.realm.Coupon.RealmCoupon;
import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface CouponListMvp extends MvpView {

    void initCoupons(RealmResults<RealmCoupon> coupons);

}
