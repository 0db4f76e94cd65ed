/*
 * Hands Moxy a fresh PasscodeMvp$$State on each call, and PasscodePresenter's getViewState() calls
 * then pass through that object before they reach views.
 */
package nz.co.evretro.ui.payment;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PasscodePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PasscodeMvp$$State();
    }
}
