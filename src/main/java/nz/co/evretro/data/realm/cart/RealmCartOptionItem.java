/*
 * Holds one chosen option of a cart item as a Realm object that can also travel through an Android
 * Parcel and appear as an option row in OptionAdapter. Quantity, the defaultX flag with its
 * default quantity, the removed flag and a free count feed the derived values: charged and total
 * quantity, price, the action label and whether the option counts as customized. Instances come
 * from the Builder, from fromOrderOption, from the Parcel constructor via CREATOR, or from the
 * no-argument constructor. Public accessors of persisted fields read and write through the
 * realmGet$/realmSet$ methods rather than touching the fields.
 */
package nz.co.evretro.data.realm.cart;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmCartOptionItemRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.internal.RealmObjectProxy;

import nz.co.evretro.data.realm.RealmAction;
import nz.co.evretro.data.realm.favourite.RealmOrderOption;
import nz.co.evretro.data.realm.product.RealmProductOption;
import nz.co.evretro.ui.product.adapter.OptionAdapter;

public class RealmCartOptionItem extends RealmObject implements Parcelable, OptionAdapter.ListItem,
        RealmCartOptionItemRealmProxyInterface {

    @Ignore
    private int groupIndex;
    private int groupId;
    /**
     * Like groupIndex, the selection state lives only in memory and in parcels, never in Realm.
     */
    @Ignore
    private boolean selected;
    private RealmProductOption productOption;
    private int quantity;
    private String groupName;
    /**
     * When true, getDefaultQuantity units count as included: getChargedQuantity and
     * getTotalQuantity subtract them, and getAction can return the product option's own action
     * name.
     */
    @SuppressWarnings("unused")
    private boolean defaultX;
    @SuppressWarnings("unused")
    private int defaultQuantity;
    /**
     * When true, getAction returns "No" and isCustomized returns true whatever the quantity.
     */
    private boolean removed;
    /**
     * Units subtracted in getTotalQuantity, and so in getPrice, but not in getChargedQuantity.
     */
    private int freeOptionsCount;

    /**
     * When the instance is a RealmObjectProxy, its object context is injected before anything else
     * runs.
     */
    public RealmCartOptionItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Persisted values go through realmSet$ or setters that call it, and the two ignored fields
     * are set directly; nothing is checked, so negative quantities pass through.
     */
    private RealmCartOptionItem(Builder builder) {
        realmSet$productOption(builder.productOption);
        setQuantity(builder.quantity);
        realmSet$groupId(builder.groupId);
        realmSet$groupName(builder.groupName);
        realmSet$removed(builder.removed);
        setSelected(builder.selected);
        setGroupIndex(builder.groupIndex);
        setDefaultX(builder.defaultX);
        setDefaultQuantity(builder.defaultQuantity);
        realmSet$freeOptionsCount(builder.freeOptionsCount);
    }

    public int getFreeOptionsCount() {
        return realmGet$freeOptionsCount();
    }

    public void setFreeOptionsCount(int freeOptionsCount) {
        realmSet$freeOptionsCount(freeOptionsCount);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public RealmProductOption getProductOption() {
        return realmGet$productOption();
    }

    public int getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(final int quantity) {
        realmSet$quantity(quantity);
    }

    public int getGroupId() {
        return realmGet$groupId();
    }

    public String getGroupName() {
        return realmGet$groupName();
    }

    /**
     * Unit price times getTotalQuantity, so default and free units cost nothing; e.g. price 1.5
     * with quantity 3, default quantity 1 and one free unit gives 1.5 × 1 = 1.5.
     */
    public float getPrice() {
        return getProductOption().getPriceNum() * getTotalQuantity();
    }

    /**
     * @return Quantity of the option item that we will charge the user for
     */
    public int getChargedQuantity() {
        // Example: a defaultX option with quantity 3 and default quantity 1 charges 2, and
        // quantity 0 clamps to 0 rather than -1; free units are not subtracted here, unlike
        // getTotalQuantity.
        return isDefaultX() ? Math.max(0, realmGet$quantity() - getDefaultQuantity()) : realmGet$quantity();
    }

    /**
     * @return The actual quantity of an item. Free options are excluded.
     */
    public int getTotalQuantity() {

        // Examples: defaultX with quantity 3, default 1 and free 1 gives 1; non-default with
        // quantity 2 and free 3 gives -1, which the final max clamps to 0.
        int quantityReturn;
        if (isDefaultX()) {
            quantityReturn = Math.max(0, realmGet$quantity() - realmGet$defaultQuantity() - realmGet$freeOptionsCount());
        } else {
            quantityReturn = realmGet$quantity() - realmGet$freeOptionsCount();
        }

        return Math.max(0, quantityReturn);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public boolean isRemoved() {
        return realmGet$removed();
    }

    public void setRemoved(final boolean removed) {
        realmSet$removed(removed);
    }

    public String getAction() {

        // Checked in order: an unremoved defaultX option at exactly its default quantity reports
        // its product option's action name; otherwise any unremoved quantity at or above the
        // default reports "Add"; removed, or below the default, reports "No". With default
        // quantity 1: quantity 1 gives the action name, 2 gives "Add", 0 gives "No".
        if (isDefaultX() && realmGet$quantity() == getDefaultQuantity() && !realmGet$removed()) {
            return getProductOption().getAction().getName();
        } else if (realmGet$quantity() >= getDefaultQuantity() && !realmGet$removed()) {
            return "Add";
        }
        return "No";
    }

    /**
     * We display both options and combo customization in the same screen. Therefore we need
     * to always inspect both logic conditions
     *
     * @return True if this option stands for something customized. If all filds are set to default, then
     * false will be returned
     */
    public boolean isCustomized() {
        // Example: only a defaultX option that is not removed and sits exactly at its default
        // quantity returns false; any non-default option returns true.
        return !isDefaultX() || isRemoved() || realmGet$quantity() != getDefaultQuantity();
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    /**
     * Checks whether both items stand for the same option of the same group with the same removed state.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean isSame(RealmCartOptionItem defaultOption) {
        // Quantity, selection and defaultX are not compared, so two items differing only in
        // quantity count as the same.
        return defaultOption.getGroupId() == getGroupId()
                && defaultOption.getProductOption().getId() == getProductOption().getId()
                && defaultOption.isRemoved() == isRemoved();
    }

    @Override
    public int getListItemType() {
        return OptionAdapter.TYPE_OPTION;
    }

    public boolean isFree() {
        // A zero or negative unit price both count as free.
        return this.getProductOption().getPriceNum() <= 0f;
    }

    public boolean isDefaultX() {
        return realmGet$defaultX();
    }

    public void setDefaultX(boolean defaultX) {
        realmSet$defaultX(defaultX);
    }

    public int getDefaultQuantity() {
        return realmGet$defaultQuantity();
    }

    public void setDefaultQuantity(int defaultQuantity) {
        realmSet$defaultQuantity(defaultQuantity);
    }

    public static RealmCartOptionItem fromOrderOption(RealmOrderOption orderOption) {

        // kept only changes for an action equal to "No" ignoring case; any other action leaves
        // removed false.
        boolean kept = true;

        if (orderOption.getAction().equalsIgnoreCase("No")) {
            kept = Boolean.getBoolean(orderOption.getAction());
        }

        // The result has defaultX false and no group id, group name, default quantity or free
        // count, so those stay at 0 or null; its product option is built fresh from the order
        // option's name, price and action name.
        return RealmCartOptionItem.newBuilder()
                .withDefaultX(false)
                .withQuantity(orderOption.getQuantity())
                .withRemoved(!kept)
                .withProductOption(RealmProductOption.newBuilder()
                        .withName(orderOption.getName())
                        .withPriceNum(orderOption.getPriceNum())
                        .withAction(RealmAction.newBuilder()
                                .withName(orderOption.getAction()).build())
                        .build()
                )
                .build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor, since values are read back by
        // position; each boolean goes out as one byte, 1 for true.
        dest.writeParcelable(realmGet$productOption(), flags);
        dest.writeInt(realmGet$quantity());
        dest.writeInt(realmGet$groupId());
        dest.writeString(realmGet$groupName());
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.groupIndex);
        dest.writeByte(realmGet$defaultX() ? (byte) 1 : (byte) 0);
        dest.writeInt(realmGet$defaultQuantity());
        dest.writeByte(realmGet$removed() ? (byte) 1 : (byte) 0);
        dest.writeInt(realmGet$freeOptionsCount());
    }

    @SuppressWarnings("unused")
    protected RealmCartOptionItem(Parcel in) {
        // Same context injection as the no-argument constructor, done before any realmSet$ call.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Reads in the order writeToParcel writes; RealmProductOption's class loader is passed so
        // the nested parcelable can be recreated.
        realmSet$productOption(in.readParcelable(RealmProductOption.class.getClassLoader()));
        realmSet$quantity(in.readInt());
        realmSet$groupId(in.readInt());
        realmSet$groupName(in.readString());
        this.selected = in.readByte() != 0;
        this.groupIndex = in.readInt();
        realmSet$defaultX(in.readByte() != 0);
        realmSet$defaultQuantity(in.readInt());
        realmSet$removed(in.readByte() != 0);
        realmSet$freeOptionsCount(in.readInt());
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<RealmCartOptionItem> CREATOR = new Parcelable.Creator<RealmCartOptionItem>() {
        @SuppressWarnings("unused")
        public RealmCartOptionItem createFromParcel(Parcel source) {
            return new RealmCartOptionItem(source);
        }

        @SuppressWarnings("unused")
        public RealmCartOptionItem[] newArray(int size) {
            return new RealmCartOptionItem[size];
        }
    };

    /**
     * Plain field accessors for the proxy interface; the public getters and setters above route
     * through these.
     */
    @Override
    public int realmGet$defaultQuantity() {
        return defaultQuantity;
    }

    @Override
    public boolean realmGet$defaultX() {
        return defaultX;
    }

    @Override
    public int realmGet$freeOptionsCount() {
        return freeOptionsCount;
    }

    @Override
    public int realmGet$groupId() {
        return groupId;
    }

    @Override
    public String realmGet$groupName() {
        return groupName;
    }

    @Override
    public RealmProductOption realmGet$productOption() {
        return productOption;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public boolean realmGet$removed() {
        return removed;
    }

    @Override
    public void realmSet$defaultQuantity(int defaultQuantity) {
        this.defaultQuantity = defaultQuantity;
    }

    @Override
    public void realmSet$defaultX(boolean defaultX) {
        this.defaultX = defaultX;
    }

    @Override
    public void realmSet$freeOptionsCount(int freeOptionsCount) {
        this.freeOptionsCount = freeOptionsCount;
    }

    @Override
    public void realmSet$groupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public void realmSet$groupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public void realmSet$productOption(RealmProductOption productOption) {
        this.productOption = productOption;
    }

    @Override
    public void realmSet$quantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public void realmSet$removed(boolean removed) {
        this.removed = removed;
    }

    /**
     * Unset values stay null, 0 or false; build hands the builder to the private constructor,
     * which copies every value.
     */
    public static final class Builder {
        private RealmProductOption productOption;
        private int quantity;
        private int groupId;
        private String groupName;
        private boolean selected;
        private int groupIndex;
        private boolean defaultX;
        private int defaultQuantity;
        private boolean removed;
        private int freeOptionsCount;

        private Builder() {
        }

        public Builder withProductOption(RealmProductOption val) {
            productOption = val;
            return this;
        }

        public Builder withQuantity(int val) {
            quantity = val;
            return this;
        }

        public Builder withGroupId(int val) {
            groupId = val;
            return this;
        }

        public Builder withGroupName(String val) {
            groupName = val;
            return this;
        }

        public Builder withSelected(boolean val) {
            selected = val;
            return this;
        }

        public Builder withGroupIndex(int val) {
            groupIndex = val;
            return this;
        }

        public Builder withDefaultX(boolean val) {
            defaultX = val;
            return this;
        }

        public Builder withDefaultQuantity(int val) {
            defaultQuantity = val;
            return this;
        }

        public Builder withRemoved(boolean val) {
            removed = val;
            return this;
        }

        public Builder withFreeOptionsCount(int freeOptionsCount) {
            this.freeOptionsCount = freeOptionsCount;
            return this;
        }

        public RealmCartOptionItem build() {
            return new RealmCartOptionItem(this);
        }
    }
}
