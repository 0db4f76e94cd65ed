/*
 * Returns a new ChangeSecurityQuestionMvp$$State on each getViewState call, which gives the
 * presenter marked @InjectViewState its command-forwarding view state.
 */
package nz.co.evretro.ui.membership.profile;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ChangeSecurityQuestionPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChangeSecurityQuestionMvp$$State();
    }
}
