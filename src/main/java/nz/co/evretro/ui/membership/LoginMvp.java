/*
 * Login screen contract. Besides inherited MvpView calls, views receive the stored customer, a
 * passcode-setup prompt or a login-success signal, none of them replayed later.
 */
package nz.co.evretro.ui.membership;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.data.model.Customer;
import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface LoginMvp extends MvpView {

    void initLogin(Customer customer);

    void onSetupPasscode();

    void onLoginSuccess();
}
