/*
 * Creates a new OrderStatusMvp$$State on each call. That object serves as the view state recording
 * and forwarding commands for OrderStatusPresenter.
 */
package nz.co.evretro.ui.orders.order;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class OrderStatusPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        OrderStatusMvp$$State viewState = new OrderStatusMvp$$State();
        return viewState;
    }
}
