/*
 * Realm copy of a site's street address with its map position, also Parcelable so it can travel in
 * Intents or Bundles. newItem copies a SitesResponse.Address field by field through the Builder.
 * Every read and write goes through the realmGet$/realmSet$ accessors of
 * RealmAddressRealmProxyInterface, which Realm's managed proxy overrides to reach the database, so
 * the plain fields hold values only while the object is unmanaged. fullString and getLatLng derive
 * display text and a map point from the stored values.
 */
package nz.co.evretro.data.realm;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import io.realm.RealmAddressRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

import nz.co.evretro.data.network.response.SitesResponse;

/**
 * {@link SitesResponse.Address}
 */
public class RealmAddress extends RealmObject implements Parcelable, RealmAddressRealmProxyInterface {

    /**
     * Copies every field as given; nothing is validated, so null strings and zero coordinates pass
     * straight through.
     */
    public static RealmAddress newItem(SitesResponse.Address address) {
        return newBuilder()
                .withLine1(address.getLine1())
                .withLine2(address.getLine2())
                .withCity(address.getCity())
                .withState(address.getState())
                .withPostcode(address.getPostcode())
                .withLatitude(address.getLatitude())
                .withLongitude(address.getLongitude())
                .build();
    }

    private String line1;
    private String line2;
    private String city;
    private String state;
    private String postcode;
    private double latitude;
    private double longitude;

    /**
     * Calls realm$injectObjectContext first when the instance is a proxy, so the realmSet$ calls
     * that follow reach Realm; on a plain RealmAddress the check is false and the fields are set
     * directly.
     */
    private RealmAddress(Builder builder) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$line1(builder.line1);
        realmSet$line2(builder.line2);
        realmSet$city(builder.city);
        realmSet$state(builder.state);
        realmSet$postcode(builder.postcode);
        realmSet$latitude(builder.latitude);
        realmSet$longitude(builder.longitude);
    }

    /**
     * Public no-arg constructor that Realm uses to create managed instances.
     */
    public RealmAddress() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getLine1() {
        return realmGet$line1();
    }

    public String getLine2() {
        return realmGet$line2();
    }

    public String getCity() {
        return realmGet$city();
    }

    public String getPostcode() {
        return realmGet$postcode();
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    /**
     * Builds a new LatLng on each call; for example, latitude -36.85 and longitude 174.76 give
     * LatLng(-36.85, 174.76), and an address never given coordinates yields (0, 0).
     */
    public LatLng getLatLng() {
        return new LatLng(realmGet$latitude(), realmGet$longitude());
    }

    /**
     * One line for display, e.g. "12 Main St, Newmarket, Auckland, 1023"; empty or missing parts
     * are left out together with their comma.
     */
    public String fullString() {
        // Parts keep the fixed order line1, line2, city, state, postcode; with line2 null and
        // state empty, the result is "12 Main St, Auckland, 1023", and when every part is empty
        // the result is an empty string.
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{realmGet$line1(), realmGet$line2(), realmGet$city(), realmGet$state(), realmGet$postcode()}) {
            // TextUtils.isEmpty is true for both null and "", so both are skipped, but a part made
            // only of spaces is kept.
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        return TextUtils.join(", ", parts);
    }

    /**
     * Zero because only strings and doubles are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly.
        dest.writeString(this.realmGet$line1());
        dest.writeString(this.realmGet$line2());
        dest.writeString(this.realmGet$city());
        dest.writeString(this.realmGet$state());
        dest.writeString(this.realmGet$postcode());
        // The coordinates go last, as doubles, after the five strings.
        dest.writeDouble(this.realmGet$latitude());
        dest.writeDouble(this.realmGet$longitude());
    }

    /**
     * The result is a new unmanaged address, not attached to any Realm.
     */
    protected RealmAddress(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$line1(in.readString());
        this.realmSet$line2(in.readString());
        this.realmSet$city(in.readString());
        this.realmSet$state(in.readString());
        this.realmSet$postcode(in.readString());
        this.realmSet$latitude(in.readDouble());
        this.realmSet$longitude(in.readDouble());
    }

    /**
     * Android uses this to rebuild addresses from a Parcel, for example when an address is passed
     * as an Intent extra.
     */
    public static final Parcelable.Creator<RealmAddress> CREATOR = new Parcelable.Creator<RealmAddress>() {
        @Override
        public RealmAddress createFromParcel(Parcel source) {
            return new RealmAddress(source);
        }

        @Override
        public RealmAddress[] newArray(int size) {
            return new RealmAddress[size];
        }
    };

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public String realmGet$line1() {
        return line1;
    }

    @Override
    public String realmGet$line2() {
        return line2;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$postcode() {
        return postcode;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$line1(String line1) {
        this.line1 = line1;
    }

    @Override
    public void realmSet$line2(String line2) {
        this.line2 = line2;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$postcode(String postcode) {
        this.postcode = postcode;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    /**
     * Fields left unset keep Java defaults: null for text and 0.0 for coordinates.
     */
    public static final class Builder {
        private String line1;
        private String line2;
        private String city;
        private String state;
        private String postcode;
        private double latitude;
        private double longitude;

        private Builder() {
        }

        public Builder withLine1(String line1) {
            this.line1 = line1;
            return this;
        }

        public Builder withLine2(String line2) {
            this.line2 = line2;
            return this;
        }

        public Builder withCity(String city) {
            this.city = city;
            return this;
        }

        public Builder withState(String state) {
            this.state = state;
            return this;
        }

        public Builder withPostcode(String postcode) {
            this.postcode = postcode;
            return this;
        }

        public Builder withLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder withLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * Each call makes a new address, so one Builder can produce several from its current
         * values.
         */
        public RealmAddress build() {
            return new RealmAddress(this);
        }
    }
}
