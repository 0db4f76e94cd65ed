/*
 * Gives the library a new ChangePasswordMvp$$State each time getViewState is called. The presenter
 * reaches its views through that object.
 */
package nz.co.evretro.ui.membership.profile;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ChangePasswordPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ChangePasswordMvp$$State();
    }
}
