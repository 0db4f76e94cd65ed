/*
 * View contract for the order status screen; it adds an out-of-range dialog call to the base
 * MvpView.
 */
package nz.co.evretro.ui.orders.order;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface OrderCheckInMvp extends MvpView {

    void showOutOfRangeDialog();

}
