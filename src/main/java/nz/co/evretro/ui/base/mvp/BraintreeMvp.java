/*
 * Declares what BraintreePresenter can tell its view about payment methods, on top of the loading,
 * error, empty and content states inherited from MvpView; only onPaymentMethodCreated carries
 * data.
 */
package nz.co.evretro.ui.base.mvp;

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * SkipStrategy applies to every method here, so a view that attaches after a payment method was
 * created or updated is not told again.
 */
@StateStrategyType(SkipStrategy.class)
public interface BraintreeMvp extends MvpView {

    /**
     * Receives the Braintree nonce of the card or PayPal account just saved, or of the payment
     * method just verified for a payment.
     */
    void onPaymentMethodCreated(String nonce);

    void onPaymentMethodUpdated();

    void onPaymentMethodDeleted();
}
