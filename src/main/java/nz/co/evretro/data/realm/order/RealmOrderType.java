/*
 * Stores one order type copied from an OrdersResponse as a Realm object that can also travel
 * through an Android Parcel. newItem copies the type, label and distance through a Builder into
 * the private builder constructor. The raw type string is stored as given and is mapped to the
 * Type enum only when it is read. writeToParcel and the Parcel constructor handle the three fields
 * in the same order.
 */
package nz.co.evretro.data.realm.order;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import nz.co.evretro.data.network.response.OrdersResponse;

public class RealmOrderType extends RealmObject implements Parcelable {

    public enum Type {
        UNDEFINED("Undefined"),
        CARRY_OUT("CarryOut"),
        DINE_IN("DineIn"),
        DRIVE_THRU("DriveThru"),
        DELIVERY("Delivery");

        private String text;

        Type(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        /**
         * Matches case-insensitively, so "dinein" gives DINE_IN. A null or unknown text matches no
         * constant and returns UNDEFINED instead of throwing.
         */
        public static Type fromString(String text) {
            for (Type b : Type.values()) {
                if (b.text.equalsIgnoreCase(text)) {
                    return b;
                }
            }
            return UNDEFINED;
        }
    }

    /**
     * Realm stores this as the raw response string. getType converts it on every call, and
     * getTypeString returns it unchanged.
     */
    private String type;
    private String label;
    private double distance;

    private RealmOrderType(Builder builder) {
        type = builder.type;
        label = builder.label;
        distance = builder.distance;
    }

    public static RealmOrderType newItem(OrdersResponse.OrderType orderType) {
        return RealmOrderType.newBuilder()
                .withType(orderType.getType())
                .withLabel(orderType.getLabel())
                .withDistance(orderType.getDistance())
                .build();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Type getType() {
        return Type.fromString(type);
    }

    public String getTypeString() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public double getDistance() {
        return distance;
    }

    /**
     * True only for DINE_IN and CARRY_OUT. An unrecognised type string maps to UNDEFINED and so
     * gives false.
     */
    public boolean hasTableNumber() {
        return getType() == Type.DINE_IN || getType() == Type.CARRY_OUT;
    }

    /**
     * Realm needs this public no-argument constructor to create instances itself. It leaves every
     * field at its Java default.
     */
    public RealmOrderType() {}

    /* Parcelable */

    protected RealmOrderType(Parcel in) {
        // Reads type, label, distance in exactly the order writeToParcel writes them. Reordering
        // one side without the other shifts every later value.
        type = in.readString();
        label = in.readString();
        distance = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeString(label);
        parcel.writeDouble(distance);
    }

    /**
     * Parcel uses this to rebuild instances through the protected Parcel constructor and to size
     * arrays of them.
     */
    public static final Parcelable.Creator<RealmOrderType> CREATOR = new Parcelable.Creator<RealmOrderType>() {
        @Override
        public RealmOrderType createFromParcel(Parcel in) {
            return new RealmOrderType(in);
        }

        @Override
        public RealmOrderType[] newArray(int size) {
            return new RealmOrderType[size];
        }
    };

    /**
     * Any field not set keeps its Java default: null strings and a distance of 0.0.
     */
    public static final class Builder {
        private String type;
        private String label;
        private double distance;

        private Builder() {}

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        public Builder withLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder withDistance(double distance) {
            this.distance = distance;
            return this;
        }

        public RealmOrderType build() {
            return new RealmOrderType(this);
        }
    }
}
