/* Stand-in for the Braintree Android SDK 3.x (com.braintreepayments.api), whose gateway is a
 * billing service that can't be reached here: PayPal. Linking an account needs the user to sign
 * in at PayPal, which can't be reached from here, so every attempt answers with an error and no
 * nonce. */
package com.braintreepayments.api;

import com.braintreepayments.api.exceptions.BraintreeException;

public class PayPal {

    private PayPal() {
    }

    public static void authorizeAccount(BraintreeFragment fragment) {
        fragment.postCallback(new BraintreeException("PayPal can't be reached, so no PayPal account can be added."));
    }
}
