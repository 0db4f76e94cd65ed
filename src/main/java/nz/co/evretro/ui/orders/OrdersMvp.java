/*
 * Declares the two calls an orders screen receives in addition to the base view's UI state
 * methods. SkipStrategy means neither call is replayed to a reattached view.
 */
package nz.co.evretro.ui.orders;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import io.realm.RealmResults;

import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface OrdersMvp extends MvpView {
    void initOrders(RealmResults<RealmOrder> realmResults);
    void orderDidLoad();
}
