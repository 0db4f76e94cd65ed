/*
 * Loads the payment records of one order and passes them to the view as RealmPaymentLog items. It
 * shows the loading state first, and failures go to the base onError handler.
 */
package nz.co.evretro.ui.payment;

import com.arellomobile.mvp.InjectViewState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.OrderInteractor;
import nz.co.evretro.data.network.response.PaymentLogsResponse;
import nz.co.evretro.data.realm.RealmPaymentLog;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

@InjectViewState
public class PaymentLogPresenter extends MvpPresenter<PaymentLogMvp> {

    private final OrderInteractor orderInteractor;

    @Inject
    public PaymentLogPresenter(Environment environment) {
        this.orderInteractor = environment.getOrderInteractor();

    }

    public void loadPaymentLogs(int orderId) {
        // Loading is shown before the request starts, so the view's empty view shows its loading
        // state while the call is running.
        getViewState().setUiStateLoading();
        // Each PaymentLogs entry becomes one RealmPaymentLog through newItem, in response order.
        // An empty payment_logs array gives an empty list, which the fragment turns into its empty
        // state.
        orderInteractor.requestPaymentsLogs(orderId).subscribe(x -> {
            List<RealmPaymentLog> paymentLogs = new ArrayList<>();
            for (PaymentLogsResponse.PaymentLogs log : x.getData().getPayment_logs())
                paymentLogs.add(RealmPaymentLog.newItem(log));

            getViewState().initPaymentLogs(paymentLogs);
        }, onError);
    }
}
