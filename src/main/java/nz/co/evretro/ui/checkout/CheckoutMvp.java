/*
 * Declares the three checkout callbacks on top of the base view's UI-state calls. The class-level
 * SkipStrategy makes every command in CheckoutMvp$$State skip-only, so none is replayed to a view
 * that attaches later.
 */
package nz.co.evretro.ui.checkout;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.data.model.Cart;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface CheckoutMvp extends MvpView {

    void onOrderCreated(RealmOrder orderDetail);

    void onNotOpenAtPreferredDate();

    void onCouponApplied(Cart cart);
}
