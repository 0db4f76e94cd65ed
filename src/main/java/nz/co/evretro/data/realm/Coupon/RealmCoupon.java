/*
 * Holds one coupon as a Realm record keyed by its id. The coupon is filled from a network coupon
 * through newItem and the Builder, and is passed between Android components as a Parcelable. The
 * Builder gathers raw response values and copies product ids into a fresh RealmList. The private
 * constructor then copies those values over and turns the response location into a
 * RealmCouponLocation tagged with the coupon id. Expiry values stay as strings and are parsed when
 * asked for, into dates, hour counts or seconds remaining. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel carries no field names.
 */
package nz.co.evretro.data.realm.Coupon;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import nz.co.evretro.data.network.response.CouponsResponse;

public class RealmCoupon extends RealmObject implements Parcelable {
    @PrimaryKey
    private int id;
    private String title;
    private String description;

    private String shareUrl;

    private String videoUrl;

    private String labelL1;

    private String labelL2;

    private String claimExpiryTime;

    private String expiryType;

    private String expiryTime;

    private String image;

    private int orderId;

    private boolean claimed;

    private RealmCouponLocation location;

    private int siteId;
    private RealmList<Integer> productIds;

    private String discount;
    private double discountNum;
    private double minimumAmount;


    /**
     * Maps each response getter to its builder step. siteId and claimed are not taken from the
     * response, so they keep their defaults of 0 and false until set. The response must carry a
     * geolocation, because the constructor reads its fields.
     */
    public static RealmCoupon newItem(CouponsResponse.Coupon itemCoupon){
        return  newBuilder()
                .withId(itemCoupon.getId())
                .withTitle(itemCoupon.getTitle())
                .withDescription(itemCoupon.getDescription())
                .withShareUrl(itemCoupon.getShare_url())
                .withVideoUrl(itemCoupon.getVideo_url())
                .withLabelL1(itemCoupon.getLabel_l1())
                .withLabelL2(itemCoupon.getLabel_l2())
                .withClaimExpiryTime(itemCoupon.getClaim_expiry_time())
                .withExpiryType(itemCoupon.getExpiry_type())
                .withExpiryTime(itemCoupon.getExpiry_time())
                .withImage(itemCoupon.getImage())
                .withLocation(itemCoupon.getGeolocation())
                .withOrderId(itemCoupon.getOrder_id())
                .withProductIds(itemCoupon.getProductIds())
                .withDiscount(itemCoupon.getDiscount())
                .withDiscountNum(itemCoupon.getDiscount_num())
                .withMinimumAmount(itemCoupon.getMin_amount())
                .build();
    }

    /**
     * The location is rebuilt field by field instead of storing the response object, because this
     * field must hold a RealmCouponLocation. withInternalID ties the location to this coupon's id.
     * builder.location must be non-null here, since its getters are called on it.
     */
    private RealmCoupon(Builder builder) {
        id = builder.id;
        title = builder.title;
        description = builder.description;
        shareUrl = builder.shareUrl;
        videoUrl = builder.videoUrl;
        labelL1 = builder.labelL1;
        labelL2 = builder.labelL2;
        claimExpiryTime = builder.claimExpiryTime;
        expiryType = builder.expiryType;
        setExpiryTime(builder.expiryTime);
        image = builder.image;
        orderId = builder.orderId;
        setProductIds(builder.productIds);
        setDiscount(builder.discount);
        setDiscountNum(builder.discountNum);
        setMinimumAmount(builder.minimumAmount);

        location = RealmCouponLocation.newBuild()
                .withInternalID(builder.id)
                .withEnabled(builder.location.isEnabled())
                .withAddress(builder.location.getAddress())
                .withLatitude(builder.location.getLatitude())
                .withLongitude(builder.location.getLongitude())
                .withRadius(builder.location.getRadius())
                .build();
    }

