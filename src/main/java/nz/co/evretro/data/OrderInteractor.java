package nz.co.evretro.data;

import com.google.gson.Gson;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import nz.co.evretro.data.model.Cart;
import nz.co.evretro.data.model.CheckIn;
import nz.co.evretro.data.network.EvretroApi;
import nz.co.evretro.data.network.response.ApiResponse;
import nz.co.evretro.data.network.response.CreateOrderResponse;
import nz.co.evretro.data.network.response.OrderResponse;
import nz.co.evretro.data.network.response.OrdersResponse;
import nz.co.evretro.data.network.response.PaymentLogsResponse;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.data.realm.order.RealmOrderDetail;
import nz.co.evretro.data.realm.order.RealmOrderType;

/**
 * Handles request and response from api orders
 */
public class OrderInteractor {

    private final EvretroApi evretroApi;
    private final Realm realm;

    @Inject
    public OrderInteractor(EvretroApi evretroApi, Realm realm) {
        this.evretroApi = evretroApi;
        this.realm = realm;
    }

    // create order first and get order id
    public Single<CreateOrderResponse> createOrder(Cart cart) {
        // The pattern gives e.g. "05-03-2024 14:30"; Locale.US keeps the digits ASCII whatever the
        // device locale is. A null cart date is sent as null rather than formatted.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);
        // A menu id of zero or below selects the overload that sends no menu id at all; both paths
        // always send "CarryOut" as the order type and a null fourth argument.
        if(cart.getMenuId() > 0)
        return evretroApi.createOrder(cart.getSiteId(), cart.getMenuId(), "CarryOut", cart.getDate() == null ? null : dateFormat.format(cart.getDate().getTime()), null, new Gson().toJson(cart.getOrderLines()), new Gson().toJson(cart.getOrderCombos()));
        else
        return evretroApi.createOrder(cart.getSiteId(), "CarryOut", cart.getDate() == null ? null : dateFormat.format(cart.getDate().getTime()), null, new Gson().toJson(cart.getOrderLines()), new Gson().toJson(cart.getOrderCombos()));
    }

    // get Order from database based on Order Id
    public RealmOrder getOrder(int orderId) {
        return getOrder(realm, orderId);
    }

    // get Order from given realm object based on Order Id
    public RealmOrder getOrder(Realm realm, int orderId) {
        return realm.where(RealmOrder.class).equalTo("id", orderId).findFirst();
    }

    // get all order from database that are neither cancelled nor completed
    public RealmResults<RealmOrder> getOrders() {
        // Both notEqualTo conditions are ANDed, so only orders in neither end state remain; newest
        // ncrId comes first.
        return realm.where(RealmOrder.class)
                .notEqualTo("statusNum", RealmOrder.Status.CANCELLED.getId())
                .notEqualTo("statusNum", RealmOrder.Status.COMPLETED.getId())
                .findAllSorted("ncrId", Sort.DESCENDING);
    }

    // get Order Detail from database based on Order Id
    public RealmOrderDetail getOrderDetail(int orderId) {
        return realm.where(RealmOrderDetail.class).equalTo("id", orderId).findFirst();
    }

    // call api for current orders and then add into database
    public Single<OrdersResponse> requestOrders() {
        // Orders are reordered and stored before the response is passed on, so subscribers see the
        // database already updated.
        return evretroApi.getOrders(1).flatMap(response -> {
            List<RealmOrder> orders = response.getData().getRealmOrders();
            for (RealmOrder order : orders) {
                // Each call opens its own transaction, so this runs before addOrders rather than
                // inside its transaction.
                restructureOrderTypes(order);
            }
            addOrders(orders);
            return Single.just(response);
        });
    }

    // Add orders to local database from given list, reusing stored sites
    private void addOrders(List<RealmOrder> orders) {
        realm.executeTransaction(realm -> {
            for (RealmOrder order : orders) {
                // An order whose site is already stored is pointed at that stored site, so
                // insertOrUpdate keeps the stored record rather than the site shipped with the
                // order. Throws if an order has no site.
                RealmSite mSite = realm.where(RealmSite.class).equalTo("id", order.getSite().getId()).findFirst();
                if (mSite != null) {
                    order.setSite(mSite);
                }
            }
            // Add order response from api
            realm.insertOrUpdate(orders);
        });
    }

