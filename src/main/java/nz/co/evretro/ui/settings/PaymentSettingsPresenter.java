/*
 * Loads and deletes payment methods through the PaymentInteractor taken from Environment, and
 * pushes the results to the view state.
 */
package nz.co.evretro.ui.settings;

import com.arellomobile.mvp.InjectViewState;

import javax.inject.Inject;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.PaymentInteractor;
import nz.co.evretro.data.realm.RealmPaymentMethod;
import nz.co.evretro.ui.base.mvp.MvpPresenter;

@InjectViewState
public class PaymentSettingsPresenter extends MvpPresenter<PaymentSettingsMvp> {
    private final PaymentInteractor paymentInteractor;

    @Inject
    public PaymentSettingsPresenter(Environment environment) {
        paymentInteractor = environment.getPaymentInteractor();
    }

    @Override
    public void attachView(final PaymentSettingsMvp view) {
        super.attachView(view);
        // The view gets the stored payment methods before the refresh request is sent.
        getViewState().initPaymentMethods(paymentInteractor.getPaymentMethods());
        // Both subscribe callbacks are emptyConsumer(), so this method does nothing with the
        // request's outcome.
        paymentInteractor.requestPaymentMethods()
                .subscribe(emptyConsumer(), emptyConsumer());
    }

    public void deletePaymentMethod(final RealmPaymentMethod paymentMethod) {
        // The loading state is set before the delete starts. On success, onSuccess gets the
        // response, and then onPaymentDeleted gets the same record that was passed in.
        getViewState().setUiStateLoading();
        paymentInteractor.deletePaymentMethod(paymentMethod).subscribe(response -> {
            getViewState().setUiStateLoading();
            onSuccess.accept(response);
            getViewState().onPaymentDeleted(paymentMethod);
        }, onError);
    }
}
