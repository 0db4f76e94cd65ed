package nz.co.evretro.ui.membership.profile;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.ui.base.mvp.MvpView;

/**
 * SkipStrategy: commands reach only the currently attached views and are not replayed to a view
 * attached later.
 */
@StateStrategyType(SkipStrategy.class)
public interface ChangePasswordMvp extends MvpView {

    /**
     * Callback for handling UI upon successful password update.
     */
    void onPasswordUpdated();

}
