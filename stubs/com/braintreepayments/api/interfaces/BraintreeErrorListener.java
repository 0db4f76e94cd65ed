/* Stand-in for the Braintree Android SDK 3.x (com.braintreepayments.api.interfaces): gets each
 * error a session answers with. */
package com.braintreepayments.api.interfaces;

public interface BraintreeErrorListener extends BraintreeListener {

    void onError(Exception error);
}
