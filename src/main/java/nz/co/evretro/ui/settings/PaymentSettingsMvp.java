/*
 * Declares the view calls a payment settings screen must accept on top of MvpView's: receiving the
 * stored payment methods and hearing that one was deleted. Both default to SkipStrategy.
 */
package nz.co.evretro.ui.settings;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import io.realm.RealmResults;

import nz.co.evretro.data.realm.RealmPaymentMethod;
import nz.co.evretro.ui.base.mvp.MvpView;

@StateStrategyType(SkipStrategy.class)
public interface PaymentSettingsMvp extends MvpView {
    void initPaymentMethods(RealmResults<RealmPaymentMethod> paymentMethods);

    void onPaymentDeleted(RealmPaymentMethod paymentMethod);
}
