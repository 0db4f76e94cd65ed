/*
 * Drives the cart screen. On each view attach it fetches the cart items from CartInteractor and
 * pushes them to the view state, and detach removes the items' change listeners. The price total,
 * the options check and checkout all read that items field, so they assume a view has been
 * attached. Coupon lookup and removal go through CouponInteractor.
 */
package nz.co.evretro.ui.checkout;

import com.arellomobile.mvp.InjectViewState;
import com.arellomobile.mvp.MvpPresenter;

import io.realm.RealmResults;

import javax.inject.Inject;

import nz.co.evretro.data.CartInteractor;
import nz.co.evretro.data.CouponInteractor;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.model.Cart;
import nz.co.evretro.data.model.OrderDetail;
import nz.co.evretro.data.realm.Coupon.RealmCouponInUse;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.service.EvretroAnalytics;

@InjectViewState
public class CartPresenter extends MvpPresenter<CartMvp> {

    private final CartInteractor cartInteractor;
    private final CouponInteractor couponInteractor;
    /**
     * Set by loadCart on attach and replaced on every later attach.
     */
    private RealmResults<RealmCartItem> items;

    @Inject
    public CartPresenter(Environment environment) {
        this.cartInteractor = environment.getCartInteractor();
        this.couponInteractor = environment.getCouponInteractor();
    }

    @Override
    public void attachView(CartMvp view) {
        super.attachView(view);
        loadCart();
    }

    @Override
    public void detachView(CartMvp view) {
        super.detachView(view);
        items.removeAllChangeListeners();
    }

    private void loadCart() {
        items = this.cartInteractor.getItems();
        getViewState().initCartItems(items);
    }

    public float getTotalItemsPrice() {
        float total = 0f;

        // Unselected combos and mandatory non-combo items are not counted
        for (RealmCartItem item : items) {
            // Example: a selected combo at 5, an unselected combo at 3, a mandatory plain item at
            // 2 and a plain item at 4 give 5 + 4 = 9.
            if (!((item.isCombo() && !item.isComboSelected()) || (!item.isCombo() && item.isMandatory()))) {
                total += item.getPrice();
            }
        }

        return total;
    }

    public RealmCouponInUse getCouponInUse() {
        return couponInteractor.getCouponInUse();
    }

    public void removeItem(RealmCartItem item) {
        cartInteractor.removeItem(item);
    }

    public void removeCouponInUse() {
        if (getCouponInUse() != null) {
            // The title is read while the coupon still exists; items tied to the coupon are
            // cleared before the coupon record itself.
            EvretroAnalytics.trackCancelCoupon(getCouponInUse().getTitle());
            cartInteractor.removeItemsWithCouponInUse();
            couponInteractor.removeCouponInUse();
        }
    }

    public boolean optionsSelected() {
        for (RealmCartItem item : items) {
            // Stricter than the price filter: any mandatory item fails, combo or not, as does any
            // unselected combo; an empty cart returns true.
            if ((item.isCombo() && !item.isComboSelected()) || item.isMandatory()) {
                return false;
            }
        }

        return true;
    }

    public void checkout(RealmCouponInUse coupon) {
        OrderDetail orderDetail = new OrderDetail(items);

        // The menu id comes from the first item, so this needs a non-empty cart; the total uses
        // the same filter as getTotalItemsPrice.
        getViewState().checkout(Cart.newBuilder()
                .withMenuId(items.get(0).getMenuId())
                .withItemCount(CartInteractor.getTotalItems(items))
                .withTotalAmount(getTotalItemsPrice())
                .withOrderLines(orderDetail.getOrderLines())
                .withOrderCombos(orderDetail.getOrderCombos())
                .withCoupon(coupon)
                .build());
    }
}
