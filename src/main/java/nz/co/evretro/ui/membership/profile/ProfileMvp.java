/*
 * Declares the three profile-specific calls the presenter makes on its view, in addition to those
 * inherited from MvpView.
 */
package nz.co.evretro.ui.membership.profile;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.data.network.response.ProfileResponse;
import nz.co.evretro.ui.base.mvp.MvpView;

/**
 * SkipStrategy applies to every method here unless a method declares its own strategy.
 */
@StateStrategyType(SkipStrategy.class)
public interface ProfileMvp extends MvpView {
    void onProfileLoaded(ProfileResponse.CustomerProfile profile);

    void onProfileUpdated();

    void initNeedAuthorization(boolean needAuthorization);
}
