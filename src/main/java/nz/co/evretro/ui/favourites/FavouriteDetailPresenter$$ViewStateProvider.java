/*
 * Gives the Moxy framework a new FavouriteDetailMvp$$State each time it asks; that object becomes
 * the presenter's view state.
 */
package nz.co.evretro.ui.favourites;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class FavouriteDetailPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FavouriteDetailMvp$$State();
    }

}
