package nz.co.evretro.ui.checkout;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Generated code from Moxy library.
 * Any modifications to this file will be lost.
 */
public class CheckInPaymentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds a new view state object for one presenter instance.
        return new CheckInPaymentMvp$$State();
    }
}
