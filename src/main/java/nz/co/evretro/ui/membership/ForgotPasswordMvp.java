/*
 * Declares the two calls the forgot-password presenter makes on its view beyond those of MvpView,
 * all under SkipStrategy, so each reaches only views attached when it is made.
 */
package nz.co.evretro.ui.membership;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface ForgotPasswordMvp extends MvpView {
    /**
     * Validation succeeded, security question loaded.
     */
    void onSecurityQuestionLoaded(String result);

    /**
     * Password reset successfully.
     */
    void onPasswordReset();
}
