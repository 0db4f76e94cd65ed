/*
 * Declares the history view's one extra operation, receiving the order query result, and names
 * SkipStrategy as the strategy type for its commands.
 */
package nz.co.evretro.ui.orders;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import io.realm.RealmResults;

import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface HistoryMvp extends MvpView {
    void initOrders(RealmResults<RealmOrder> orders);
}
