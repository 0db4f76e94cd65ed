/*
 * Keeps the user's saved favourites in the local Realm in step with the server, and sends add and
 * delete requests for them. Reads go straight to Realm. requestFavourites fetches the server list
 * and, in an asynchronous transaction, deletes local favourites missing from it and inserts or
 * updates the rest. addFavourite sends a cart item to the server serialised as a one-item order.
 * deleteFavourite records analytics from the local copy before asking the server to delete.
 */
package nz.co.evretro.data;

import com.google.gson.Gson;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.data.model.OrderDetail;
import nz.co.evretro.data.network.EvretroApi;
import nz.co.evretro.data.network.response.ApiResponse;
import nz.co.evretro.data.network.response.FavouritesResponse;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.realm.favourite.RealmFavourite;
import nz.co.evretro.service.EvretroAnalytics;

public class FavouriteInteractor {

    private final EvretroApi evretroApi;
    private final Realm realm;

    @Inject
    public FavouriteInteractor(EvretroApi evretroApi,
                               Realm realm) {
        this.evretroApi = evretroApi;
        this.realm = realm;
    }

    /**
     * Returns the first stored favourite whose id matches, or null when none does.
     */
    public RealmFavourite getFavourite(int id) {
        return realm.where(RealmFavourite.class)
                .equalTo("id", id)
                .findFirst();
    }

    public RealmResults<RealmFavourite> getFavourites() {
        return getFavourites(realm);
    }

    /**
     * Takes a Realm argument so the background transaction in requestFavourites can query through
     * its own instance, since Realm instances are bound to the thread that opened them. Results
     * come newest id first.
     */
    public RealmResults<RealmFavourite> getFavourites(Realm realm) {
        return realm.where(RealmFavourite.class)
                .findAllSorted("id", Sort.DESCENDING);
    }

    public Single<FavouritesResponse> requestFavourites() {
        return evretroApi.getFavourites()
                .flatMap(response -> {
                    // The write is started but not awaited, so subscribers receive the response
                    // before the local favourites may have changed.
                    realm.executeTransactionAsync(realm -> {
                        // get new Favourites
                        List<RealmFavourite> realmFavourites = response.getData().getRealmFavourites();

                        // get old Favourites items
                        RealmResults<RealmFavourite> realmFavouriteItems = getFavourites(realm);

                        // get removed Favourites items
                        List<RealmFavourite> removedFavourites = CouponInteractor.getRemovedItems(realmFavouriteItems, realmFavourites);

                        // delete removed items
                        CouponInteractor.deleteAll(removedFavourites);

                        // Runs after the deletions, so only favourites absent from the new list
                        // are removed and those still present are updated in place.
                        realm.insertOrUpdate(realmFavourites);
                    });

                    return Single.just(response);
                });
    }

    public Single<ApiResponse> addFavourite(RealmCartItem cartItem, String name) {
        // Quantity is set to 1 before the detail is built, so the saved lines match the unit price.
        // The screen's item then gets its own quantity back: the favourite is saved for one.
        int quantity = cartItem.getQuantity();
        cartItem.setQuantity(1);
        OrderDetail detail = new OrderDetail(new ArrayList<>(Arrays.asList(cartItem)));
        String orderDetails = new Gson().toJson(detail);
        float price = cartItem.getPrice();
        cartItem.setQuantity(quantity);
        // The site id and product id both come from the item's product, so the cart item must hold
        // a product.
        return evretroApi.createFavourite(cartItem.getProduct().getSiteId(), cartItem.getMenuId(), name, orderDetails, cartItem.getProduct().getId(), price);
    }

    public Single<ApiResponse> deleteFavourite(int id) {
        // getFavourite returns null for an unknown id, and the removal is then not tracked.
        RealmFavourite favourite = getFavourite(id);
        if (favourite != null) {
            EvretroAnalytics.trackRemoveFavourite(favourite.getName());
        }
        return evretroApi.deleteFavourite(id);
    }

    /**
     * Removes every stored favourite in a blocking transaction on the calling thread. The server
     * copy is untouched.
     */
    public void clearFavourites() {
        realm.executeTransaction(realm -> {
            realm.delete(RealmFavourite.class);
        });
    }
}
