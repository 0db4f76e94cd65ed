/*
 * Stores the payment method attached to an order as a Realm object that also travels in a Parcel.
 * newItem copies the response method through the Builder and wraps its detail in a
 * RealmCreditCard, and isPayPal classifies the method by its type string. The Parcel pair writes
 * and reads the same five fields in one fixed order.
 */
package nz.co.evretro.data.realm.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import nz.co.evretro.data.network.response.PaymentMethodResponse;
import nz.co.evretro.data.realm.RealmCreditCard;

public class RealmOrderPaymentMethod extends RealmObject implements Parcelable {

    /**
     * The credit card is always built from getDetail, whatever the type is. A PayPal method
     * therefore still gets whatever RealmCreditCard.newItem returns for its detail.
     */
    public static RealmOrderPaymentMethod newItem(PaymentMethodResponse.Method method) {

        return RealmOrderPaymentMethod.newBuilder()
                .withId(method.getId())
                .withType(method.getType())
                .withImage(method.getImage())
                .withDefaultX(method.getDefaultX())
                .withCreditCard(RealmCreditCard.newItem(method.getDetail()))
                .build();
    }

    /**
     * Realm primary key for the stored payment method.
     */
    @PrimaryKey
    private int id;
    private String type;
    private String image;
    private int defaultX;

    private RealmCreditCard creditCard;

    private RealmOrderPaymentMethod(Builder builder) {
        this.id = builder.id;
        this.type = builder.type;
        this.image = builder.image;
        this.defaultX = builder.defaultX;
        this.creditCard = builder.creditCard;
    }

    public static Builder newBuilder() {
        return new Builder();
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

    public RealmCreditCard getCreditCard() {
        return creditCard;
    }

    /**
     * The comparison is exact and case-sensitive. A null or empty type gives false, and so does a
     * value such as "paypalaccount".
     */
    public boolean isPayPal() {
        return !TextUtils.isEmpty(type) && type.equals("PayPalAccount");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the card's class name before its contents and also accepts a null
        // card. The order here must match the Parcel constructor.
        dest.writeInt(this.id);
        dest.writeString(this.type);
        dest.writeString(this.image);
        dest.writeInt(this.defaultX);
        dest.writeParcelable(this.creditCard, flags);
    }

    /**
     * Realm needs this public no-argument constructor.
     */
    public RealmOrderPaymentMethod() {}

    protected RealmOrderPaymentMethod(Parcel in) {
        this.id = in.readInt();
        this.type = in.readString();
        this.image = in.readString();
        this.defaultX = in.readInt();
        // The RealmCreditCard class loader is passed so the nested card's class can be resolved
        // while unparcelling.
        this.creditCard = in.readParcelable(RealmCreditCard.class.getClassLoader());
    }

    public static final Creator<RealmOrderPaymentMethod> CREATOR = new Creator<RealmOrderPaymentMethod>() {
        @Override
        public RealmOrderPaymentMethod createFromParcel(Parcel source) {return new RealmOrderPaymentMethod(source);}

        @Override
        public RealmOrderPaymentMethod[] newArray(int size) {return new RealmOrderPaymentMethod[size];}
    };

    /**
     * The fields mirror the outer class. Unset values stay 0 or null.
     */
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

        public Builder withDefaultX(int defaultX) {
            this.defaultX = defaultX;
            return this;
        }

        public Builder withCreditCard(RealmCreditCard creditCard) {
            this.creditCard = creditCard;
            return this;
        }

        public RealmOrderPaymentMethod build() {
            return new RealmOrderPaymentMethod(this);
        }
    }
}
