/*
 * Payment log view contract: the base MvpView methods plus initPaymentLogs, all sent with
 * SkipStrategy, so calls are not replayed later.
 */
package nz.co.evretro.ui.payment;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

import nz.co.evretro.data.realm.RealmPaymentLog;
import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface PaymentLogMvp extends MvpView {
    void initPaymentLogs(List<RealmPaymentLog> paymentLogs);
}
