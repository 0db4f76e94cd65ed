/*
 * Turns an option from a favourites response, an orders response or a cart into a single
 * Realm-stored order option. Each factory fills a Builder, and build() hands it to a private
 * constructor that copies every field through private setters, so after construction only the
 * price has a public setter. The Parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them. sameOrderOption compares two options field by field.
 */
package nz.co.evretro.data.realm.favourite;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import nz.co.evretro.data.network.response.FavouritesResponse;
import nz.co.evretro.data.network.response.OrdersResponse;
import nz.co.evretro.data.realm.cart.RealmCartOptionItem;

/**
 * Order option persisted by Realm and passed between components as a Parcelable. Id, group id,
 * name, group name, action, quantity and price all survive parcelling.
 */
public class RealmOrderOption extends RealmObject implements Parcelable {

    /**
     * Maps a favourites-response option; the double single price is narrowed to float, so it keeps
     * only float precision (about seven significant digits).
     */
    public static RealmOrderOption newItem(FavouritesResponse.Option option) {
        return newBuilder()
                .withId(option.getId())
                .withGroupId(option.getGroup_id())
                .withAction(option.getAction())
                .withQuantity(option.getQuantity())
                .withGroupName(option.getGroup_name())
                .withName(option.getName())
                .withPriceNum((float) option.getSingle_price())
                .build();
    }

    /**
     * Id and name come from the nested product option, not from the cart item itself, and quantity
     * comes from the charged quantity rather than any other quantity on the cart item.
     */
    public static RealmOrderOption fromCartOption(RealmCartOptionItem cartOption) {
        return newBuilder()
                .withId(cartOption.getProductOption().getId())
                .withGroupId(cartOption.getGroupId())
                .withAction(cartOption.getAction())
                .withQuantity(cartOption.getChargedQuantity())
                .withGroupName(cartOption.getGroupName())
                .withName(cartOption.getProductOption().getName())
                .build();

    }

    /**
     * Field-by-field equality. Throws NullPointerException when this option's name, group name or
     * action is null. Prices compare with exact float equality, so an option from a cart (price 0)
     * never matches one from a response with a non-zero price.
     */
    public boolean sameOrderOption(RealmOrderOption option) {
        return getId() == option.getId() && getGroupId() == option.getGroupId() &&
                getName().equals(option.getName()) && getGroupName().equals(option.getGroupName()) &&
                getQuantity() == option.getQuantity() && getPriceNum() == option.getPriceNum() &&
                getAction().equals(option.getAction());
    }

    /**
     * Parcelable factory; createFromParcel goes through the protected Parcel constructor, so it
     * decodes the same field order that writeToParcel writes.
     */
    public static final Creator<RealmOrderOption> CREATOR = new Creator<RealmOrderOption>() {
        @Override
        public RealmOrderOption createFromParcel(Parcel in) {
            return new RealmOrderOption(in);
        }

        @Override
        public RealmOrderOption[] newArray(int size) {
            return new RealmOrderOption[size];
        }
    };

    /**
     * These seven fields are the whole persisted and parcelled state; group_id and group_name map
     * the two camel-case fields to snake-case JSON keys when Gson handles this class.
     */
    private int id;
    @SerializedName("group_id")
    private int groupId;
    private String name;
    @SerializedName("group_name")
    private String groupName;
    private String action;
    private int quantity;
    /**
     * Set from the response's single price in both newItem factories; fromCartOption never sets
     * it, so it keeps the builder default.
     */
    private float priceNum;


    public float getPriceNum() {
        return priceNum;
    }

    /**
     * The only public setter among the fields, so price is the one value callers can change after
     * build().
     */
    public void setPriceNum(float priceNum) {
        this.priceNum = priceNum;
    }

    /**
     * Copies every builder field, so any value not given to the builder becomes 0, 0f or null.
     */
    private RealmOrderOption(Builder builder) {
        setId(builder.id);
        setGroupId(builder.groupId);
        setName(builder.name);
        setGroupName(builder.groupName);
        setAction(builder.action);
        setQuantity(builder.quantity);
        setPriceNum(builder.priceNum);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Realm needs a public no-argument constructor to create RealmObject instances itself; fields
     * stay at their defaults.
     */
    public RealmOrderOption(){}

    /**
     * Reads int, int, string, string, string, int, float, mirroring writeToParcel; reordering
     * either side moves values into the wrong fields without error.
     */
    protected RealmOrderOption(Parcel in) {
        setId(in.readInt());
        setGroupId(in.readInt());
        setName(in.readString());
        setGroupName(in.readString());
        setAction(in.readString());
        setQuantity(in.readInt());
        setPriceNum(in.readFloat());
    }


    public int getId() {
        return id;
    }

    private void setId(int id) {
        this.id = id;
    }

    public int getGroupId() {
        return groupId;
    }

    private void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    private void setName(String name) {
        this.name = name;
    }

    public String getGroupName() {
        return groupName;
    }

    private void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getAction() {
        return action;
    }

    private void setAction(String action) {
        this.action = action;
    }

    public int getQuantity() {
        return quantity;
    }

    private void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getName() {
        return name;
    }

    /**
     * Same mapping as the favourites variant for an orders-response option; the order of the
     * with-calls does not matter, because the builder only stores values until build().
     */
    public static RealmOrderOption newItem(OrdersResponse.Option option) {
        return RealmOrderOption.newBuilder()
                .withId(option.getId())
                .withGroupId(option.getGroup_id())
                .withGroupName(option.getGroup_name())
                .withName(option.getName())
                .withAction(option.getAction())
                .withQuantity(option.getQuantity())
                .withPriceNum((float) option.getSingle_price())
                .build();
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused; only primitive and string values are written, in the order the
     * Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(getId());
        parcel.writeInt(getGroupId());
        parcel.writeString(getName());
        parcel.writeString(getGroupName());
        parcel.writeString(getAction());
        parcel.writeInt(getQuantity());
        parcel.writeFloat(getPriceNum());
    }

    /**
     * Mutable holder whose with-methods return the same instance for chaining; each call
     * overwrites the earlier value for that field.
     */
    public static final class Builder {
        private int id;
        private int groupId;
        private String name;
        private String groupName;
        private String action;
        private int quantity;
        private float priceNum;

        private Builder() {
        }

        public Builder withId(int val) {
            id = val;
            return this;
        }

        public Builder withGroupId(int val) {
            groupId = val;
            return this;
        }

        public Builder withName(String val) {
            name = val;
            return this;
        }

        public Builder withGroupName(String val) {
            groupName = val;
            return this;
        }

        public Builder withAction(String val) {
            action = val;
            return this;
        }

        public Builder withQuantity(int val) {
            quantity = val;
            return this;
        }

        public Builder withPriceNum(float val) {
            priceNum = val;
            return this;
        }

        /**
         * Each call creates a new option from the builder's current values, so one builder can
         * produce several options.
         */
        public RealmOrderOption build() {
            return new RealmOrderOption(this);
        }
    }
}
