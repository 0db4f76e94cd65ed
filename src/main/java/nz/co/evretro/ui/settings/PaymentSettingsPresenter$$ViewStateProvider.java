/*
 * Supplies PaymentSettingsPresenter with its view state; each getViewState call returns a new
 * PaymentSettingsMvp$$State, so no state is shared between calls.
 */
package nz.co.evretro.ui.settings;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PaymentSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PaymentSettingsMvp$$State();
    }
}
