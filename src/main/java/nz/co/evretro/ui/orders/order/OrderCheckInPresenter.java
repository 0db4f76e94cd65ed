/*
 * Runs the order actions of the order status screen through the OrderInteractor taken from the
 * Environment, sending results to the onSuccess and onError handlers of the base presenter.
 * completeOrder chains three steps: it completes the order by id, records the completion event,
 * and then requests the order history.
 */
package nz.co.evretro.ui.orders.order;

import android.app.Activity;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.OrderInteractor;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

@InjectViewState
public class OrderCheckInPresenter extends MvpPresenter<OrderCheckInMvp> {

    private final OrderInteractor orderInteractor;
    private final Activity activity;

    @Inject
    public OrderCheckInPresenter(Environment environment, Activity activity) {
        orderInteractor = environment.getOrderInteractor();
        this.activity = activity;
    }

    public void deleteOrder(RealmOrder order) {
    }

    public void delete(int orderId) {
        orderInteractor.deleteOrder(orderId)
                .subscribe(response -> onSuccess.accept(response), onError);
    }

    public void completeOrder(RealmOrder order) {
        orderInteractor.completeOrder(order.getId())
                .flatMap(response -> {
                    EvretroAnalytics.trackOrderComplete();
                    return orderInteractor.requestHistory();
                })
                .subscribe(onSuccess, onError);
    }

    public void restructureOrderTypes(RealmOrder order) {

        orderInteractor.restructureOrderTypes(order);

    }
}
