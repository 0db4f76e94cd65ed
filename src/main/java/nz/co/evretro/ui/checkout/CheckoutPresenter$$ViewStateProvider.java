/*
 * Gives the checkout presenter its view state by returning a new CheckoutMvp$$State on each call,
 * through which all presenter-to-view calls pass.
 */
package nz.co.evretro.ui.checkout;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CheckoutPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new nz.co.evretro.ui.checkout.CheckoutMvp$$State();
    }
}
