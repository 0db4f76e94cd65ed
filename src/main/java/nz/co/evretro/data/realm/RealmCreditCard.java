/*
 * Realm copy of one payment method's details, also Parcelable so it can travel in Intents or
 * Bundles. newItem copies a PaymentMethodResponse.Detail through the Builder. The expiry is kept
 * as three strings (year, month and a combined date) alongside the two flags. Every read and write
 * goes through the realmGet$/realmSet$ accessors of RealmCreditCardRealmProxyInterface, which
 * Realm's managed proxy overrides to reach the database. Both parcel methods move the same ten
 * fields in one fixed order.
 */
package nz.co.evretro.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmCreditCardRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import nz.co.evretro.data.network.response.PaymentMethodResponse;

/**
 * {@link PaymentMethodResponse.Detail}: the card, or for PayPal the account email, of a payment
 * method. Stored only as a link from its payment method, so it has no key of its own.
 */
public class RealmCreditCard extends RealmObject implements Parcelable, RealmCreditCardRealmProxyInterface {

    /**
     * Maps the response's snake_case names, such as exp_year and exp_date, and the isDefaultX and
     * isExpired flags onto the fields; expiry strings are copied as given, with no parsing.
     */
    public static RealmCreditCard newItem(PaymentMethodResponse.Detail detail) {
        return newBuilder()
                .withName(detail.getName())
                .withExpYear(detail.getExp_year())
                .withExpMonth(detail.getExp_month())
                .withExpDate(detail.getExp_date())
                .withLast4(detail.getLast4())
                .withEmail(detail.getEmail())
                .withImage(detail.getImage())
                .withDefaultX(detail.isDefaultX())
                .withExpired(detail.isExpired())
                .withType(detail.getType())
                .build();
    }

    /**
     * The order of these declarations differs from the parcel order; only writeToParcel and the
     * Parcel constructor fix the order that matters.
     */
    private boolean expired;
    private boolean defaultX;
    /**
     * Month and year are kept as strings, so a value such as "07" keeps its leading zero.
     */
    private String expMonth;
    private String expYear;
    private String email;
    private String expDate;
    private String name;
    private String image;
    private String type;
    private String last4;

    /**
     * Injects the Realm context when this is a proxy, so the realmSet$ calls below write the row;
     * for a plain object they set the fields directly.
     */
    private RealmCreditCard(Builder builder) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$name(builder.name);
        realmSet$expYear(builder.expYear);
        realmSet$expMonth(builder.expMonth);
        realmSet$expDate(builder.expDate);
        realmSet$last4(builder.last4);
        realmSet$email(builder.email);
        realmSet$image(builder.image);
        realmSet$defaultX(builder.defaultX);
        realmSet$expired(builder.expired);
        realmSet$type(builder.type);
    }

    /**
     * Public no-arg constructor that Realm uses to create managed instances.
     */
    public RealmCreditCard() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getLast4() {
        return realmGet$last4();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getExpYear() {
        return realmGet$expYear();
    }

    public String getExpMonth() {
        return realmGet$expMonth();
    }

    /**
     * Zero because only strings and bytes are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly.
        dest.writeString(this.realmGet$name());
        // Year, month and combined date follow the name as three separate strings.
        dest.writeString(this.realmGet$expYear());
        dest.writeString(this.realmGet$expMonth());
        dest.writeString(this.realmGet$expDate());
        dest.writeString(this.realmGet$last4());
        dest.writeString(this.realmGet$email());
        dest.writeString(this.realmGet$image());
        // Each flag goes out as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.realmGet$defaultX() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$expired() ? (byte) 1 : (byte) 0);
        dest.writeString(this.realmGet$type());
    }

    /**
     * Both flags are read after the seven strings and before type; reading them anywhere else
     * would shift every later value.
     */
    protected RealmCreditCard(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$name(in.readString());
        this.realmSet$expYear(in.readString());
        this.realmSet$expMonth(in.readString());
        this.realmSet$expDate(in.readString());
        this.realmSet$last4(in.readString());
        this.realmSet$email(in.readString());
        this.realmSet$image(in.readString());
        this.realmSet$defaultX(in.readByte() != 0);
        this.realmSet$expired(in.readByte() != 0);
        this.realmSet$type(in.readString());
    }

    /**
     * Android uses this to rebuild cards from a Parcel, for example from an Intent extra; newArray
     * serves typed arrays.
     */
    public static final Parcelable.Creator<RealmCreditCard> CREATOR = new Parcelable.Creator<RealmCreditCard>() {
        @Override
        public RealmCreditCard createFromParcel(Parcel source) {
            return new RealmCreditCard(source);
        }

        @Override
        public RealmCreditCard[] newArray(int size) {
            return new RealmCreditCard[size];
        }
    };

    /**
     * These plain accessors are the unmanaged path; Realm's proxy subclass overrides them to read
     * and write the stored row.
     */
    @Override
    public boolean realmGet$expired() {
        return expired;
    }

    @Override
    public void realmSet$expired(boolean expired) {
        this.expired = expired;
    }

    @Override
    public String realmGet$expMonth() {
        return expMonth;
    }

    @Override
    public void realmSet$expMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    @Override
    public String realmGet$expYear() {
        return expYear;
    }

    @Override
    public void realmSet$expYear(String expYear) {
        this.expYear = expYear;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$expDate() {
        return expDate;
    }

    @Override
    public void realmSet$expDate(String expDate) {
        this.expDate = expDate;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public boolean realmGet$defaultX() {
        return defaultX;
    }

    @Override
    public void realmSet$defaultX(boolean defaultX) {
        this.defaultX = defaultX;
    }

    @Override
    public String realmGet$last4() {
        return last4;
    }

    @Override
    public void realmSet$last4(String last4) {
        this.last4 = last4;
    }

    /**
     * Fields left unset keep Java defaults: null strings, and false for defaultX and expired.
     */
    public static final class Builder {
        private String name;
        private String expYear;
        private String expMonth;
        private String expDate;
        private String last4;
        private String email;
        private String image;
        private boolean defaultX;
        private boolean expired;
        private String type;

        private Builder() {
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withExpYear(String expYear) {
            this.expYear = expYear;
            return this;
        }

        public Builder withExpMonth(String expMonth) {
            this.expMonth = expMonth;
            return this;
        }

        public Builder withExpDate(String expDate) {
            this.expDate = expDate;
            return this;
        }

        public Builder withLast4(String last4) {
            this.last4 = last4;
            return this;
        }

        public Builder withEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder withImage(String image) {
            this.image = image;
            return this;
        }

        public Builder withDefaultX(boolean defaultX) {
            this.defaultX = defaultX;
            return this;
        }

        public Builder withExpired(boolean expired) {
            this.expired = expired;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Each call builds a new unmanaged card; nothing is stored until a caller copies it into
         * Realm.
         */
        public RealmCreditCard build() {
            return new RealmCreditCard(this);
        }
    }
}
