/*
 * Declares the product list view contract: the presenter hands it category and product query
 * results, and the interface-level SkipStrategy means these calls are not kept for views attached
 * later.
 */
package nz.co.evretro.ui.product;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import io.realm.RealmResults;

import nz.co.evretro.data.realm.RealmCategory;
import nz.co.evretro.data.realm.product.RealmProduct;
import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface ProductListMvp extends MvpView {
    void initCategories(RealmResults<RealmCategory> categories);

    void initMenuList(RealmResults<RealmProduct> menu);
}
