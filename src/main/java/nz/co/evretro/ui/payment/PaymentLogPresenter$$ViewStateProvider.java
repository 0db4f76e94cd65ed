/*
 * Hands Moxy a fresh PaymentLogMvp$$State on each call; PaymentLogPresenter's getViewState() calls
 * pass through it before reaching views.
 */
package nz.co.evretro.ui.payment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PaymentLogPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PaymentLogMvp$$State();
    }
}
