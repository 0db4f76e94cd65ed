/*
 * Gives Moxy a view state for LoginPresenter; each getViewState call returns a new
 * LoginMvp$$State, not a shared one.
 */
package nz.co.evretro.ui.membership;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LoginPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new nz.co.evretro.ui.membership.LoginMvp$$State();
    }
}
