/*
 * Holds one coupon's geofence: an address, a latitude/longitude centre and a radius, stored by
 * Realm and passed between Android components as a Parcelable. Instances come from the Builder
 * (newBuild, the with calls, then build), from Realm through the public no-argument constructor,
 * or from a Parcel through CREATOR. isEnabled and isOutOfRange are the checks callers use; both
 * read the centre and radius, and isOutOfRange goes through getLocation to measure the distance.
 */
package nz.co.evretro.data.realm.Coupon;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import nz.co.evretro.util.LocationUtils;

public class RealmCouponLocation extends RealmObject implements Parcelable {

    /**
     * Realm primary key, so each stored coupon location needs its own internalID.
     */
    @PrimaryKey
    private int internalID;
    private boolean enabled;
    private String address;
    private float latitude;
    private float longitude;
    private long radius;

    private RealmCouponLocation(final Builder builder) {
        this.internalID = builder.internalID;
        this.enabled = builder.enabled;
        this.address = builder.address;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.radius = builder.radius;
    }

    /**
     * Realm needs a public no-argument constructor to create managed instances; fields keep their
     * Java defaults of 0, false and null.
     */
    public RealmCouponLocation() {

    }

    public int getInternalID() {
        return internalID;
    }

    public boolean isEnabled() {
        // The stored flag alone is not enough: a radius of 0 or less, or a zero latitude or
        // longitude, also reads as disabled, so a centre exactly on the equator or prime meridian
        // is disabled too.
        return enabled && radius > 0 && latitude != 0 && longitude != 0;
    }

    public String getAddress() {
        return address;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public long getRadius() {
        return radius;
    }

    public Location getLocation() {
        return LocationUtils.fromLatLng(getLatitude(), getLongitude());
    }

    public boolean isOutOfRange(Location location) {
        // Location.distanceTo returns metres, so radius is taken as metres; a point exactly radius
        // metres away is still in range because the test is strictly greater than.
        return location.distanceTo(getLocation()) > radius;
    }

    public static Builder newBuild() {
        return new Builder();
    }

    public static final class Builder {
        private int internalID;
        private boolean enabled;
        private String address;
        private float latitude;
        private float longitude;
        private long radius;

        private Builder() {
        }

        public Builder withInternalID(final int internalID) {
            this.internalID = internalID;
            return this;
        }

        public Builder withEnabled(final boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder withAddress(final String address) {
            this.address = address;
            return this;
        }

        public Builder withLatitude(final float latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder withLongitude(final float longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder withRadius(final long radius) {
            this.radius = radius;
            return this;
        }

        public RealmCouponLocation build() {
            return new RealmCouponLocation(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Field order here must match the Parcel constructor below; enabled travels as a single
        // byte, 1 or 0.
        dest.writeInt(this.internalID);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.address);
        dest.writeFloat(this.latitude);
        dest.writeFloat(this.longitude);
        dest.writeLong(this.radius);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; any nonzero byte restores enabled as
     * true.
     */
    protected RealmCouponLocation(final Parcel in) {
        this.internalID = in.readInt();
        this.enabled = in.readByte() != 0;
        this.address = in.readString();
        this.latitude = in.readFloat();
        this.longitude = in.readFloat();
        this.radius = in.readLong();
    }

    public static final Parcelable.Creator<RealmCouponLocation> CREATOR = new Parcelable.Creator<RealmCouponLocation>() {
        @Override
        public RealmCouponLocation createFromParcel(final Parcel source) {
            return new RealmCouponLocation(source);
        }

        @Override
        public RealmCouponLocation[] newArray(final int size) {
            return new RealmCouponLocation[size];
        }
    };
}
