/*
 * Gives HomePresenter its view state: every getViewState call builds a fresh HomeMvp$$State, which
 * forwards presenter calls to the attached views.
 */
package nz.co.evretro.ui.navigation;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class HomePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HomeMvp$$State();
    }
}
