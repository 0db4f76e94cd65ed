/*
 * Drives the check-in payment screen. It loads an order and its detail from Realm or the network,
 * checks the device location against the order's site, and submits the check-in. Calls reach the
 * view through getViewState, so they go to whichever views are attached. loadOrder sets the
 * orderDetail field that initOrder reads, so initOrder only works after that field is set. checkIn
 * hides SiteOutOfRangeException from the shared error handler; that is the error checkLocation
 * raises after it shows its dialog.
 */
package nz.co.evretro.ui.checkout;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.InjectViewState;
import com.google.android.gms.location.LocationRequest;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Realm;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.OrderInteractor;
import nz.co.evretro.data.PaymentInteractor;
import nz.co.evretro.data.PreferencesHelper;
import nz.co.evretro.data.model.CheckIn;
import nz.co.evretro.data.model.OrderDetail;
import nz.co.evretro.data.network.response.OrderResponse;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.data.realm.order.RealmOrderDetail;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.mvp.MvpPresenter;
import nz.co.evretro.util.ListUtils;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

@InjectViewState
public class CheckInPaymentPresenter extends MvpPresenter<CheckInPaymentMvp> {

    private final OrderInteractor orderInteractor;
    private final PaymentInteractor paymentInteractor;
    private final PreferencesHelper preferencesHelper;
    private final Realm realm;

    /**
     * Holds the Activity passed in at construction, then that of each view that attaches, as the
     * presenter outlives a recreated Activity; it is used for system services, permissions,
     * strings and the location provider.
     */
    private Activity activity;
    /**
     * Set by loadOrder from local storage, and again after a network load. initOrder dereferences
     * it, so it must not be null there.
     */
    private RealmOrderDetail orderDetail;


    @Inject
    public CheckInPaymentPresenter(Environment environment, Activity activity,
                                   Realm realm) {
        this.orderInteractor = environment.getOrderInteractor();
        this.paymentInteractor = environment.getPaymentInteractor();
        this.preferencesHelper = environment.getPreferences();
        this.activity = activity;
        this.realm = realm;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Runs once per presenter, so the passcode preference is read only at the first attach.
        getViewState().initNeedAuthorization(preferencesHelper.isPasscodeEnabled());
    }

    @Override
    public void attachView(CheckInPaymentMvp view) {
        // The view must be a Fragment, or the cast fails. The field is updated before attaching so
        // it already points at the current Activity.
        activity = ((Fragment) view).getActivity();
        super.attachView(view);
        // Shows the stored methods at once, then asks for a fresh list. Both the result and any
        // error of that request are dropped by the empty consumers.
        getViewState().initPaymentMethods(paymentInteractor.getPaymentMethods());
        paymentInteractor.requestPaymentMethods()
                .subscribe(emptyConsumer(), emptyConsumer());
    }

    public void loadOrder(int orderId) {
        RealmOrder order = orderInteractor.getOrder(orderId);
        orderDetail = orderInteractor.getOrderDetail(orderId);
        // Both must be stored locally to skip the network. For example, an order that is found
        // without its detail still triggers a request.
        if (order != null && orderDetail != null) {
            getViewState().setUiStateContent();
            initOrder(order);
        } else {
            getViewState().setUiStateLoading();
            orderInteractor.requestOrderDetails(orderId)
                    .map(response -> {
                        // Re-reads the detail from Realm after the response, because initOrder
                        // uses this field rather than the response.
                        orderDetail = orderInteractor.getOrderDetail(orderId);
                        initOrder(response.getRealmOrder());
                        return response;
                    })
                    .subscribe(onSuccess, onError);
        }
    }

    private void initOrder(RealmOrder order) {
        // Copies the Realm-managed lines and combos into plain objects before the cart items are
        // built from them.
        OrderDetail detail = new OrderDetail(realm.copyFromRealm(orderDetail.getOrderLines()),
                                             realm.copyFromRealm(orderDetail.getOrderCombos()));

        // The order gets its detail and cart items before the view sees it; the detail is then
        // sent on its own.
        order.setOrderDetail(orderDetail);
        order.setCartItems(ListUtils.toRealmList(detail.getCartItems()));
        getViewState().initOrder(order);
        getViewState().initOrderDetail(orderDetail);
    }

    public void checkIn(CheckIn checkIn) {
        requestCheckIn(checkIn).subscribe(
                response -> {
                    // On success the shared success handler runs first, then analytics, then the
                    // view learns that payment is complete.
                    onSuccess.accept(response);
                    TrackCheckIn(checkIn);
                    getViewState().onPaymentComplete();
                },
                throwable -> {
                    // Any failure moves the screen from loading back to content. The out-of-range
                    // case skips the generic handler because its dialog has already been shown.
                    getViewState().setUiStateContent();
                    if (!(throwable instanceof SiteOutOfRangeException)) {
                        onError.accept(throwable);
                    }
                });

    }

    private void TrackCheckIn(CheckIn checkIn) {
        //track order type and table number to analytics
        String orderType = checkIn.getOrderType().getTypeString();
        String tableNbr = checkIn.getTableNumber();
        EvretroAnalytics.trackChooseMealType(orderType);
        EvretroAnalytics.trackEnterTableName(orderType, tableNbr);
    }

    private Single<OrderResponse> requestCheckIn(CheckIn checkIn) {
        // The loading state is set when this method is called, not when the Single is subscribed.
        getViewState().setUiStateLoading();
        return orderInteractor.checkIn(checkIn);
    }

    @SuppressLint("MissingPermission")
    public Single<Boolean> checkLocation(CheckIn checkIn) {
        // The loading state and the distance check run at once; the permission and location work
        // below starts only on subscription. A distance of 0 or less means no range check, e.g. 0
        // returns true without asking for permission.
        getViewState().setUiStateLoading();
        double distance = checkIn.getOrderType().getDistance();
        if (distance <= 0) return Single.just(true);

        LocationManager manager = (LocationManager) activity
                .getSystemService(Context.LOCATION_SERVICE);
        // Asks for fine location, then moves to the main thread for the checks and view calls
        // below.
        return new RxPermissions(activity)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(granted -> {
                    if (!granted) {
                        throw new RuntimeException(
                                activity.getString(R.string.location_msg_enable_permission));
                    }
                    // With the GPS provider off, the stream fails before any location is
                    // requested.
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        throw new RuntimeException(
                                activity.getString(R.string.location_msg_fail_get_location));
                    }
                    // Waits up to 10 seconds for a fix; on timeout the stream errors with the
                    // failed-to-get-location message.
                    return requestLocation().timeout(10, TimeUnit.SECONDS, Observable.error(
                            new RuntimeException(
                                    activity.getString(R.string.location_msg_fail_get_location))));
                })
                .firstOrError()
                .flatMap(location -> {
                    // Checks the first fix against the site using the order type's distance. Out
                    // of range shows the dialog and then ends the Single with
                    // SiteOutOfRangeException.
                    if (checkIn.getOrder().getSite().isOutOfRange(location, distance)) {
                        getViewState().showOutOfRangeDialog();
                        throw new SiteOutOfRangeException();
                    } else {
                        return Single.just(true);
                    }
                });
    }

    @SuppressLint("MissingPermission")
    private Observable<Location> requestLocation() {
        ReactiveLocationProvider provider = new ReactiveLocationProvider(activity);
        // High accuracy, a single update, and no interval between updates.
        LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(1)
                .setInterval(0);
        return provider.getUpdatedLocation(request);
    }

    /**
     * Marker type with no message, so checkIn can tell it apart from other failures.
     */
    private static class SiteOutOfRangeException extends RuntimeException { }

}
