/*
 * Keeps a reduced copy of a coupon as a separate Realm record keyed by the coupon id: its id,
 * title, discount string and number, minimum amount and product ids. newItem reads these from a
 * RealmCoupon through the Builder. The object is passed between Android components as a
 * Parcelable, with writeToParcel and the Parcel constructor handling the fields in the same order.
 */
package nz.co.evretro.data.realm.Coupon;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class RealmCouponInUse extends RealmObject implements Parcelable {
    @PrimaryKey
    private int id;
    private String title;
    private RealmList<Integer> productIds;


    private String discount;
    private double discountNum;
    private double minimumAmount;

    /**
     * withProductIds copies the source's product ids into a new RealmList, so this record never
     * shares its list with the coupon it came from. Labels, expiry values and location are not
     * carried over.
     */
    public static RealmCouponInUse newItem(RealmCoupon usedCoupon){
        return  newBuilder()
                .withId(usedCoupon.getId())
                .withTitle(usedCoupon.getTitle())
                .withDiscount(usedCoupon.getDiscount())
                .withDiscountNum(usedCoupon.getDiscountNum())
                .withProductIds(usedCoupon.getProductIds())
                .withMinimumAmount(usedCoupon.getMinimumAmount())
                .build();
    }

    /**
     * Assigns through the setters. When the Builder's withProductIds was called, productIds is
     * already a fresh, non-null list.
     */
    private RealmCouponInUse(Builder builder) {
        this.setId(builder.id);
        this.setTitle(builder.title);
        this.setDiscount(builder.discount);
        this.setDiscountNum(builder.discountNum);
        this.setProductIds(builder.productIds);
        this.setMinimumAmount(builder.minimumAmount);
    }

    /**
     * Realm creates managed instances through this public no-argument constructor.
     */
    public RealmCouponInUse() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<Integer> getProductIds() {
        return productIds;
    }

    public void setProductIds(RealmList<Integer> productIds) {
        this.productIds = productIds;
    }

    public double getDiscountNum() {
        return discountNum;
    }

    public void setDiscountNum(double discountNum) {
        this.discountNum = discountNum;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public double getMinimumAmount() {
        return minimumAmount;
    }

    public void setMinimumAmount(double minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, title, product list, discount string, discount number, minimum
        // amount. The Parcel constructor must read them back in exactly that order.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeList(this.productIds);
        dest.writeString(this.discount);
        dest.writeDouble(this.discountNum);
        dest.writeDouble(this.minimumAmount);
    }

    protected RealmCouponInUse(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.productIds = new RealmList<>();
        // readList adds into the list it is given, so an empty RealmList is created just before
        // it. The Integer class loader resolves the elements.
        in.readList(this.productIds, Integer.class.getClassLoader());
        this.discount = in.readString();
        this.discountNum = in.readDouble();
        this.minimumAmount = in.readDouble();
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Parcelable.Creator<RealmCouponInUse> CREATOR = new Parcelable.Creator<RealmCouponInUse>() {
        @Override
        public RealmCouponInUse createFromParcel(Parcel source) {
            return new RealmCouponInUse(source);
        }

        @Override
        public RealmCouponInUse[] newArray(int size) {
            return new RealmCouponInUse[size];
        }
    };

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Gathers the values newItem copies, and each with method returns the same Builder so calls
     * chain. Unset fields keep their Java defaults, so productIds stays null unless withProductIds
     * was called.
     */
    public static final class Builder {
        private int id;
        private String title;

        private RealmList<Integer> productIds;

        private double discountNum;
        private String discount;

        private double minimumAmount;

        private Builder() {
        }

        public Builder withId(int val) {
            id = val;
            return this;
        }

        public Builder withTitle(String val) {
            title = val;
            return this;
        }

        /**
         * Copies the list into a new RealmList, so the built record does not share the caller's
         * list. A null argument yields an empty list.
         */
        public Builder withProductIds(List<Integer> val) {
            RealmList<Integer> ids = new RealmList<>();
            if (val != null) {
                ids.addAll(val);
            }
            productIds = ids;
            return this;
        }

        public Builder withDiscountNum(double val) {
            discountNum = val;
            return this;
        }

        public Builder withDiscount(String val) {
            discount = val;
            return this;
        }

        public Builder withMinimumAmount(double val) {
            minimumAmount = val;
            return this;
        }

        public RealmCouponInUse build() {
            return new RealmCouponInUse(this);
        }
    }
}
