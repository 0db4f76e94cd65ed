/*
 * Declares the order status screen's view contract, whose methods are skipped rather than replayed
 * by default.
 */
package nz.co.evretro.ui.orders.order;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface OrderStatusMvp extends MvpView {
}
