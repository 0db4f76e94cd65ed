/*
 * Adds one callback, for when the verification email has been sent again, to the MvpView contract
 * of the verify-email screen.
 */
package nz.co.evretro.ui.membership.sign_up;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.ui.base.mvp.MvpView;

/**
 * SkipStrategy: the "email sent again" confirmation shows only while a view is attached.
 */
@StateStrategyType(SkipStrategy.class)
public interface VerifyEmailMvp extends MvpView {

    void onVerificationEmailResent();
}
