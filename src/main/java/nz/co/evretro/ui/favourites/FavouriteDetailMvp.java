/*
 * Declares the calls the favourite-detail presenter makes on its view: show the favourite, its
 * product, the product detail and the built cart item, and react to deletion. The loading, error,
 * empty and content calls come from the base MvpView.
 */
package nz.co.evretro.ui.favourites;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.realm.favourite.RealmFavourite;
import nz.co.evretro.data.realm.product.RealmProduct;
import nz.co.evretro.data.realm.product.RealmProductDetail;
import nz.co.evretro.ui.base.mvp.MvpView;

/**
 * Applies SkipStrategy to the methods declared here, so none of them is replayed when a view
 * reattaches.
 */
@StateStrategyType(SkipStrategy.class)
public interface FavouriteDetailMvp extends MvpView {
    void initProduct(RealmProduct product);

    void initProductDetail(RealmProductDetail productDetail);

    void initCartItem(RealmCartItem cartItem);

    void initFavourite(RealmFavourite favourite);

    void onFavouriteDeleted();
}
