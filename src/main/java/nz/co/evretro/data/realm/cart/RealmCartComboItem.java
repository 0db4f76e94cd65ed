/*
 * Represents one chosen item inside a combo in the cart: the combo component and combo item it
 * fills, its option items, the combo product it points to, and list state for the combo picker
 * that Realm does not store. Items are built through the Builder, rebuilt from a past order by
 * fromOrderCombo, or restored from a Parcel. setupDefaultOptions fills the options, the option
 * group count and the mandatory flag from product detail, and getPrice adds the option prices to
 * the level price. isSame and isSameOptions let callers tell whether another item matches this
 * one.
 */
package nz.co.evretro.data.realm.cart;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import nz.co.evretro.data.realm.favourite.RealmOrderLine;
import nz.co.evretro.data.realm.favourite.RealmOrderOption;
import nz.co.evretro.data.realm.product.RealmComboItem;
import nz.co.evretro.data.realm.product.RealmComboProduct;
import nz.co.evretro.data.realm.product.RealmComboProductLevel;
import nz.co.evretro.data.realm.product.RealmProductDetail;
import nz.co.evretro.ui.product.ProductOptionsFragment;
import nz.co.evretro.ui.product.adapter.ComboAdapter;
import nz.co.evretro.util.ListUtils;

/**
 * Stored by Realm and shown by ComboAdapter as a combo item row, as getListItemType reports.
 */
public class RealmCartComboItem extends RealmObject implements Parcelable, ComboAdapter.ListItem {
    private int productId;
    private int comboId;
    private int componentId;
    private int comboItemId;

    @Ignore
    private int menuId;

    /**
     * Number of option groups on the product, set by the builder or by setupDefaultOptions and
     * read by hasOptionGroups.
     */
    private int optionGroupCount;

    private RealmComboItem comboItem;
    private RealmList<RealmCartOptionItem> options;
    private RealmComboProduct comboProduct;

    @Ignore
    private int groupIndex;
    @Ignore
    private int index;
    @Ignore
    private boolean selected;
    @Ignore
    private boolean mandatory;

