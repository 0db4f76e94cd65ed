/* Stand-in for the Braintree Android SDK 3.x (com.braintreepayments.api), whose gateway is a
 * billing service that can't be reached here: card tokenization. The card's own details become
 * its nonce (see CardBuilder); nothing is charged. */
package com.braintreepayments.api;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.models.CardBuilder;

public class Card {

    private Card() {
    }

    public static void tokenize(BraintreeFragment fragment, CardBuilder cardBuilder) {
        try {
            // Called on the UI thread, listeners hear before this returns, as runOnUiThread then
            // runs at once; the SDK answers later.
            fragment.postCallback(cardBuilder.tokenize());
        } catch (InvalidArgumentException e) {
            fragment.postCallback(e);
        }
    }
}
