/*
 * Pairs VerifyEmailPresenter with VerifyEmailMvp$$State, so its view-state calls, such as the
 * resent confirmation, reach attached views through that proxy.
 */
package nz.co.evretro.ui.membership.sign_up;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Moxy uses this to give each presenter its VerifyEmailMvp$$State proxy.
 */
public class VerifyEmailPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns a new state object, so presenters never share command queues.
        return new VerifyEmailMvp$$State();
    }
}