    /**
     * Copies the builder's values; menuId, selected and mandatory stay at their defaults because
     * the builder has no setters for them.
     */
    private RealmCartComboItem(Builder builder) {
        this.productId = builder.productId;
        this.comboId = builder.comboId;
        this.componentId = builder.componentId;
        setComboItemId(builder.comboItemId);
        setComboItem(builder.comboItem);
        setGroupIndex(builder.groupIndex);
        setIndex(builder.index);
        this.optionGroupCount = builder.optionGroupCount;
        setOptions(builder.options);
        setComboProduct(builder.comboProduct);
    }

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public RealmCartComboItem(){

    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getComponentId() {
        return componentId;
    }

    public int getComboItemId() {
        return comboItemId;
    }

    public int getProductId() {
        return productId;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public RealmComboItem getComboItem() {
        return comboItem;
    }

    public RealmList<RealmCartOptionItem> getOptions() {
        return options;
    }

    public RealmComboProduct getComboProduct() {
        return comboProduct;
    }

    public int getComboId() {
        return comboId;
    }

    public void setOptions(RealmList<RealmCartOptionItem> options) {
        this.options = options;
    }

    public void setComboProduct(RealmComboProduct comboProduct) {
        this.comboProduct = comboProduct;
    }

    public void setComboItem(RealmComboItem comboItem) {
        this.comboItem = comboItem;
    }

    public void setComboItemId(int comboItemId) {
        this.comboItemId = comboItemId;
    }

    /**
     * Identity is componentId plus comboItemId only; options, product and price are not compared,
     * so two items with different options still count as the same.
     */
    public boolean isSame(RealmCartComboItem cartComboItem) {
        if (getComponentId() == cartComboItem.getComponentId()
                && getComboItemId() == cartComboItem.getComboItemId()) {
            return true;
        }
        return false;
    }

    /**
     * True only when isSame holds and both option lists match position by position in identity and
     * quantity; a null list counts as empty, so null and empty match, while the same options in
     * another order do not.
     */
    public boolean isSameOptions(RealmCartComboItem cartComboItem) {
        if (!isSame(cartComboItem)) {
            return false;
        }
        int size = options != null ? options.size() : 0;
        int otherSize = cartComboItem.getOptions() != null ? cartComboItem.getOptions().size() : 0;

        if (size != otherSize) {
            return false;
        }

        int k = 0;
        // i and k always move together, so the loop pairs options at the same index; the sizes are
        // already equal, so both bounds end the loop at the same point.
        for (int i = 0; i < size && k < otherSize; i++, k++) {
            RealmCartOptionItem option = options.get(i);
            RealmCartOptionItem otherOption = cartComboItem.getOptions().get(k);
            if (!option.isSame(otherOption)) {
                return false;
            } else if (option.getQuantity() != otherOption.getQuantity()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getListItemType() {
        return ComboAdapter.TYPE_COMBO_ITEM;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float getPrice() {
        // Level price for this comboId plus the options total from RealmCartItem.getPrice when
        // options exist; for example a level price of 2.50 with options worth 0.80 gives 3.30.
        // Throws NullPointerException if comboProduct was never set.
        float price = getComboProduct().getComboProductLevel(getComboId()).getPriceNum();

        if (!ListUtils.isEmpty(getOptions())) {
            price += RealmCartItem.getPrice(getOptions());
        }
        return price;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public boolean isDefault() {
        // Throws NullPointerException when comboItem was never set, as with items from
        // fromOrderCombo.
        return getComboItem().isDefault();
    }

    public void setupDefaultOptions(RealmProductDetail productDetail) {
        // A null productDetail does nothing, leaving options, optionGroupCount and mandatory
        // unchanged.
        if (productDetail != null) {

            // Nutrition data is written to the combo product inside a transaction on the default
            // Realm, which is closed right after; the fields below are set outside the
            // transaction.
            final Realm realmInstance = Realm.getDefaultInstance();
            realmInstance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    getComboProduct().setNutritionInformation(productDetail.getNutritionInformation());
                }
            });
            realmInstance.close();

            setOptions(ProductOptionsFragment.getDefaultOptionItems(productDetail));
            // Counts every option group on the product, so hasOptionGroups turns true as soon as
            // one group exists.
            optionGroupCount = productDetail.getOptionGroups().size();

            // Mandatory is worked out from the default options just set, so this step must run
            // after setOptions.
            mandatory = ProductOptionsFragment.isMandatory(productDetail,getOptions());
        }
    }

    public boolean hasOptionGroups() {
        return optionGroupCount > 0;
    }

    /**
     * Rebuilds a cart combo item from a past order line: each order option becomes a cart option,
     * and the combo product gets only the line's name and one placeholder level. productId,
     * comboItem and the list fields keep their defaults.
     */
    public static RealmCartComboItem fromOrderCombo(RealmOrderLine orderLine) {
        //Map options
        RealmList<RealmCartOptionItem> cartOptionItems = new RealmList<>();
        for (RealmOrderOption option : orderLine.getOptions()) {
            cartOptionItems.add(RealmCartOptionItem.fromOrderOption(option));
        }
        //Dummy ComboProductLevel
        RealmList<RealmComboProductLevel> avaliableForLevels = new RealmList<>();
        // The placeholder level has id 0, the same value given to comboId below, which getPrice
        // passes to getComboProductLevel.
        avaliableForLevels.add(RealmComboProductLevel.newBuilder().withLevelId(0).build());

        //Construct
        return new RealmCartComboItem.Builder()
                .withOptions(cartOptionItems)
                .withComponentId(orderLine.getComponentId())
                .withComboItemId(orderLine.getComboItemId())
                .withComboId(0)
                .withComboProduct(
                        RealmComboProduct.newBuilder()
                                .withName(orderLine.getName())
                                .withAvaliableFor(avaliableForLevels)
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
        // Field order must match the Parcel constructor; comboItem and comboProduct go in as
        // nested Parcelables, options as a typed list, and mandatory as one byte.
        dest.writeInt(this.productId);
        dest.writeInt(this.comboId);
        dest.writeInt(this.componentId);
        dest.writeInt(this.comboItemId);
        dest.writeInt(this.menuId);
        dest.writeInt(this.optionGroupCount);
        dest.writeParcelable(this.comboItem, flags);
        dest.writeTypedList(this.options);
        dest.writeParcelable(this.comboProduct, flags);
        dest.writeInt(this.groupIndex);
        dest.writeInt(this.index);
        dest.writeByte(mandatory ? (byte) 1 : (byte) 0);
    }

    protected RealmCartComboItem(Parcel in) {
        this.productId = in.readInt();
        this.comboId = in.readInt();
        this.componentId = in.readInt();
        this.comboItemId = in.readInt();
        this.menuId = in.readInt();
        this.optionGroupCount = in.readInt();
        this.comboItem = in.readParcelable(RealmComboItem.class.getClassLoader());
        // options is never null after unparcelling: a null list written by writeTypedList comes
        // back as an empty RealmList.
        this.options = new RealmList<>();
        ArrayList<RealmCartOptionItem> readOptions = in.createTypedArrayList(RealmCartOptionItem.CREATOR);
        if (readOptions != null) {
            this.options.addAll(readOptions);
        }
        this.comboProduct = in.readParcelable(RealmComboProduct.class.getClassLoader());
        this.groupIndex = in.readInt();
        this.index = in.readInt();
        this.mandatory = in.readByte() != 0;
    }

    public static final Creator<RealmCartComboItem> CREATOR = new Creator<RealmCartComboItem>() {
        public RealmCartComboItem createFromParcel(Parcel source) {
            return new RealmCartComboItem(source);
        }

        public RealmCartComboItem[] newArray(int size) {
            return new RealmCartComboItem[size];
        }
    };

    /**
     * Fluent builder; any field left unset stays at 0, false or null when build passes the builder
     * to the private constructor.
     */
    public static final class Builder {
        private int productId;
        private int comboId;
        private int componentId;
        private int comboItemId;
        private RealmComboItem comboItem;
        private RealmList<RealmCartOptionItem> options;
        private RealmComboProduct comboProduct;
        private boolean defaultX;
        private int groupIndex;
        private int index;
        private int optionGroupCount;

        private Builder() {
        }

        public Builder withComboItem(RealmComboItem val) {
            comboItem = val;
            return this;
        }

        public Builder withOptions(RealmList<RealmCartOptionItem> val) {
            options = val;
            return this;
        }

        public Builder withComboProduct(RealmComboProduct val) {
            comboProduct = val;
            return this;
        }

        public Builder withComponentId(int val) {
            componentId = val;
            return this;
        }

        public Builder withComboItemId(int val) {
            comboItemId = val;
            return this;
        }

        public Builder withGroupIndex(int val) {
            groupIndex = val;
            return this;
        }

        public Builder withIndex(int val) {
            index = val;
            return this;
        }

        public Builder withDefaultX(boolean val) {
            defaultX = val;
            return this;
        }

        public Builder withComboId(int val) {
            comboId = val;

            return this;
        }

        public Builder withProductId(int val) {
            productId = val;
            return this;
        }

        public Builder withOptionGroupCount(int val) {
            optionGroupCount = val;
            return this;
        }

        public RealmCartComboItem build() {
            return new RealmCartComboItem(this);
        }
    }
}
