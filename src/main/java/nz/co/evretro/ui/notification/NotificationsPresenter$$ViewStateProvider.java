/*
 * Gives the MVP library a new NotificationsMvp$$State whenever a NotificationsPresenter needs a
 * view state to route its calls through.
 */
package nz.co.evretro.ui.notification;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class NotificationsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new NotificationsMvp$$State();
    }

}
