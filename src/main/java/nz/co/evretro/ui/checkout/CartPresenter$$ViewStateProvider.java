/*
 * Supplies a fresh CartMvp$$State, the command-forwarding view state, each time getViewState is
 * called.
 */
package nz.co.evretro.ui.checkout;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CartPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new CartMvp$$State();
    }
}
