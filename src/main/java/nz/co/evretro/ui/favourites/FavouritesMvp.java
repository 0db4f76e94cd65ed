/*
 * Declares the two favourites-specific view calls, one handing over the live result set and one
 * signalling that a delete finished, with SkipStrategy set for the interface.
 */
package nz.co.evretro.ui.favourites;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import io.realm.RealmResults;

import nz.co.evretro.data.realm.favourite.RealmFavourite;
import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface FavouritesMvp extends MvpView {

    void initFavourites(RealmResults<RealmFavourite> favourites);

    void onFavouriteDeleted();
}
