/* Stand-in for the Braintree Android SDK 3.x (com.braintreepayments.api), whose gateway is a
 * billing service that can't be reached here (the served SDK is not in the build): one session
 * with the gateway under a client token from the app's server. It takes the listeners the
 * answers go to and calls them on the activity's UI thread. It is a plain object, not a fragment
 * added to the activity. */
package com.braintreepayments.api;

import androidx.appcompat.app.AppCompatActivity;

import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PaymentMethodNonce;

import java.util.ArrayList;
import java.util.List;

public class BraintreeFragment {

    private final AppCompatActivity activity;
    private final List<BraintreeListener> listeners = new ArrayList<>();

    private BraintreeFragment(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * A session needs the client token the app's server issued; without one there is none.
     */
    public static BraintreeFragment newInstance(AppCompatActivity activity, String authorization)
            throws InvalidArgumentException {
        // Any non-empty string passes here, unlike the SDK, which throws for a string that is
        // neither a tokenization key nor a client token.
        if (authorization == null || authorization.isEmpty()) {
            throw new InvalidArgumentException("Tokenization Key or client token was invalid.");
        }
        return new BraintreeFragment(activity);
    }

    public <T extends BraintreeListener> void addListener(T listener) {
        listeners.add(listener);
    }

    void postCallback(PaymentMethodNonce nonce) {
        activity.runOnUiThread(() -> {
            for (BraintreeListener listener : new ArrayList<>(listeners)) {
                if (listener instanceof PaymentMethodNonceCreatedListener) {
                    ((PaymentMethodNonceCreatedListener) listener).onPaymentMethodNonceCreated(nonce);
                }
            }
        });
    }

    void postCallback(Exception error) {
        activity.runOnUiThread(() -> {
            for (BraintreeListener listener : new ArrayList<>(listeners)) {
                if (listener instanceof BraintreeErrorListener) {
                    ((BraintreeErrorListener) listener).onError(error);
                }
            }
        });
    }
}
