/*
 * Describes a check-in for an existing order: its id, order type and table number, built through a
 * Builder and carried between Android components as a Parcel. A payment method, the order itself
 * and a payment nonce can be attached afterwards through setters, but only the three built values
 * travel in the Parcel.
 */
package nz.co.evretro.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.evretro.data.realm.RealmPaymentMethod;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.data.realm.order.RealmOrderType;

public class CheckIn implements Parcelable {
    private int orderId;
    private RealmOrderType orderType;
    private String tableNumber;

    /**
     * Neither these two transient fields nor the payment nonce below are written by writeToParcel,
     * so a CheckIn rebuilt from a Parcel has them null and they must be set again.
     */
    private transient RealmPaymentMethod method;
    private transient RealmOrder order;
    private String paymentMethodNonce;

    /**
     * Only id, type and table come from the builder; the other three fields start null.
     */
    private CheckIn(Builder builder) {
        orderId = builder.orderId;
        orderType = builder.orderTYpe;
        tableNumber = builder.tableNumber;
    }

    public int getOrderId() {
        return orderId;
    }

    public RealmOrderType getOrderType() {
        return orderType;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public RealmPaymentMethod getMethod() {
        return method;
    }

    public void setMethod(RealmPaymentMethod method) {
        this.method = method;
    }

    public RealmOrder getOrder() {
        return order;
    }

    public void setOrder(RealmOrder order) {
        this.order = order;
    }

    public String getPaymentMethodNonce() {
        return paymentMethodNonce;
    }

    public void setPaymentMethodNonce(String paymentMethodNonce) {
        this.paymentMethodNonce = paymentMethodNonce;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match CheckIn(Parcel) read for read.
        dest.writeInt(this.orderId);
        dest.writeParcelable(this.orderType, flags);
        dest.writeString(this.tableNumber);
    }

    /**
     * The order type is a nested Parcelable, so its class loader is passed in for readParcelable
     * to instantiate it.
     */
    protected CheckIn(Parcel in) {
        this.orderId = in.readInt();
        this.orderType = in.readParcelable(RealmOrderType.class.getClassLoader());
        this.tableNumber = in.readString();
    }

    public static final Parcelable.Creator<CheckIn> CREATOR = new Parcelable.Creator<CheckIn>() {
        @Override
        public CheckIn createFromParcel(Parcel source) {
            return new CheckIn(source);
        }

        @Override
        public CheckIn[] newArray(int size) {
            return new CheckIn[size];
        }
    };

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Unset values stay zero or null; build does not check them.
     */
    public static final class Builder {
        private int orderId;
        private RealmOrderType orderTYpe;
        private String tableNumber;

        private Builder() {
        }

        public Builder withOrderId(int orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder withOrderTYpe(RealmOrderType orderTYpe) {
            this.orderTYpe = orderTYpe;
            return this;
        }

        public Builder withTableNumber(String tableNumber) {
            this.tableNumber = tableNumber;
            return this;
        }

        public CheckIn build() {
            return new CheckIn(this);
        }
    }
}
