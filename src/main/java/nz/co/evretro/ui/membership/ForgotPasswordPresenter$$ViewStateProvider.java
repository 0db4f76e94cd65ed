/*
 * Supplies Moxy with the view state for ForgotPasswordPresenter by returning a new
 * ForgotPasswordMvp$$State on each getViewState call.
 */
package nz.co.evretro.ui.membership;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ForgotPasswordPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ForgotPasswordMvp$$State();
    }
}
