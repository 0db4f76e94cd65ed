/* Stand-in for the Braintree Android SDK 3.x (com.braintreepayments.api.models), whose gateway is
 * a billing service that can't be reached here: the card details to tokenize. tokenize() does the
 * gateway's part through the gateway stand-in (BillingGateway), which keeps the card's details
 * under a one-time nonce. The CVV is not checked. */
package com.braintreepayments.api.models;

import com.braintreepayments.api.exceptions.InvalidArgumentException;

import nz.co.evretro.stub.server.BillingGateway;


public class CardBuilder {

    private String cardNumber;
    private String cardholderName;
    private String expirationDate;
    private String cvv;

    public CardBuilder cardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public CardBuilder cardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
        return this;
    }

    /**
     * MM/YY or MM/YYYY.
     */
    public CardBuilder expirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
        return this;
    }

    public CardBuilder cvv(String cvv) {
        this.cvv = cvv;
        return this;
    }

    public PaymentMethodNonce tokenize() throws InvalidArgumentException {
        // A card number or expiration date never set throws NullPointerException, which
        // Card.tokenize does not catch; the SDK sends such a card to the gateway and answers with
        // an error to the listeners instead.
        String number = cardNumber.replaceAll("[^0-9]", "");
        if (number.length() < 4) {
            throw new InvalidArgumentException("Credit card number is invalid");
        }
        String[] expiry = expirationDate.split("/");
        if (expiry.length != 2) {
            throw new InvalidArgumentException("Expiration date is invalid");
        }
        String month = expiry[0].trim();
        String year = expiry[1].trim();

        String nonce = BillingGateway.tokenizeCard(number, cardholderName, month, year);
        return new PaymentMethodNonce(nonce, BillingGateway.cardType(number) + " ending in "
                + number.substring(number.length() - 4));
    }
}
