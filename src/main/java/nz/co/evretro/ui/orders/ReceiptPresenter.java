/*
 * Loads a receipt by order id and pushes the order and its detail to the view state. The order and
 * detail are read from the interactor first. If either is missing, the presenter shows loading and
 * requests details, then re-reads the detail. The orderDetail field is shared by loadOrder,
 * initOrder and detachView, which removes its change listeners.
 */
package nz.co.evretro.ui.orders;

import com.arellomobile.mvp.InjectViewState;

import io.realm.Realm;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.OrderInteractor;
import nz.co.evretro.data.model.OrderDetail;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.data.realm.order.RealmOrderDetail;
import nz.co.evretro.ui.base.mvp.MvpPresenter;
import nz.co.evretro.util.ListUtils;

@InjectViewState
public class ReceiptPresenter extends MvpPresenter<ReceiptMvp> {

    private final OrderInteractor orderInteractor;
    private final Realm realm;

    /**
     * Must be non-null before initOrder runs, because initOrder reads its lines and combos.
     */
    private RealmOrderDetail orderDetail;

    @Inject
    public ReceiptPresenter(Environment environment, Realm realm) {
        orderInteractor = environment.getOrderInteractor();
        this.realm = realm;
    }

    @Override
    public void detachView(ReceiptMvp view) {
        super.detachView(view);
        if (orderDetail != null) {
            orderDetail.removeAllChangeListeners();
        }
    }

    /**
     * Returns the stored order without loading details or touching the view state.
     */
    public RealmOrder getOrder(int id) {
        return orderInteractor.getOrder(id);
    }

    public void loadOrder(int id) {
        RealmOrder order = orderInteractor.getOrder(id);
        orderDetail = orderInteractor.getOrderDetail(id);
        // Both records are needed locally to skip the request; one alone is not enough.
        if (order != null && orderDetail != null) {
            initOrder(order);
        } else {
            getViewState().setUiStateLoading();
            orderInteractor.requestOrderDetails(id)
                    .map(r -> {
                        // The detail is re-read after the request because initOrder reads this
                        // field. initOrder runs inside map, before onSuccess.
                        this.orderDetail = orderInteractor.getOrderDetail(id);
                        this.initOrder(r.getRealmOrder());
                        return r;
                    })
                    .subscribe(onSuccess, onError);
        }
    }

    private void initOrder(RealmOrder order) {
        // copyFromRealm gives detached copies of the lines and combos, from which the cart items
        // are built.
        OrderDetail otherOrderDetail = new OrderDetail(realm.copyFromRealm(orderDetail.getOrderLines()),
                realm.copyFromRealm(orderDetail.getOrderCombos()));
        order.setOrderDetail(orderDetail);
        order.setCartItems(ListUtils.toRealmList(otherOrderDetail.getCartItems()));
        getViewState().initOrder(order);
        getViewState().initOrderDetail(orderDetail);
    }
}
