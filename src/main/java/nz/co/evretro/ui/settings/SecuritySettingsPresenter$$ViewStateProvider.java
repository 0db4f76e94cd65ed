/*
 * Builds the proxy through which the settings presenter reaches its views.
 */
package nz.co.evretro.ui.settings;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Moxy uses this to give each presenter its SecuritySettingsMvp$$State proxy.
 */
public class SecuritySettingsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call returns a new state object, so presenters never share command queues.
        return new SecuritySettingsMvp$$State();
    }
}
