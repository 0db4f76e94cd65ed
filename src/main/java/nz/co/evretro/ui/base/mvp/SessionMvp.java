/*
 * Declares the two session callbacks views receive, with SkipStrategy as the default state
 * strategy for their commands.
 */
package nz.co.evretro.ui.base.mvp;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.data.model.Customer;

@StateStrategyType(SkipStrategy.class)
public interface SessionMvp extends MvpView {

    void showLoggedIn(Customer userData);

    void showLoggedOut();
}
