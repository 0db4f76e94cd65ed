/*
 * Gives Moxy a new OrdersMvp$$State every time it asks for a view state for OrdersPresenter.
 */
package nz.co.evretro.ui.orders;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class OrdersPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new OrdersMvp$$State();
    }
}
