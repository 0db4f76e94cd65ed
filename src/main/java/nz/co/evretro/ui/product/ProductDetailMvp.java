/*
 * Declares the calls a product detail view receives for the product, its detail, a cart item and a
 * combo selection; the class-level SkipStrategy delivers each call only to views attached at that
 * moment, keeping none.
 */
package nz.co.evretro.ui.product;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.realm.product.RealmProduct;
import nz.co.evretro.data.realm.product.RealmProductDetail;
import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface ProductDetailMvp extends MvpView {

    void initProduct(RealmProduct product);

    void initProductDetail(RealmProductDetail productDetail);

    void initCartItem(RealmCartItem cartItem);

    void onComboSelected();
}
