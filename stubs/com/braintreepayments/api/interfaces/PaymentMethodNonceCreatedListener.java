/* Stand-in for the Braintree Android SDK 3.x (com.braintreepayments.api.interfaces): gets each
 * nonce a session makes. */
package com.braintreepayments.api.interfaces;

import com.braintreepayments.api.models.PaymentMethodNonce;

public interface PaymentMethodNonceCreatedListener extends BraintreeListener {

    void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce);
}
