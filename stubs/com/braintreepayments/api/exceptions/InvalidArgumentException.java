/* Stand-in for the Braintree Android SDK 3.x (com.braintreepayments.api.exceptions): what it
 * throws or answers for a missing client token or card details it can't read. */
package com.braintreepayments.api.exceptions;

public class InvalidArgumentException extends Exception {

    public InvalidArgumentException(String message) {
        super(message);
    }
}
