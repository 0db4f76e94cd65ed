/*
 * Stores one product option's action in Realm and carries it as a Parcelable. newItem copies the
 * three fields of a ProductResponse.Action through the Builder. The Parcel constructor and
 * writeToParcel move the same three fields, the int first and then the two strings. Only the name
 * can be read from outside the class.
 */
package nz.co.evretro.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import nz.co.evretro.data.network.response.ProductResponse;

/**
 * What choosing a product option does to the item, e.g. "Add" or "No". It is stored only as a link
 * from its option. The name is the value sent back with the order.
 */
public class RealmAction extends RealmObject implements Parcelable {

    /**
     * Android uses this to rebuild actions from a Parcel; newArray serves typed arrays when a list
     * of actions is unparcelled.
     */
    public static final Creator<RealmAction> CREATOR = new Creator<RealmAction>() {
        @Override
        public RealmAction createFromParcel(Parcel source) {
            return new RealmAction(source);
        }

        @Override
        public RealmAction[] newArray(int size) {
            return new RealmAction[size];
        }
    };

    /**
     * The int code is only copied and parcelled here; no method of this class interprets it.
     */
    private int action;
    private String name;
    private String displayName;

    /**
     * No-arg constructor that Realm needs to create managed instances.
     */
    public RealmAction() {
    }

    /**
     * Copies the builder's values into a new unmanaged object, which is not in Realm until a
     * caller stores it.
     */
    private RealmAction(Builder builder) {
        this.action = builder.action;
        this.name = builder.name;
        this.displayName = builder.displayName;
    }

    /**
     * Field order must match writeToParcel.
     */
    protected RealmAction(Parcel in) {
        this.action = in.readInt();
        this.name = in.readString();
        this.displayName = in.readString();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Maps display_name from the response to displayName; the response object is only read, not
     * kept.
     */
    public static RealmAction newItem(ProductResponse.Action action) {
        return newBuilder()
                .withAction(action.getAction())
                .withName(action.getName())
                .withDisplayName(action.getDisplay_name())
                .build();
    }

    public String getName() {
        return name;
    }

    /**
     * Zero because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.action);
        dest.writeString(this.name);
        dest.writeString(this.displayName);
    }

    /**
     * Fields left unset keep Java defaults (0, null) in the built action.
     */
    public static final class Builder {
        private int action;
        private String name;
        private String displayName;

        private Builder() {
        }

        public Builder withAction(int val) {
            action = val;
            return this;
        }

        public Builder withName(String val) {
            name = val;
            return this;
        }

        public Builder withDisplayName(String val) {
            displayName = val;
            return this;
        }

        public RealmAction build() {
            return new RealmAction(this);
        }
    }
}
