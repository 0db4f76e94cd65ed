/*
 * Supplies the view-state object for the store detail presenter, returning a new
 * StoreDetailMvp$$State on each call.
 */
package nz.co.evretro.ui.store;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class StoreDetailPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StoreDetailMvp$$State();
    }
}
