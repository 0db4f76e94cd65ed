/*
 * Represents a saved payment method, either a card or a PayPal account, that Realm can store and
 * Android can pass as a Parcelable. newItem copies a network response into it and nests the
 * payment details as a RealmCreditCard. The display helpers branch on isPayPal: for PayPal they
 * read the email from that nested object, and otherwise its card type and last four digits.
 */
package nz.co.evretro.data.realm;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import nz.co.evretro.R;
import nz.co.evretro.EvretroApp;
import nz.co.evretro.data.network.response.PaymentMethodResponse;

public class RealmPaymentMethod extends RealmObject implements Parcelable {
    /**
     * isPayPal compares type against this exact, case-sensitive value.
     */
    public static final String PAYMENT_TYPE_PAYPAL = "PayPalAccount";

    @PrimaryKey
    private int id;
    private String type;
    private String image;
    /**
     * Stored as an int flag. isDefault counts only the value 1, so 0 or any other number means not
     * default.
     */
    private int defaultX;
    /**
     * PayPal entries also keep their email here, so both display helpers need this to be non-null.
     */
    private RealmCreditCard creditCard;

    private RealmPaymentMethod(Builder builder) {
        this.id = builder.id;
        this.type = builder.type;
        this.image = builder.image;
        this.defaultX = builder.defaultX;
        this.creditCard = builder.creditCard;
    }

    public RealmPaymentMethod() {
        super();
    }

    /**
     * Field order must match writeToParcel. The nested card is read with its own class loader so
     * that its CREATOR can be found.
     */
    protected RealmPaymentMethod(Parcel in) {
        this.id = in.readInt();
        this.type = in.readString();
        this.image = in.readString();
        this.defaultX = in.readInt();
        this.creditCard = in.readParcelable(RealmCreditCard.class.getClassLoader());
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static RealmPaymentMethod newItem(PaymentMethodResponse.Method paymentMethod) {
        return newBuilder()
                .withId(paymentMethod.getId())
                .withType(paymentMethod.getType())
                .withImage(paymentMethod.getImage())
                .with_defaultX(paymentMethod.getDefaultX())
                .withCreditCard(RealmCreditCard.newItem(paymentMethod.getDetail()))
                .build();
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public int getDefaultX() {
        return defaultX;
    }

    public boolean isDefault() {
        return defaultX == 1;
    }

    public boolean isPayPal() {
        // The emptiness check makes a null or empty type count as not PayPal instead of failing on
        // equals.
        return !TextUtils.isEmpty(type) && type.equals(PAYMENT_TYPE_PAYPAL);
    }

    public RealmCreditCard getCreditCard() {
        return creditCard;
    }

    public String getCardType() {
        return isPayPal() ? "PayPal"
                : getCreditCard().getType();
    }

    /**
     * For cards, the text comes from the payment_settings_label_ending_in string resource with
     * last4 filled in. It is read through the application context, so the result follows the
     * device language.
     */
    public String getPaidBy() {
        return isPayPal() ? getCreditCard().getEmail()
                : EvretroApp.getAppContext().getString(R.string.payment_settings_label_ending_in, getCreditCard().getLast4());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.type);
        dest.writeString(this.image);
        dest.writeInt(this.defaultX);
        dest.writeParcelable(this.creditCard, flags);
    }

    public static final class Builder {
        private int id;
        private String type;
        private String image;
        private int defaultX;
        private RealmCreditCard creditCard;

        private Builder() {
        }

        public Builder withId(int id) {
            this.id = id;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withImage(String image) {
            this.image = image;
            return this;
        }

        public Builder with_defaultX(int defaultX) {
            this.defaultX = defaultX;
            return this;
        }

        public Builder withCreditCard(RealmCreditCard creditCard) {
            this.creditCard = creditCard;
            return this;
        }

        public RealmPaymentMethod build() {
            return new RealmPaymentMethod(this);
        }
    }

    /**
     * Declared last but still static, so Android finds it through reflection when unparcelling.
     */
    public static final Parcelable.Creator<RealmPaymentMethod> CREATOR = new Parcelable.Creator<RealmPaymentMethod>() {
        @Override
        public RealmPaymentMethod createFromParcel(Parcel source) {
            return new RealmPaymentMethod(source);
        }

        @Override
        public RealmPaymentMethod[] newArray(int size) {
            return new RealmPaymentMethod[size];
        }
    };
}
