/*
 * Declares the coupon detail screen's own callbacks on top of MvpView; the type-level SkipStrategy
 * applies to all of them, so none is kept for views that attach later.
 */
package nz.co.evretro.ui.coupons;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.ArrayList;

import nz.co.evretro.data.realm.Coupon.RealmCoupon;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface CouponDetailMvp extends MvpView {

    void initCoupon(RealmCoupon coupon);

    void onCouponClaimed();

    void initCartItems(ArrayList<RealmCartItem> cartItems);

    void initCartItemsWithProductOptions(ArrayList<RealmCartItem> cartItems);

}
