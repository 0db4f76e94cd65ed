/*
 * Holds the contents of an order being assembled: product lines, combos, a date, site and menu
 * ids, item count, total amount, an optional coupon in use, a payment method and an order detail.
 * A Builder gathers most values and build() hands them to the private constructor; the order
 * detail is attached afterwards through its setter. The whole object can be sent through an
 * Android Parcel, with writeToParcel and the Parcel constructor handling the same ten values in
 * the same order. Several fields stay mutable through setters after construction.
 */
package nz.co.evretro.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.List;

import nz.co.evretro.data.realm.Coupon.RealmCoupon;
import nz.co.evretro.data.realm.Coupon.RealmCouponInUse;
import nz.co.evretro.data.realm.RealmPaymentMethod;
import nz.co.evretro.data.realm.favourite.RealmOrderCombo;
import nz.co.evretro.data.realm.favourite.RealmOrderLine;
import nz.co.evretro.data.realm.order.RealmOrderDetail;

public class Cart implements Parcelable {
    /**
     * Both lists are stored by reference as handed over, so later changes to the caller's list
     * show up here and in anything parcelled afterwards.
     */
    private List<RealmOrderLine> orderLines;
    private List<RealmOrderCombo> orderCombos;
    private Calendar date;
    private int siteId;
    private int menuId;
    private int itemCount;
    private double totalAmount;
    private RealmCouponInUse coupon;
    private RealmPaymentMethod paymentMethod;
    /**
     * Not set by the Builder; it stays null until setOrderDetail is called or a Parcel supplies
     * it.
     */
    private RealmOrderDetail orderDetail;

    /**
     * Copies each builder value across; date, site id, coupon and payment method go through their
     * setters, so any logic added to those setters also runs at build time.
     */
    private Cart(Builder builder) {
        orderLines = builder.orderLines;
        orderCombos = builder.orderCombos;
        setDate(builder.date);
        menuId = builder.menuId;
        setSiteId(builder.siteId);
        itemCount = builder.itemCount;
        totalAmount = builder.totalAmount;
        setCoupon(builder.coupon);
        setPaymentMethod(builder.paymentMethod);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public RealmCouponInUse getCoupon() {
        return coupon;
    }

    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public int getMenuId() {
        return menuId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setCoupon(RealmCouponInUse coupon) {
        this.coupon = coupon;
    }

    public RealmPaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(RealmPaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * True whenever a coupon object is present, whatever its contents.
     */
    public boolean hasCoupon() {
        return coupon != null;
    }

    public List<RealmOrderLine> getOrderLines() {
        return orderLines;
    }

    public List<RealmOrderCombo> getOrderCombos() {
        return orderCombos;
    }

    public int getItemCount() {
        return itemCount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public RealmOrderDetail getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(RealmOrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is a contract with Cart(Parcel): adding, removing or reordering a write
        // without the matching read shifts every later value. Null lists and null parcelables are
        // written as markers and come back as null.
        dest.writeTypedList(this.orderLines);
        dest.writeTypedList(this.orderCombos);
        dest.writeSerializable(this.date);
        dest.writeInt(this.siteId);
        dest.writeInt(this.menuId);
        dest.writeInt(this.itemCount);
        dest.writeDouble(this.totalAmount);
        dest.writeParcelable(this.coupon, flags);
        dest.writeParcelable(this.paymentMethod, flags);
        dest.writeParcelable(this.orderDetail, flags);
    }

    /**
     * Leaves every reference null and every number zero, so hasCoupon is then false.
     */
    public Cart() {
    }

    /**
     * Fields are read back in exactly the order writeToParcel wrote them.
     */
    protected Cart(Parcel in) {
        this.orderLines = in.createTypedArrayList(RealmOrderLine.CREATOR);
        this.orderCombos = in.createTypedArrayList(RealmOrderCombo.CREATOR);
        this.date = (Calendar) in.readSerializable();
        this.siteId = in.readInt();
        this.menuId = in.readInt();
        this.itemCount = in.readInt();
        this.totalAmount = in.readDouble();
        this.coupon = in.readParcelable(RealmCoupon.class.getClassLoader());
        this.paymentMethod = in.readParcelable(RealmPaymentMethod.class.getClassLoader());
        this.orderDetail = in.readParcelable(RealmOrderDetail.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild a Cart, or an array of them, from a
     * Parcel.
     */
    public static final Parcelable.Creator<Cart> CREATOR = new Parcelable.Creator<Cart>() {
        @Override
        public Cart createFromParcel(Parcel source) {
            return new Cart(source);
        }

        @Override
        public Cart[] newArray(int size) {
            return new Cart[size];
        }
    };

    /**
     * Fields not given a value stay null or zero; build performs no checks, so a Cart may lack
     * lines, a date or a payment method.
     */
    public static final class Builder {
        private List<RealmOrderLine> orderLines;
        private List<RealmOrderCombo> orderCombos;
        private Calendar date;
        private int menuId;
        private int siteId;
        private int itemCount;
        private double totalAmount;
        private RealmCouponInUse coupon;
        private RealmPaymentMethod paymentMethod;

        private Builder() {
        }

        public Builder withOrderLines(List<RealmOrderLine> orderLines) {
            this.orderLines = orderLines;
            return this;
        }

        public Builder withOrderCombos(List<RealmOrderCombo> orderCombos) {
            this.orderCombos = orderCombos;
            return this;
        }

        public Builder withDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder withMenuId(int menuId) {
            this.menuId = menuId;
            return this;
        }

        public Builder withSiteId(int siteId) {
            this.siteId = siteId;
            return this;
        }

        public Builder withItemCount(int itemCount) {
            this.itemCount = itemCount;
            return this;
        }

        public Builder withTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
            return this;
        }

        public Builder withCoupon(RealmCouponInUse coupon) {
            this.coupon = coupon;
            return this;
        }

        public Builder withPaymentMethod(RealmPaymentMethod paymentMethod) {
            this.paymentMethod = paymentMethod;
            return this;
        }

        /**
         * Each call creates a new Cart, but carts built from the same Builder share the same list
         * objects.
         */
        public Cart build() {
            return new Cart(this);
        }
    }
}
