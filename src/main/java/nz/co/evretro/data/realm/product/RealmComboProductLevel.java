/*
 * Holds one level of a combo product as a record Realm can store, which can also be passed between
 * Android components as a Parcelable. Instances come from a network response through newItem,
 * which copies four values into a Builder and then into the object. The Parcel constructor
 * rebuilds the same four fields in the order writeToParcel writes them.
 */
package nz.co.evretro.data.realm.product;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import nz.co.evretro.data.network.response.ProductResponse;

public class RealmComboProductLevel extends RealmObject implements Parcelable {

    private int levelId;
    private float priceNum;
    private String price;
    private int defaultX;

    public static final Creator<RealmComboProductLevel> CREATOR = new Creator<RealmComboProductLevel>() {
        public RealmComboProductLevel createFromParcel(Parcel source) {
            return new RealmComboProductLevel(source);
        }

        public RealmComboProductLevel[] newArray(int size) {
            return new RealmComboProductLevel[size];
        }
    };

    /**
     * Copies level_id, price_num, price and defaultX one to one from the response level, and
     * passes strings through unchanged.
     */
    public static RealmComboProductLevel newItem(ProductResponse.ComboProductLevel comboProductLevel) {
        return RealmComboProductLevel.newBuilder()
                .withLevelId(comboProductLevel.getLevel_id())
                .withPriceNum(comboProductLevel.getPrice_num())
                .withPrice(comboProductLevel.getPrice())
                .withDefaultX(comboProductLevel.getDefaultX())
                .build();
    }

    /**
     * Realm needs a public no-argument constructor to create instances itself, and the fields keep
     * their Java defaults of 0 and null.
     */
    public RealmComboProductLevel() {
    }


    /**
     * Assigns fields directly from the builder, so any value never set on the builder arrives as
     * 0, 0f or null.
     */
    private RealmComboProductLevel(final Builder builder) {
        this.levelId = builder.levelId;
        this.priceNum = builder.priceNum;
        this.price = builder.price;
        this.defaultX = builder.defaultX;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getLevelId() {
        return levelId;
    }

    public float getPriceNum() {
        return priceNum;
    }

    public String getPrice() {
        return price;
    }

    public int getDefaultX() {
        return defaultX;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of int, float, string and int must match the reads in the Parcel
        // constructor. Changing one side alone shifts every later value.
        dest.writeInt(this.levelId);
        dest.writeFloat(this.priceNum);
        dest.writeString(this.price);
        dest.writeInt(this.defaultX);
    }

    protected RealmComboProductLevel(Parcel in) {
        this.levelId = in.readInt();
        this.priceNum = in.readFloat();
        this.price = in.readString();
        this.defaultX = in.readInt();
    }

    /**
     * The builder collects values before an object exists. Each with-method returns the same
     * builder so calls chain, and build copies the current values into a new object.
     */
    public static final class Builder {
        private int levelId;
        private float priceNum;
        private String price;
        private int defaultX;

        private Builder() {
        }

        public Builder withLevelId(final int levelId) {
            this.levelId = levelId;
            return this;
        }

        public Builder withPriceNum(final float priceNum) {
            this.priceNum = priceNum;
            return this;
        }

        public Builder withPrice(final String price) {
            this.price = price;
            return this;
        }

        public Builder withDefaultX(final int defaultX) {
            this.defaultX = defaultX;
            return this;
        }
        
        public RealmComboProductLevel build() {
            return new RealmComboProductLevel(this);
        }
    }
}
