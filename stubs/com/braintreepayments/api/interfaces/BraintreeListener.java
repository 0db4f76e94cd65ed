/* Stand-in for the Braintree Android SDK 3.x (com.braintreepayments.api.interfaces): what
 * BraintreeFragment.addListener takes. */
package com.braintreepayments.api.interfaces;

public interface BraintreeListener {
}
