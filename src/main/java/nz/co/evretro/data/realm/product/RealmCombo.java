/*
 * Holds one combo price level copied from a ProductResponse.Level as a Realm object that can also
 * be sent through an Android Parcel. newItem passes the level's id, name, text price and numeric
 * price through a Builder into the private constructor. The price is kept twice, as display text
 * and as a double. The two copies are taken from separate response getters, and nothing checks
 * that they agree.
 */
package nz.co.evretro.data.realm.product;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import nz.co.evretro.data.network.response.ProductResponse;

public class RealmCombo extends RealmObject implements Parcelable {
    private int id;
    private String name;
    /**
     * Kept as the text the response supplied. priceNum holds the numeric value from getPrice_num,
     * for callers that need to calculate with it.
     */
    private String price;
    private double priceNum;

    private RealmCombo(Builder builder) {
        id = builder.id;
        name = builder.name;
        price = builder.price;
        priceNum = builder.priceNum;
    }

    /**
     * The level's getPrice_num feeds priceNum, and getPrice feeds the text price.
     */
    public static RealmCombo newItem(ProductResponse.Level level) {
        return RealmCombo.newBuilder()
                .withId(level.getId())
                .withName(level.getName())
                .withPrice(level.getPrice())
                .withPriceNum(level.getPrice_num())
                .build();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public double getPriceNum() {
        return priceNum;
    }

    /**
     * Public no-argument constructor that Realm needs. It leaves id 0, name and price null, and
     * priceNum 0.0.
     */
    public RealmCombo() {}

    /* Parcelable */

    protected RealmCombo(Parcel in) {
        // Reads int, string, string, double, matching the write order in writeToParcel. Any change
        // must be made on both sides together.
        id = in.readInt();
        name = in.readString();
        price = in.readString();
        priceNum = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(price);
        parcel.writeDouble(priceNum);
    }

    public static final Parcelable.Creator<RealmCombo> CREATOR = new Parcelable.Creator<RealmCombo>() {
        @Override
        public RealmCombo createFromParcel(Parcel in) {
            return new RealmCombo(in);
        }

        @Override
        public RealmCombo[] newArray(int size) {
            return new RealmCombo[size];
        }
    };

    /**
     * Fields that are never set keep their Java defaults (0, null, null, 0.0) in the built object.
     */
    public static final class Builder {
        private int id;
        private String name;
        private String price;
        private double priceNum;

        private Builder() {}

        public Builder withId(int id) {
            this.id = id;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder withPriceNum(double priceNum) {
            this.priceNum = priceNum;
            return this;
        }

        public RealmCombo build() {
            return new RealmCombo(this);
        }
    }
}
