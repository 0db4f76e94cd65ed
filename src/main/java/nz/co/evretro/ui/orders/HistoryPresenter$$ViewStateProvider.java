/*
 * Gives HistoryPresenter its view state: each getViewState call returns a new HistoryMvp$$State
 * that forwards calls to attached views.
 */
package nz.co.evretro.ui.orders;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class HistoryPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HistoryMvp$$State();
    }
}
