/*
 * Copies one line item from an order response into a Realm object that also serialises itself to a
 * Parcel. newItem passes eleven response values through the Builder unchanged, and the private
 * constructor copies them into fields. writeToParcel and the Parcel constructor handle the same
 * eleven fields in the same order, which is what lets the two convert back and forth.
 */
package nz.co.evretro.data.realm.order;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import nz.co.evretro.data.network.response.OrdersResponse;

public class RealmOrderItem extends RealmObject implements Parcelable {

    /**
     * Every value is copied as-is with no calculation. For example, totalPrice is not derived from
     * quantity times singlePrice here: quantity 2 and singlePrice 3.5 keep whatever totalPrice the
     * response sent. The item argument must be non-null.
     */
    public static RealmOrderItem newItem(OrdersResponse.Item item) {
        return RealmOrderItem.newBuilder()
                .withId(item.getId())
                .withNcrId(item.getNcr_id())
                .withSaleNcrId(item.getSale_ncr_id())
                .withSaleId(item.getSale_id())
                .withLineItemNumber(item.getLine_item_number())
                .withName(item.getName())
                .withImage(item.getImage())
                .withQuantity(item.getQuantity())
                .withSinglePrice(item.getSingle_price())
                .withTotalPrice(item.getTotal_price())
                .withDiscountPrice(item.getDiscount_price())
                .build();

    }

    private int id;
    private int ncrId;
    private int saleNcrId;
    private int saleId;
    private int lineItemNumber;
    private String name;
    private String image;
    private int quantity;
    private double singlePrice;
    private double totalPrice;
    private double discountPrice;

    /**
     * Realm needs a public no-argument constructor. Instances made this way have every field at 0
     * or null.
     */
    public RealmOrderItem() {

    }

    /**
     * Copies all eleven builder values, so a field added here also needs a Builder field and
     * setter.
     */
    private RealmOrderItem(Builder builder) {
        this.id = builder.id;
        this.ncrId = builder.ncrId;
        this.saleNcrId = builder.saleNcrId;
        this.saleId = builder.saleId;
        this.lineItemNumber = builder.lineItemNumber;
        this.name = builder.name;
        this.image = builder.image;
        this.quantity = builder.quantity;
        this.singlePrice = builder.singlePrice;
        this.totalPrice = builder.totalPrice;
        this.discountPrice = builder.discountPrice;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getId() {
        return id;
    }

    public int getNcrId() {
        return ncrId;
    }

    public int getSaleNcrId() {
        return saleNcrId;
    }

    public int getSaleId() {
        return saleId;
    }

    public int getLineItemNumber() {
        return lineItemNumber;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getSinglePrice() {
        return singlePrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is five ints, two strings, one int and three doubles. The Parcel
        // constructor reads that exact sequence, so reordering either side corrupts every later
        // field.
        dest.writeInt(this.id);
        dest.writeInt(this.ncrId);
        dest.writeInt(this.saleNcrId);
        dest.writeInt(this.saleId);
        dest.writeInt(this.lineItemNumber);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeInt(this.quantity);
        dest.writeDouble(this.singlePrice);
        dest.writeDouble(this.totalPrice);
        dest.writeDouble(this.discountPrice);
    }

    /**
     * Mirrors writeToParcel one field at a time. A read with a mismatched type or position would
     * assign the wrong values silently, not fail.
     */
    protected RealmOrderItem(Parcel in) {
        this.id = in.readInt();
        this.ncrId = in.readInt();
        this.saleNcrId = in.readInt();
        this.saleId = in.readInt();
        this.lineItemNumber = in.readInt();
        this.name = in.readString();
        this.image = in.readString();
        this.quantity = in.readInt();
        this.singlePrice = in.readDouble();
        this.totalPrice = in.readDouble();
        this.discountPrice = in.readDouble();
    }

    /**
     * Parcelable requires this static CREATOR so the framework can rebuild items and item arrays.
     */
    public static final Creator<RealmOrderItem> CREATOR = new Creator<RealmOrderItem>() {
        @Override
        public RealmOrderItem createFromParcel(Parcel source) {return new RealmOrderItem(source);}

        @Override
        public RealmOrderItem[] newArray(int size) {return new RealmOrderItem[size];}
    };

    /**
     * Setters can be called in any order and any number of times, and the last value wins. Unset
     * fields stay 0 or null in the built item.
     */
    public static final class Builder {

        private int id;
        private int ncrId;
        private int saleNcrId;
        private int saleId;
        private int lineItemNumber;
        private String name;
        private String image;
        private int quantity;
        private double singlePrice;
        private double totalPrice;
        private double discountPrice;

        private Builder() {
        }

        public Builder withId(int id) {
            this.id = id;
            return this;
        }

        public Builder withNcrId(int ncrId) {
            this.ncrId = ncrId;
            return this;
        }

        public Builder withSaleNcrId(int saleNcrId) {
            this.saleNcrId = saleNcrId;
            return this;
        }

        public Builder withSaleId(int saleId) {
            this.saleId = saleId;
            return this;
        }

        public Builder withLineItemNumber(int lineItemNumber) {
            this.lineItemNumber = lineItemNumber;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withImage(String image) {
            this.image = image;
            return this;
        }

        public Builder withQuantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder withSinglePrice(double singlePrice) {
            this.singlePrice = singlePrice;
            return this;
        }

        public Builder withTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
            return this;
        }

        public Builder withDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
            return this;
        }

        public RealmOrderItem build() {
            return new RealmOrderItem(this);
        }
    }
}
