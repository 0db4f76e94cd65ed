/*
 * Gives the MVP library a new WebViewTextMvp$$State on each getViewState call; this becomes
 * WebViewTextPresenter's view-state proxy.
 */
package nz.co.evretro.ui.settings;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class WebViewTextPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WebViewTextMvp$$State();
    }
}
