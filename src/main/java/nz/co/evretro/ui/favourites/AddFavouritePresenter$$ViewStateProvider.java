/*
 * Supplies the view state for the add-favourite presenter; each call to getViewState returns a
 * new, empty command queue.
 */
package nz.co.evretro.ui.favourites;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AddFavouritePresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new AddFavouriteMvp$$State();
    }
}
