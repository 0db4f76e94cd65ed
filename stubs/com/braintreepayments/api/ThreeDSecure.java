/* Stand-in for the Braintree Android SDK 3.x (com.braintreepayments.api), whose gateway is a
 * billing service that can't be reached here: 3-D Secure verification of a saved card's nonce for
 * an amount. There is no card issuer to ask the cardholder, so the nonce comes back as it was
 * given. It charges nothing and decides nothing about payment: whether the payment goes through is
 * the charge's answer, on the server's side. */
package com.braintreepayments.api;

import com.braintreepayments.api.models.PaymentMethodNonce;

public class ThreeDSecure {

    private ThreeDSecure() {
    }

    public static void performVerification(BraintreeFragment fragment, String nonce, String amount) {
        fragment.postCallback(new PaymentMethodNonce(nonce, "3-D Secure verified for " + amount));
    }
}
