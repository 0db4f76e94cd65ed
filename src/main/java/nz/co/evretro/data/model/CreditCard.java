/*
 * Holds card number, holder name, expiry date and CVV as strings and hands them to a Braintree
 * CardBuilder through newCardBuilder.
 */
package nz.co.evretro.data.model;

import com.braintreepayments.api.models.CardBuilder;

public class CreditCard {
    private String number;
    private String name;
    private String expiryDate;
    private String cvv;

    /**
     * Leaves every field null.
     */
    public CreditCard(){

    }

    /**
     * Copies the four builder values as given.
     */
    private CreditCard(Builder builder) {
        number = builder.number;
        name = builder.name;
        expiryDate = builder.expiryDate;
        cvv = builder.cvv;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getCvv() {
        return cvv;
    }

    /**
     * Builds a fresh CardBuilder on each call, copying the strings unchanged; no formatting or
     * checks happen here, so the expiry text must already be in a form Braintree accepts.
     */
    public CardBuilder newCardBuilder(){
        return new CardBuilder()
                .cardNumber(number)
                .cardholderName(name)
                .expirationDate(expiryDate)
                .cvv(cvv);
    }

    /**
     * Unset fields stay null; build makes no checks.
     */
    public static final class Builder {
        private String number;
        private String name;
        private String expiryDate;
        private String cvv;

        private Builder() {
        }

        public Builder withNumber(String val) {
            number = val;
            return this;
        }

        public Builder withName(String val) {
            name = val;
            return this;
        }

        public Builder withExpiryDate(String val) {
            expiryDate = val;
            return this;
        }

        public Builder withCvv(String val) {
            cvv = val;
            return this;
        }

        public CreditCard build() {
            return new CreditCard(this);
        }
    }
}
