package nz.co.evretro.ui.membership.sign_up;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.ui.base.mvp.MvpView;

/**
 * Every command uses SkipStrategy. A command is not replayed to a view that attaches later, so
 * onSignUpSuccess fires only while a view is attached.
 */
@StateStrategyType(SkipStrategy.class)
public interface SecurityQuestionMvp extends MvpView {

    void onSignUpSuccess();
}
