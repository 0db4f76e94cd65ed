/*
 * Saves a cart item as a named favourite, then reloads the favourites list. After loading is
 * shown, analytics and the view's onFavouriteAdded callback run only when both steps succeed;
 * failures go to the inherited onError.
 */
package nz.co.evretro.ui.favourites;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.FavouriteInteractor;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

@InjectViewState
public class AddFavouritePresenter extends MvpPresenter<AddFavouriteMvp>
{
    private final FavouriteInteractor favouriteInteractor;

    @Inject
    public AddFavouritePresenter(Environment environment)
    {
        // Takes the interactor from the Environment once and keeps it for every later call.
        favouriteInteractor = environment.getFavouriteInteractor();
    }

    public void addFavourite(RealmCartItem cartItem, String name)
    {
        getViewState().setUiStateLoading();

        favouriteInteractor.addFavourite(cartItem, name)
            .flatMap(s -> favouriteInteractor.requestFavourites())
            .subscribe(response -> {

                onSuccess.accept(response);
                EvretroAnalytics.trackAddFavourite(cartItem.getProduct().getName());
                getViewState().onFavouriteAdded();

            }, onError);
    }
}
