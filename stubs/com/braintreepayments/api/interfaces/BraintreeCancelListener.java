/* Stand-in for the Braintree Android SDK 3.x (com.braintreepayments.api.interfaces): told when the
 * customer leaves a PayPal or 3-D Secure step without finishing it. The stand-in's steps never
 * wait on the customer, so nothing here is cancelled. */
package com.braintreepayments.api.interfaces;

public interface BraintreeCancelListener extends BraintreeListener {

    void onCancel(int requestCode);
}
