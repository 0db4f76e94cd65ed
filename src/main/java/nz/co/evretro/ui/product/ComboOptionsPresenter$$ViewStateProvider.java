/*
 * Gives the MVP library a new view state object for each ComboOptionsPresenter, and the presenter
 * sends its view commands through that object.
 */
package nz.co.evretro.ui.product;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Gives each presenter instance its own ComboOptionsMvp$$State, which holds view commands for
 * replay.
 */
public class ComboOptionsPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new ComboOptionsMvp$$State();
    }
}
