package nz.co.evretro.ui.membership.sign_up;

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.ui.base.mvp.MvpView;

/**
 * The UI states use SkipStrategy and are not replayed to a view that attaches later. onSignUpSuccess
 * is kept until a view has had it once, so a sign-up that ends while no view is attached still
 * leaves the form.
 */
@StateStrategyType(SkipStrategy.class)
public interface SecurityQuestionMvp extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onSignUpSuccess();
}
