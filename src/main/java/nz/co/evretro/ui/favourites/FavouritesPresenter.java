/*
 * Loads and deletes favourites through the interactor taken from Environment, and reports progress
 * to the view state. loadFavourites first shows the stored live result, then sets loading and
 * requests the list again. deleteFavourite chains the delete into that same request, and only on
 * its success tells the view that a delete happened. Both flows end in the base class's shared
 * onSuccess and onError handlers.
 */
package nz.co.evretro.ui.favourites;

import com.arellomobile.mvp.InjectViewState;

import io.realm.RealmResults;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.FavouriteInteractor;
import nz.co.evretro.data.realm.favourite.RealmFavourite;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

@InjectViewState
public class FavouritesPresenter extends MvpPresenter<FavouritesMvp> {

    RealmResults<RealmFavourite> favourites;

    private final FavouriteInteractor favouriteInteractor;

    @Inject
    public FavouritesPresenter(Environment environment) {
        favouriteInteractor = environment.getFavouriteInteractor();
    }

    @Override
    public void attachView(FavouritesMvp view) {
        super.attachView(view);
    }

    @Override
    public void detachView(FavouritesMvp view) {
        super.detachView(view);
        // favourites is null until loadFavourites runs. Clearing listeners here drops the
        // empty-state listener that the fragment added.
        if (favourites != null) {
            favourites.removeAllChangeListeners();
        }
    }

    public void loadFavourites() {
        favourites = favouriteInteractor.getFavourites();
        getViewState().initFavourites(favourites);

        getViewState().setUiStateLoading();
        favouriteInteractor.requestFavourites()
                .subscribe(onSuccess, onError);
    }

    public void deleteFavourite(int favouriteId) {
        getViewState().setUiStateLoading();
        // reload the list once the delete has gone through
        favouriteInteractor.deleteFavourite(favouriteId)
                .flatMap(deleteResponse -> favouriteInteractor.requestFavourites())
                .subscribe(response -> {
                    onSuccess.accept(response);
                    getViewState().onFavouriteDeleted();
                }, onError);
    }

    public void showFavourite(RealmFavourite favourite) {

    }
}