    // check in given order and then refresh its details
    public Single<OrderResponse> checkIn(CheckIn checkIn) {
        // The emitted value is the refreshed order detail response, not the check-in response; a
        // check-in failure skips the refresh.
        return evretroApi.checkIn(checkIn.getOrderId(), checkIn.getOrderType().getTypeString(), checkIn.getTableNumber(), checkIn.getMethod().getId(), checkIn.getPaymentMethodNonce()).flatMap(response -> requestOrderDetails(checkIn.getOrderId()));
    }

    // save given order into local database
    public void updateOrder(OrdersResponse.Order mOrder) {
        RealmOrder order = RealmOrder.newItem(mOrder);
        realm.executeTransaction(realm -> {
            realm.insertOrUpdate(order);
        });
    }

    // get Order from database based on Order Id if not exit then create new and add into database
    public RealmOrderDetail getOrderDetailOrNew(int orderId) {
        RealmOrderDetail orderDetail = getOrderDetail(orderId);
        if (orderDetail != null) {
            return orderDetail;
        }
        // Creates and commits an empty detail for this id so callers always get a managed object.
        return ProductInteractor.copyToRealmAndCommmit(realm, new RealmOrderDetail(orderId));
    }

    // call api for particular order data and then add into database
    public Single<OrderResponse> requestOrderDetails(int orderId) {
        return evretroApi.getOrder(orderId).flatMap(response -> {
            // Stored by insertOrUpdate, so an existing detail with the same id is overwritten.
            RealmOrderDetail orderDetailOfReponse = RealmOrderDetail.newItem(response.getData().getOrder());
            realm.executeTransaction(realm2 -> {
                realm2.insertOrUpdate(orderDetailOfReponse);
            });
            return Single.just(response);
        });
    }

    // get Orders from database where order status is either cancelled or completed
    public RealmResults<RealmOrder> getHistory() {
        // Complement of getOrders: only cancelled or completed orders, unsorted.
        return realm.where(RealmOrder.class)
                .equalTo("statusNum", RealmOrder.Status.CANCELLED.getId())
                .or()
                .equalTo("statusNum", RealmOrder.Status.COMPLETED.getId())
                .findAll();
    }

    // call api for order history and then add into database
    public Single<OrdersResponse> requestHistory() {
        return evretroApi.getHistory().flatMap(response -> {
            // History orders skip restructureOrderTypes, so their dine-in type keeps its server
            // position.
            addOrders(response.getData().getRealmOrders());
            return Single.just(response);
        });
    }

    public Single<PaymentLogsResponse> requestPaymentsLogs(int orderId) {
        return evretroApi.getPaymentLogs(orderId);
    }

    // Complete order and then delete from local database after successful response from api
    public Single<ApiResponse> completeOrder(int orderId) {
        return evretroApi.completeOrder(orderId).flatMap(response -> {
            // Runs only after the server succeeds; if the order is not stored locally, getOrder
            // returns null and the delete throws inside the Single.
            realm.executeTransaction(realm -> getOrder(realm, orderId).deleteFromRealm());
            return Single.just(response);
        });
    }

    // Delete all order from local database
    public void clearOrders() {
        // Asynchronous: the orders may still be present right after this returns.
        realm.executeTransactionAsync(realm -> realm.delete(RealmOrder.class));
    }

    // Delete order by his id from local database after successful response from api
    public Single<ApiResponse> deleteOrder(int orderId) {
        return evretroApi.deleteOrder(orderId).flatMap(response -> {
            // Same rule as completeOrder: the local copy is removed only after the server call,
            // and a missing local order makes this throw.
            realm.executeTransaction(realm -> getOrder(realm, orderId).deleteFromRealm());
            return Single.just(response);
        });
    }

    // change order of order type of given order like dinein then move it at top of the list
    public void restructureOrderTypes(RealmOrder order) {
        // Must run in a transaction because it mutates the stored order-type list.
        realm.executeTransaction(realm -> {
            RealmOrderType dineIn = null;
            for (RealmOrderType orderType : order.getOrderTypes()) {
                // If several dine-in entries exist, the last one is moved; getType must not be
                // null.
                if (orderType.getType().equals(RealmOrderType.Type.DINE_IN)) {
                    dineIn = orderType;
                }
            }
            // Remove then insert at index 0 keeps the relative order of the other types.
            if (dineIn != null) {
                order.getOrderTypes().remove(dineIn);
                order.getOrderTypes().add(0, dineIn);
            }
        });
    }
}
