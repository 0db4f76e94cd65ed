/*
 * Represents one component of a combo, holding the selectable combo items built from the
 * response's lines. newItem maps each Line to a RealmComboItem, collects them into a RealmList and
 * passes it through a Builder. getDefaultComboItem and getComboItem both work by scanning that
 * list. The Parcel round trip writes the items as a typed list and rebuilds them into a new
 * RealmList on read.
 */
package nz.co.evretro.data.realm.product;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Observable;
import io.realm.RealmList;
import io.realm.RealmObject;

import nz.co.evretro.data.network.response.ProductResponse;
import nz.co.evretro.util.ListUtils;

public class RealmComboComponent extends RealmObject implements Parcelable {
    /**
     * The exact, case-sensitive name that isMarker compares against.
     */
    public static final String MARKER = "Marker";

    private int id;
    private int primary;
    private String name;
    private RealmList<RealmComboItem> comboItems;

    private RealmComboComponent(Builder builder) {
        id = builder.id;
        primary = builder.primary;
        name = builder.name;
        comboItems = builder.comboItems;
    }

    public static RealmComboComponent newItem(ProductResponse.Component component) {
        // Created before the emptiness check, so the component gets an empty list rather than null
        // when the response has no lines.
        RealmList<RealmComboItem> comboItems = new RealmList<>();
        if (!ListUtils.isEmpty(component.getLines())) {
            // blockingGet runs the mapping synchronously on the calling thread and keeps the order
            // of the lines.
            comboItems.addAll(Observable.fromIterable(component.getLines())
                    .map(RealmComboItem::newItem)
                    .toList().blockingGet());
        }
        return RealmComboComponent.newBuilder()
                .withId(component.getId())
                .withPrimary(component.getPrimary())
                .withName(component.getName())
                .withComboItems(comboItems)
                .build();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getId() {
        return id;
    }

    public int getPrimary() {
        return primary;
    }

    public String getName() {
        return name;
    }

    public RealmList<RealmComboItem> getComboItems() {
        return comboItems;
    }

    /**
     * Returns the first item whose defaultX is exactly 1. If none has it, falls back to the list's
     * first item. For example, defaultX values 0,1,1 give the second item, and 0,0,0 give the
     * first.
     */
    public RealmComboItem getDefaultComboItem() {
        for (RealmComboItem comboItem : getComboItems()) {
            if (comboItem.getDefaultX() == 1) return comboItem;
        }
        return getComboItems().first();
    }

    /**
     * Scans the items in order and returns the first one with a matching id, or the supplied null
     * default when none matches.
     */
    public RealmComboItem getComboItem(int id) {
        return Observable.fromIterable(comboItems)
                .filter(comboItem -> comboItem.getId() == id)
                .blockingFirst(null);
    }

    /**
     * Calls equals on name, so this relies on name being non-null. The match is exact and
     * case-sensitive against MARKER.
     */
    public boolean isMarker() {
        return name.equals(MARKER);
    }

    public RealmComboComponent() {}

    /* Parcelable */

    protected RealmComboComponent(Parcel in) {
        // Reads id, primary and name in write order. It then builds a new RealmList so the items
        // from the typed list sit in a fresh list owned by this instance.
        id = in.readInt();
        primary = in.readInt();
        name = in.readString();
        comboItems = new RealmList<>();
        getComboItems().addAll(in.createTypedArrayList(RealmComboItem.CREATOR));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(primary);
        parcel.writeString(name);
        parcel.writeTypedList(comboItems);
    }

    public static final Parcelable.Creator<RealmComboComponent> CREATOR = new Parcelable.Creator<RealmComboComponent>() {
        @Override
        public RealmComboComponent createFromParcel(Parcel in) {
            return new RealmComboComponent(in);
        }

        @Override
        public RealmComboComponent[] newArray(int size) {
            return new RealmComboComponent[size];
        }
    };

    /**
     * withComboItems keeps the list reference it is given, so the built component shares that list
     * with the caller.
     */
    public static final class Builder {
        private int id;
        private int primary;
        private String name;
        private RealmList<RealmComboItem> comboItems;

        private Builder() {}

        public Builder withId(int id) {
            this.id = id;
            return this;
        }

        public Builder withPrimary(int primary) {
            this.primary = primary;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withComboItems(RealmList<RealmComboItem> comboItems) {
            this.comboItems = comboItems;
            return this;
        }

        public RealmComboComponent build() {
            return new RealmComboComponent(this);
        }
    }
}
