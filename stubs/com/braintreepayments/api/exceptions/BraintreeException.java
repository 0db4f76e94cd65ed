/* Stand-in for the Braintree Android SDK 3.x (com.braintreepayments.api.exceptions): an error the
 * gateway side answers with. */
package com.braintreepayments.api.exceptions;

public class BraintreeException extends Exception {

    public BraintreeException(String message) {
        super(message);
    }
}
