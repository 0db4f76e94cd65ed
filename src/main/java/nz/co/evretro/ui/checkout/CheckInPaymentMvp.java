/*
 * Declares the calls the check-in payment presenter makes on its view, on top of the base view's
 * UI-state calls.
 */
package nz.co.evretro.ui.checkout;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import io.realm.RealmResults;

import nz.co.evretro.data.realm.RealmPaymentMethod;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.data.realm.order.RealmOrderDetail;
import nz.co.evretro.ui.base.mvp.MvpView;

/**
 * Applies SkipStrategy to every method, so the generated state forwards calls only to views
 * attached at that moment.
 */
@StateStrategyType(SkipStrategy.class)
public interface CheckInPaymentMvp extends MvpView {

    void initPaymentMethods(RealmResults<RealmPaymentMethod> paymentMethods);

    void initNeedAuthorization(boolean needAuthorization);

    void initOrder(RealmOrder order);

    void initOrderDetail(RealmOrderDetail orderDetail);

    void onNoPaymentMethodSelected();

    void onPaymentComplete();

    void showOutOfRangeDialog();

    void onOrderDiscarded();

}
