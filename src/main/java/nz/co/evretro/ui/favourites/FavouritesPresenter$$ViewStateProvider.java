/*
 * Gives the MVP library a new FavouritesMvp$$State each time it asks FavouritesPresenter for a
 * view state.
 */
package nz.co.evretro.ui.favourites;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class FavouritesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FavouritesMvp$$State();
    }
}
