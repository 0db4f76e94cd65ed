/*
 * Receipt screen contract: the base view states plus two calls that deliver an order and its
 * detail, all under SkipStrategy.
 */
package nz.co.evretro.ui.orders;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.data.realm.order.RealmOrderDetail;
import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface ReceiptMvp extends MvpView {
    void initOrder(RealmOrder order);

    void initOrderDetail(RealmOrderDetail orderDetail);
}
