/*
 * Loads orders for the orders screen. loadOrders first hands the view locally stored results from
 * the order interactor and marks it as loading. It then starts a network request, and on success
 * it follows the inherited onSuccess handler with orderDidLoad. Change listeners on the held
 * results are removed before each reload and whenever a view detaches.
 */
package nz.co.evretro.ui.orders;

import com.arellomobile.mvp.InjectViewState;

import io.realm.RealmResults;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.OrderInteractor;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

@InjectViewState
public class OrdersPresenter extends MvpPresenter<OrdersMvp> {

    private final OrderInteractor orderInteractor;

    /**
     * Holds the results most recently given to the view; it stays null until the first loadOrders
     * call.
     */
    private RealmResults<RealmOrder> orders;

    @Inject
    public OrdersPresenter(Environment environment) {
        this.orderInteractor = environment.getOrderInteractor();
    }

    @Override
    public void detachView(OrdersMvp view) {
        super.detachView(view);
        disposeIfNeeded();
    }

    private void disposeIfNeeded() {
        // The null check covers a detach or reload before any results were fetched.
        if (orders != null) {
            orders.removeAllChangeListeners();
        }
    }

    public void loadOrders() {
        // Listeners on the previous results are cleared before the reference is replaced, so the
        // old set stops notifying anything.
        disposeIfNeeded();
        orders = orderInteractor.getOrders();
        getViewState().initOrders(orders);
        getViewState().setUiStateLoading();
        orderInteractor
                .requestOrders()
                .subscribe(ordersResponse -> {
                    onSuccess.accept(ordersResponse);
                    // orderDidLoad is sent only after onSuccess has handled the response. A
                    // failure goes to the inherited onError handler instead.
                    getViewState().orderDidLoad();
                }, onError);
    }

}
