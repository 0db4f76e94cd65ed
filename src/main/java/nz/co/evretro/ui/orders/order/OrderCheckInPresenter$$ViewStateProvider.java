/*
 * Gives the presenter library a new OrderCheckInMvp$$State each time it needs a view state for
 * OrderCheckInPresenter, which links the presenter to that command-forwarding proxy.
 */
package nz.co.evretro.ui.orders.order;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class OrderCheckInPresenter$$ViewStateProvider extends com.arellomobile.mvp.ViewStateProvider {
    @Override
    public MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new OrderCheckInMvp$$State();
    }
}
