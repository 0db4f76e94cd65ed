/*
 * Drawer view contract. It adds no methods to MvpView, and its annotation makes SkipStrategy the
 * default for every inherited command.
 */
package nz.co.evretro.ui.navigation;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface LeftDrawerMvp extends MvpView {
}