    /**
     * Realm needs a public no-argument constructor to create managed instances; it leaves every
     * field at its Java default.
     */
    public RealmCoupon() {
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getLabelL1() {
        return labelL1;
    }

    public String getLabelL2() {
        return labelL2;
    }

    public String getClaimExpiryTime() {
        return claimExpiryTime;
    }

    public String getExpiryType() {
        return expiryType;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    // expiry time is given in hours
    public long getExpiryTimeInSeconds(){
        // Long.parseLong accepts only a whole number, so "48" gives 48 * 3600 = 172800 seconds. A
        // date string or null throws NumberFormatException.
        return Long.parseLong(getExpiryTime()) * 3600;
    }

    public boolean isTypeExpiryAfterClaim() {
        // equals is called on getExpiryType(), so a null expiryType throws NullPointerException
        // instead of returning false.
        return getExpiryType().equals("after_claim");
    }


    public String getImage() {
        return image;
    }

    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }

    public Date getClaimExpiryTimeAsDate() {
        return CouponsResponse.Coupon.parseDate(claimExpiryTime);
    }

    /**
     * Reads expiryTime as a date, whereas getExpiryTimeInSeconds reads the same string as an hour
     * count.
     */
    public Date geExpiryTimeAsDate() {
        return CouponsResponse.Coupon.parseDate(expiryTime);
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * Returns whole seconds from now until the claim expiry. A past expiry gives a negative value,
     * and a null date from parseDate gives 0. Division truncates toward zero, so 1999 ms left
     * gives 1 and -1999 ms gives -1.
     */
    public long getSecondsUtilClaimExpired() {
        Date claimExpiryTimeInDate = getClaimExpiryTimeAsDate();
        if (claimExpiryTimeInDate != null) {
            long diff = claimExpiryTimeInDate.getTime() - new Date().getTime();
            return (diff / 1000);
        }
        return 0;
    }

    public long getSecondsUtilExpired() {
        // There is no null check here, unlike the claim variant, so expiryTime must parse to a
        // date before this is called. The result is negative once expiry has passed.
        Date expiryTimeInDate = geExpiryTimeAsDate();

        long diff = expiryTimeInDate.getTime() - new Date().getTime();
        return (diff / 1000);
    }

    public String getLabel() {
        // Joins the two label parts with one space, so "20%" and "off" give "20% off".
        // String.format renders a null part as "null".
        return String.format(Locale.US, "%s %s", getLabelL1(), getLabelL2());
    }

    public boolean isClaimed() {
        return claimed;
    }

    public RealmCouponLocation getLocation() {
        return location;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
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
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RealmCoupon)) return false;
        RealmCoupon that = (RealmCoupon) o;
        // Coupons are equal when their ids match, whatever their other fields hold, in line with
        // id being the primary key. hashCode returns the id, so equal coupons also hash alike.
        if (id != that.id) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Fields are written in a fixed order that the Parcel constructor reads back in the same
        // order, so any added, removed or reordered field needs the same change there. orderId and
        // siteId are not written, so a coupon rebuilt from a Parcel has both at 0.
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.shareUrl);
        dest.writeString(this.videoUrl);
        dest.writeString(this.labelL1);
        dest.writeString(this.labelL2);
        dest.writeString(this.claimExpiryTime);
        dest.writeString(this.expiryType);
        dest.writeString(this.expiryTime);
        dest.writeString(this.image);
        dest.writeList(productIds);
        // The boolean travels as one byte, 1 for true and 0 for false. On reading, any non-zero
        // byte means true.
        dest.writeByte(this.claimed ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.location, flags);
        dest.writeString(this.discount);
        dest.writeDouble(this.discountNum);
        dest.writeDouble(this.minimumAmount);
    }


    /**
     * Rebuilds an unmanaged coupon from a Parcel. claimed is restored here, although the Builder
     * never sets it.
     */
    protected RealmCoupon(Parcel in) {

        id = in.readInt();
        title = in.readString();
        description = in.readString();
        shareUrl = in.readString();
        videoUrl = in.readString();
        labelL1 = in.readString();
        labelL2 = in.readString();
        claimExpiryTime = in.readString();
        expiryType = in.readString();
        setExpiryTime(in.readString());
        image = in.readString();
        productIds = new RealmList<>();
        // readList fills an existing list, so a fresh RealmList is created on the line above
        // first. The Integer class loader is passed to unmarshal the elements.
        in.readList(getProductIds(), Integer.class.getClassLoader());
        setClaimed(in.readByte() != 0);
        location = in.readParcelable(RealmCouponLocation.class.getClassLoader());

        setDiscount(in.readString());
        setDiscountNum(in.readDouble());
        setMinimumAmount(in.readDouble());
    }


    /**
     * Android calls this to rebuild coupons from a Parcel and to allocate arrays of them.
     */
    public static final Creator<RealmCoupon> CREATOR = new Creator<RealmCoupon>() {
        @Override
        public RealmCoupon createFromParcel(Parcel source) {
            return new RealmCoupon(source);
        }

        @Override
        public RealmCoupon[] newArray(int size) {
            return new RealmCoupon[size];
        }
    };

    public static Builder newBuilder() {
        return new Builder();
    }


    /**
     * Collects raw values, including the response location type, before the private constructor
     * converts them. Each with method returns the same Builder, so calls can chain.
     */
    public static final class Builder {
        private int id;
        private String title;
        private String description;
        private String shareUrl;
        private String videoUrl;
        private String labelL1;
        private String labelL2;
        private String claimExpiryTime;
        private String expiryType;
        private String expiryTime;
        private String image;
        private int orderId;
        private RealmList<Integer> productIds;
        private CouponsResponse.CouponLocation location;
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

        public Builder withDescription(String val) {
            description = val;
            return this;
        }

        public Builder withShareUrl(String val) {
            shareUrl = val;
            return this;
        }

        public Builder withVideoUrl(String val) {
            videoUrl = val;
            return this;
        }

        public Builder withLabelL1(String val) {
            labelL1 = val;
            return this;
        }

        public Builder withLabelL2(String val) {
            labelL2 = val;
            return this;
        }

        public Builder withClaimExpiryTime(String val) {
            claimExpiryTime = val;
            return this;
        }

        public Builder withExpiryType(String val) {
            expiryType = val;
            return this;
        }

        public Builder withExpiryTime(String val) {
            expiryTime = val;
            return this;
        }

        public Builder withImage(String val) {
            image = val;
            return this;
        }

        public Builder withLocation(CouponsResponse.CouponLocation val) {
            location = val;
            return this;
        }

        public Builder withOrderId(int val) {
            orderId = val;
            return this;
        }

        /**
         * The given list is copied into a new RealmList, so later changes to the caller's list do
         * not reach the coupon. A null argument becomes an empty list rather than null.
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

        /**
         * Each call creates a new coupon from the Builder's current values. withLocation must have
         * been called first.
         */
        public RealmCoupon build() {
            return new RealmCoupon(this);
        }
    }


}
