/* Stand-in for the Braintree Android SDK 3.x (com.braintreepayments.api.models): a nonce that
 * stands for a payment method, with a short text describing it. */
package com.braintreepayments.api.models;

/**
 * Concrete here; the SDK's is abstract, with subclasses such as CardNonce.
 */
public class PaymentMethodNonce {

    private final String nonce;
    private final String description;

    public PaymentMethodNonce(String nonce, String description) {
        this.nonce = nonce;
        this.description = description;
    }

    public String getNonce() {
        return nonce;
    }

    public String getDescription() {
        return description;
    }
}
