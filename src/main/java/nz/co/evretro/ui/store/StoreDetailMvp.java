/*
 * View contract for the store detail screen: show the cart-reset dialog or report a selection,
 * with every command using SkipStrategy.
 */
package nz.co.evretro.ui.store;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface StoreDetailMvp extends MvpView {
    void showCartWillResetDialog();

    void onStoreSelected();
}
