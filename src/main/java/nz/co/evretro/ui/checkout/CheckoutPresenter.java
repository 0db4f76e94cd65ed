/*
 * Checks the cart's preferred date against the selected site's service hours, then creates the
 * order and reloads the orders. It then either applies the cart's coupon or finishes by clearing
 * the cart and the coupon in use. Results reach the screen through getViewState() and failures go
 * to onError.
 */
package nz.co.evretro.ui.checkout;

import com.arellomobile.mvp.InjectViewState;

import java.util.Calendar;

import javax.inject.Inject;

import nz.co.evretro.data.CartInteractor;
import nz.co.evretro.data.CouponInteractor;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.OrderInteractor;
import nz.co.evretro.data.PaymentInteractor;
import nz.co.evretro.data.SiteInteractor;
import nz.co.evretro.data.model.Cart;
import nz.co.evretro.data.realm.Coupon.RealmCouponInUse;
import nz.co.evretro.data.realm.RealmServiceHour;
import nz.co.evretro.data.realm.order.RealmOrderDetail;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

@InjectViewState
public class CheckoutPresenter extends MvpPresenter<CheckoutMvp> {
    /**
     * Each interactor is taken from the Environment once, in the constructor, and kept for the
     * presenter's life.
     */
    private final OrderInteractor orderInteractor;
    private final PaymentInteractor paymentInteractor;
    private final CouponInteractor couponInteractor;
    private final CartInteractor cartInteractor;

    private final SiteInteractor siteInteractor;

    @Inject
    public CheckoutPresenter(Environment environment) {
        orderInteractor = environment.getOrderInteractor();
        paymentInteractor = environment.getPaymentInteractor();
        couponInteractor = environment.getCouponInteractor();
        cartInteractor = environment.getCartInteractor();
        siteInteractor = environment.getStoreInteractor();
    }

    /**
     * Loads all sites; the response is ignored here and only errors are handled, through onError.
     */
    public void requestStores() {
        siteInteractor.requestAllSites()
                .subscribe(siteResponse -> {
                }, onError);
    }

    public void checkout(Cart cart) {

        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives a 0 to
        // 6 index; a Wednesday (4) reads service hour 3.
        RealmServiceHour serviceHour = siteInteractor.getSelectedSite().getServiceHour(cart.getDate().get(Calendar.DAY_OF_WEEK) - 1);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(cart.getDate().getTime());
        // The previous day comes from calendar arithmetic: for a Sunday date, stepping back one
        // day gives Saturday (7), index 6, never -1.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        RealmServiceHour yesterdayServiceHour = siteInteractor.getSelectedSite().getServiceHour(dayOfWeek);

        // A missing entry for a day is treated as closed on that day.
        if ((serviceHour != null && serviceHour.isOpenInTargetDay(cart.getDate().getTime()))
                || (yesterdayServiceHour != null && yesterdayServiceHour.isOpenInYesterday(cart.getDate().getTime()))) {
            // Either the day's own hours or the previous day's isOpenInYesterday check is enough
            // to proceed.
            requestCheckout(cart);
        } else {
            getViewState().onNotOpenAtPreferredDate();
        }
    }

    public void requestCheckout(Cart cart) {
        getViewState().setUiStateLoading();
        orderInteractor.createOrder(cart)
                .flatMap(createOrderResponse -> {
                    // The created order is stored on the cart before the orders reload, because
                    // orderCreated and applyCoupon later read its id from there.
                    cart.setOrderDetail(RealmOrderDetail.newItem(createOrderResponse.getData().getOrder()));
                    return orderInteractor.requestOrders();
                })
                .subscribe(orderDetails -> {
                    // With a coupon the flow returns early, and applyCoupon does the cart and
                    // coupon cleanup itself once the discount succeeds.
                    if (cart.hasCoupon()) {
                        applyCoupon(cart);
                        return;
                    }
                    onSuccess.accept(orderDetails);
                    cartInteractor.clear();
                    couponInteractor.removeCouponInUse();
                    orderCreated(cart);
                }, onError);
    }
    /**
     * Looks up the stored order by the id on the cart's order detail, so setOrderDetail must have
     * run; the confirmation screen also calls this from its pay button.
     */
    public void orderCreated(Cart cart){
        getViewState().onOrderCreated(orderInteractor.getOrder(cart.getOrderDetail().getId()));
    }
    private void applyCoupon(Cart cart) {

        couponInteractor.applyCoupon(cart.getCoupon().getId(), cart.getOrderDetail().getId())
                .subscribe(response -> {
                    onSuccess.accept(response);
                    cart.setOrderDetail(RealmOrderDetail.newItem(response.getData().getOrder()));
                    cartInteractor.clear();
                    couponInteractor.removeCouponInUse();
                    // The discounted order goes to the confirmation screen, which pays it.
                    getViewState().onCouponApplied(cart);
                }, e -> {
                    // On failure the order created just before is deleted; the delete result and
                    // any delete error are ignored.
                    onError.accept(e);
                    orderInteractor.deleteOrder(cart.getOrderDetail().getId()).subscribe(deleteResponse -> {
                    }, deleteError -> {
                    });
                });
    }

    public void removeCouponInUse() {
        couponInteractor.removeCouponInUse();
    }

    public RealmCouponInUse getCouponInUse() {
        return couponInteractor.getCouponInUse();
    }
}
