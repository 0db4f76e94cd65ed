/*
 * Adds the saved-favourite callback to the shared view contract.
 */
package nz.co.evretro.ui.favourites;

import nz.co.evretro.ui.base.mvp.MvpView;

public interface AddFavouriteMvp extends MvpView
{
    void onFavouriteAdded();
}
