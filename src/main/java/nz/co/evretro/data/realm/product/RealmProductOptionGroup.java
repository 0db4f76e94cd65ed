/*
 * Holds one product option group as a Realm record and passes it between Android components as a
 * Parcelable. A network option group enters through newItem, which converts its options and feeds
 * every value into the Builder. build hands the Builder to a private constructor that stores each
 * value through the realmSet$ accessors. All getters read through realmGet$ accessors, so a Realm
 * proxy subclass can serve managed data while plain instances use the fields. writeToParcel and
 * the Parcel constructor must keep the same field order so that a round trip restores every value.
 */
package nz.co.evretro.data.realm.product;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Observable;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmProductOptionGroupRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import nz.co.evretro.data.network.response.ProductResponse;

/**
 * Product option groups containing allowed {@link RealmProductOption}.
 */

public class RealmProductOptionGroup extends RealmObject implements Parcelable,
        RealmProductOptionGroupRealmProxyInterface {

    /**
     * Backing fields are reached only through the realmGet$ and realmSet$ methods below, never
     * directly by the public getters or constructors, so that a Realm proxy can take over storage.
     */
    private int id;
    private String name;
    private int minOptions;
    private int maxOptions;
    private int maxUniqueOptions;
    private int freeOptions;
    private int perOptionMax;
    private int perOptionMin;
    /**
     * newItem and the Parcel constructor always set a non-null list here, while the Builder leaves
     * it null unless withOptions is called.
     */
    private RealmList<RealmProductOption> options;

    /**
     * Android rebuilds instances through the protected Parcel constructor, which reads values in
     * the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<RealmProductOptionGroup> CREATOR = new Parcelable.Creator<RealmProductOptionGroup>() {
        public RealmProductOptionGroup createFromParcel(Parcel source) {
            return new RealmProductOptionGroup(source);
        }

        public RealmProductOptionGroup[] newArray(int size) {
            return new RealmProductOptionGroup[size];
        }
    };

    /**
     * Converts each network option with RealmProductOption.newItem and collects them synchronously
     * with blockingGet, so the method returns only after every option is converted. A null option
     * list yields an empty list rather than null. The result is a new object that is not yet
     * stored in any Realm.
     */
    public static RealmProductOptionGroup newItem(ProductResponse.OptionGroup optionGroup) {
        RealmList<RealmProductOption> options = new RealmList<>();

        if (optionGroup.getOptions() != null) {
            options.addAll(Observable.fromIterable(optionGroup.getOptions())
                    .map(RealmProductOption::newItem)
                    .toList()
                    .blockingGet());
        }

        // The response's snake_case counts map onto camelCase fields, for example
        // getMax_options_cnt into maxOptions. The order of the with calls does not matter, because
        // each one sets only one Builder field.
        return newBuilder().withId(optionGroup.getId())
                .withName(optionGroup.getName())
                .withMaxOptions(optionGroup.getMax_options_cnt())
                .withMinOptions(optionGroup.getMin_options_cnt())
                .withMaxUniqueOptions(optionGroup.getMax_unique_options_cnt())
                .withFreeOptions(optionGroup.getFree_options())
                .withPerOptionMax(optionGroup.getPer_option_max())
                .withPerOptionMin(optionGroup.getPer_option_min())
                .withOptions(options)
                .build();
    }

    /**
     * Copies every Builder value through the realmSet$ setters. The options list is stored by
     * reference, so later changes to the Builder's list also show up in this object.
     */
    private RealmProductOptionGroup(Builder builder) {
        realmSet$id(builder.id);
        realmSet$name(builder.name);
        realmSet$minOptions(builder.minOptions);
        realmSet$maxOptions(builder.maxOptions);
        realmSet$maxUniqueOptions(builder.maxUniqueOptions);
        realmSet$freeOptions(builder.freeOptions);
        realmSet$perOptionMax(builder.perOptionMax);
        realmSet$perOptionMin(builder.perOptionMin);
        realmSet$options(builder.options);
        // A Realm proxy instance needs its object context injected; a plain instance skips this
        // step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getMinOptions() {
        return realmGet$minOptions();
    }

    public int getMaxOptions() {
        return realmGet$maxOptions();
    }

    public int getMaxUniqueOptions() {
        return realmGet$maxUniqueOptions();
    }

    public int getFreeOptions() {
        return realmGet$freeOptions();
    }

    public int getPerOptionMax() {
        return realmGet$perOptionMax();
    }

    public int getPerOptionMin() {
        return realmGet$perOptionMin();
    }

    public RealmList<RealmProductOption> getOptions() {
        return realmGet$options();
    }

    /**
     * Scans the options in order and returns the first one with a matching id, or null when none
     * matches. For options with ids 3 and 5, getOption(5) returns the second and getOption(7)
     * returns null.
     */
    public RealmProductOption getOption(int optionId) {
        return Observable.fromIterable(realmGet$options())
                .filter(option -> option.getId() == optionId)
                .blockingFirst(null);
    }


    /**
     * A group is mandatory when either the total minimum or the per-option minimum is above zero.
     * minOptions 0 with perOptionMin 1 gives true, both 0 gives false, and negative values count
     * as not mandatory.
     */
    public boolean isMandatory() {
        return realmGet$minOptions() > 0 || realmGet$perOptionMin() > 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.realmGet$id());
        dest.writeString(this.realmGet$name());
        dest.writeInt(this.realmGet$minOptions());
        dest.writeInt(this.realmGet$maxOptions());
        dest.writeInt(this.realmGet$maxUniqueOptions());
        dest.writeInt(this.realmGet$freeOptions());
        dest.writeInt(this.realmGet$perOptionMax());
        dest.writeInt(this.realmGet$perOptionMin());
        dest.writeTypedList(this.realmGet$options());
    }

    /**
     * Realm needs a public no-argument constructor to create instances, including proxies; all
     * fields keep their Java defaults.
     */
    public RealmProductOptionGroup() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected RealmProductOptionGroup(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(in.readInt());
        this.realmSet$name(in.readString());
        this.realmSet$minOptions(in.readInt());
        this.realmSet$maxOptions(in.readInt());
        this.realmSet$maxUniqueOptions(in.readInt());
        this.realmSet$freeOptions(in.readInt());
        this.realmSet$perOptionMax(in.readInt());
        this.realmSet$perOptionMin(in.readInt());
        // A fresh RealmList is created first and then filled, so options never points at the plain
        // ArrayList that the parcel returns.
        this.realmSet$options(new RealmList<>());
        this.realmGet$options().addAll(in.createTypedArrayList(RealmProductOption.CREATOR));
    }

    @Override
    public int realmGet$freeOptions() {
        return freeOptions;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$maxOptions() {
        return maxOptions;
    }

    @Override
    public int realmGet$maxUniqueOptions() {
        return maxUniqueOptions;
    }

    @Override
    public int realmGet$minOptions() {
        return minOptions;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList<RealmProductOption> realmGet$options() {
        return options;
    }

    @Override
    public int realmGet$perOptionMax() {
        return perOptionMax;
    }

    @Override
    public int realmGet$perOptionMin() {
        return perOptionMin;
    }

    @Override
    public void realmSet$freeOptions(int freeOptions) {
        this.freeOptions = freeOptions;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$maxOptions(int maxOptions) {
        this.maxOptions = maxOptions;
    }

    @Override
    public void realmSet$maxUniqueOptions(int maxUniqueOptions) {
        this.maxUniqueOptions = maxUniqueOptions;
    }

    @Override
    public void realmSet$minOptions(int minOptions) {
        this.minOptions = minOptions;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$options(RealmList<RealmProductOption> options) {
        this.options = options;
    }

    @Override
    public void realmSet$perOptionMax(int perOptionMax) {
        this.perOptionMax = perOptionMax;
    }

    @Override
    public void realmSet$perOptionMin(int perOptionMin) {
        this.perOptionMin = perOptionMin;
    }

    /**
     * Collects values for a new group. Unset ints stay 0, unset name and options stay null, and
     * each with method returns the same Builder for chaining.
     */
    public static final class Builder {
        private int id;
        private String name;
        private int minOptions;
        private int maxOptions;
        private int maxUniqueOptions;
        private int freeOptions;
        private int perOptionMax;
        private int perOptionMin;
        private RealmList<RealmProductOption> options;

        private Builder() {
        }

        public Builder withId(int id) {
            this.id = id;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withMinOptions(int minOptions) {
            this.minOptions = minOptions;
            return this;
        }

        public Builder withMaxOptions(int maxOptions) {
            this.maxOptions = maxOptions;
            return this;
        }

        public Builder withMaxUniqueOptions(int maxUniqueOptions) {
            this.maxUniqueOptions = maxUniqueOptions;
            return this;
        }

        public Builder withFreeOptions(int freeOptions) {
            this.freeOptions = freeOptions;
            return this;
        }

        public Builder withPerOptionMax(int perOptionMax) {
            this.perOptionMax = perOptionMax;
            return this;
        }

        public Builder withPerOptionMin(int perOptionMin) {
            this.perOptionMin = perOptionMin;
            return this;
        }

        public Builder withOptions(RealmList<RealmProductOption> options) {
            this.options = options;
            return this;
        }

        /**
         * Every call creates a new group from the Builder's current values, so one Builder can
         * produce several groups that share the same options list.
         */
        public RealmProductOptionGroup build() {
            return new RealmProductOptionGroup(this);
        }
    }
}
