/*
 * Declares the cart screen's view contract: receive the live cart items, and start checkout with a
 * built Cart; both calls use SkipStrategy.
 */
package nz.co.evretro.ui.checkout;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import io.realm.RealmResults;

import nz.co.evretro.data.model.Cart;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(value = SkipStrategy.class)
public interface CartMvp extends MvpView {

    void initCartItems(RealmResults<RealmCartItem> items);

    void checkout(Cart cart);
}
