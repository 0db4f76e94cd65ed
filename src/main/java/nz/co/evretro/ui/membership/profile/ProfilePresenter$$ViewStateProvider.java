/*
 * Returns a new ProfileMvp$$State on each getViewState call, giving ProfilePresenter the view
 * state through which it reaches its views.
 */
package nz.co.evretro.ui.membership.profile;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ProfilePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ProfileMvp$$State();
    }
}
