/*
 * A single cart line that Realm stores and Android can pass as a Parcelable. It is either a plain
 * product with option items or a combo with one combo item per component, plus a quantity and
 * several ids. Items are made through the Builder (newItem, fromOrderLine, fromOrderCombo), and
 * setupDetail then fills in default options or combo choices from a product detail. getPrice,
 * getExtras, getTotalNutrition and isSame all read the same option and combo-item lists. That is
 * why the builders and the parcel constructor always fill those lists with a non-null, possibly
 * empty list.
 */
package nz.co.evretro.data.realm.cart;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Observable;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import nz.co.evretro.data.realm.RealmNutritionInformation;
import nz.co.evretro.data.realm.favourite.RealmOrderCombo;
import nz.co.evretro.data.realm.favourite.RealmOrderLine;
import nz.co.evretro.data.realm.favourite.RealmOrderOption;
import nz.co.evretro.data.realm.product.RealmCombo;
import nz.co.evretro.data.realm.product.RealmProduct;
import nz.co.evretro.data.realm.product.RealmProductDetail;
import nz.co.evretro.ui.product.ProductOptionsFragment;
import nz.co.evretro.util.ListUtils;

public class RealmCartItem extends RealmObject implements Parcelable {
    /**
     * Starts at quantity 1 with empty option and combo-item lists, so the price and comparison
     * loops can iterate without null checks. The combo stays null, so isCombo is false until
     * setupDetail or setCombo assigns one.
     */
    public static RealmCartItem newItem(RealmProduct product) {
        return newBuilder()
                .withProduct(product)
                .withOptions(new RealmList<>())
                .withComboItems(new RealmList<>())
                .withQuantity(1)
                .build();
    }

    private RealmProduct product;

    private RealmCombo combo;

    private RealmList<RealmCartOptionItem> options;

    private RealmList<RealmCartComboItem> comboItems;

    private int menuId;
    private int saleId;
    private int saleNcrId;
    private int quantity;
    private String specialInstruction;
    private boolean comboSelected;
    /**
     * Realm does not store this flag, but writeToParcel does carry it, so it survives passing
     * between screens and is lost only when the item is reloaded from Realm.
     */
    @Ignore
    private boolean editing;
    private int promoId;

    private boolean mandatory;
    private boolean hasCoupon;

    /**
     * Realm primary key. The Builder never sets it, so a built item holds 0 until setId is called
     * or the item is read from a parcel.
     */
    @PrimaryKey
    private int id;

    /**
     * Copies only what the Builder collects. menuId, saleId, saleNcrId, promoId, id and the
     * boolean flags keep their default 0 or false.
     */
    private RealmCartItem(Builder builder) {
        this.product = builder.product;
        this.combo = builder.combo;
        this.options = builder.options;
        this.comboItems = builder.comboItems;
        setQuantity(builder.quantity);
        this.specialInstruction = builder.specialInstruction;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Realm needs a public no-argument constructor. Through this path both lists stay null until
     * Realm or a setter fills them.
     */
    public RealmCartItem() {

    }

    /**
     * Needs the product to be set already. In the combo branch the combo must be assigned before
     * its id is read to load the default combo items. The direct field write leaves comboSelected
     * false, unlike setCombo. In the other branch the options are assigned first because
     * isMandatory checks that very list.
     */
    public void setupDetail(RealmProductDetail detail) {
        saleId = detail.getSaleId();

        if (getProduct().isCombo()) {
            combo = detail.getDefaultCombo();
            setComboItems(detail.getDefaultComboItems(getCombo().getId()));
        } else {
            options = ProductOptionsFragment.getDefaultOptionItems(detail);
            setMandatory(ProductOptionsFragment.isMandatory(detail, getOptions()));
        }
    }

    public RealmProduct getProduct() {
        return product;
    }

    public RealmList<RealmCartOptionItem> getOptions() {
        return options;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSpecialInstruction() {
        return specialInstruction;
    }

    public int getSaleNcrId() {
        return saleNcrId;
    }

    public void setSaleNcrId(int saleNcr) {
        this.saleNcrId = saleNcr;
    }

    public int getSaleId() {
        return saleId;
    }

    public RealmCombo getCombo() {
        return combo;
    }

    public RealmList<RealmCartComboItem> getComboItems() {
        return comboItems;
    }

    /**
     * Returns the same list as getComboItems, not a separate set of defaults.
     */
    public RealmList<RealmCartComboItem> getDefaultComboItems() {
        return comboItems;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    /**
     * Copies into a new unmanaged RealmList through an array, so later changes to the caller's
     * list do not reach this item. A null argument throws.
     */
    public void setComboItems(List<RealmCartComboItem> comboItems) {
        this.comboItems = new RealmList<>(comboItems.toArray(new RealmCartComboItem[comboItems.size()]));
    }

    public void setOptions(List<RealmCartOptionItem> options) {
        this.options = ListUtils.toRealmList(options);
    }

    /**
     * This setter and the parcel constructor are the only places here that set comboSelected to
     * true.
     */
    public void setCombo(RealmCombo combo) {
        comboSelected = true;
        this.combo = combo;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPromoId() {
        return promoId;
    }

    public void setPromoId(int promoId) {
        this.promoId = promoId;
    }

    public boolean isComboSelected() {
        return comboSelected;
    }

    public float getPrice() {
        return getPrice(quantity);
    }

    /**
     * The branch follows product.isCombo(), and the combo branch reads combo directly, so a combo
     * product needs its combo set first. Example: a product priced 5.0 with options 1.0 and a
     * removed 0.5 at quantity 2 gives (5.0 + 1.0) * 2 = 12.0. A combo priced 10.0 with items 1.5
     * and 0.0 gives 11.5 per unit. A null product gives 0.
     */
    public float getPrice(int quantity) {
        if (product == null) {
            return 0;
        }

        float totalPrice = 0;
        if (product.isCombo()) {
            Log.d("cartitem total", "combo price" + combo.getPriceNum());
            totalPrice += combo.getPriceNum();
            for (RealmCartComboItem comboItem: comboItems) {
                Log.d("cartitem total", "combo item price" + comboItem.getPrice());
                totalPrice += comboItem.getPrice();
            }
        } else {
            totalPrice += product.getPriceNum();
            totalPrice += getPrice(options);
        }
        return totalPrice * quantity;
    }

    public boolean hasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    /**
     * Sums the prices of options that are not removed. An empty list gives 0.
     */
    public static float getPrice(List<RealmCartOptionItem> options) {
        float price = 0;
        for (RealmCartOptionItem option: options) {
            if (option.isRemoved()) {
                continue;
            }

            price += option.getPrice();
        }
        return price;
    }

    /**
     * In the combo path the newline before each entry depends on the index being non-zero, not on
     * whether text was already appended. A combo item with an empty name is skipped along with its
     * options. Example: "Burger" with no extras and then "Fries" with one added option gives
     * "Burger\nFries\n- Add: Salt".
     */
    public String getExtras() {
        StringBuilder extras = new StringBuilder();

        if (isCombo()) {
            for (int i = 0; i < getComboItems().size(); i++) {
                String comboName = getComboItems().get(i).getComboProduct().getName();
                if (TextUtils.isEmpty(comboName)) {
                    continue;
                }

                if (i != 0) {
                    extras.append("\n");
                }

                extras.append(comboName);

                String comboExtras = getExtras(getComboItems().get(i).getOptions());
                if (comboExtras.length() > 0) {
                    extras.append("\n");
                }
                extras.append(comboExtras);
            }
        } else {
            extras.append(getExtras(getOptions()));
        }

        return extras.toString();
    }

    /**
     * Only customized options produce a line. An option at or below its default quantity, or
     * marked removed, reads as "Remove". Anything above reads as "Add", with " x n" only when the
     * charged quantity is above 1. Example: a charged quantity of 2 on Cheese gives "- Add: Cheese
     * x 2".
     */
    public static String getExtras(List<RealmCartOptionItem> options) {
        StringBuilder extras = new StringBuilder();
        for (RealmCartOptionItem item: options) {
            if (!item.isCustomized()) {
                continue;
            }

            if (extras.length() > 0) {
                extras.append("\n");
            }

            if (item.getQuantity() <= item.getDefaultQuantity() || item.isRemoved()) {
                extras.append("- Remove: ").append(item.getProductOption().getName());
            } else {
                int quantity = item.getChargedQuantity();

                extras.append("- Add: ").append(item.getProductOption().getName());
                if (quantity > 1) {
                    extras.append(" x ").append(quantity);
                }
            }
        }

        return extras.toString();
    }

    /**
     * blockingFirst returns the first combo item whose component id matches, and throws
     * NoSuchElementException when none does.
     */
    public RealmCartComboItem getComboItem(int componentId) {
        return Observable.fromIterable(getComboItems())
                .filter(cartComboItem ->
                        cartComboItem.getComponentId() == componentId)
                .blockingFirst();
    }

    /**
     * Adds the item's own options, then, for each combo item, that item's product nutrition (when
     * present) and its options, all into one new accumulator.
     */
    public RealmNutritionInformation getTotalNutrition() {
        RealmNutritionInformation nutritionInformation = new RealmNutritionInformation();
        addTotalNutrition(nutritionInformation, getOptions());

        for (RealmCartComboItem comboItem: getComboItems()) {
            RealmNutritionInformation productNutrition = comboItem.getComboProduct().getNutritionInformation();
            if (productNutrition != null) {
                nutritionInformation.add(productNutrition);
            }

            addTotalNutrition(nutritionInformation, comboItem.getOptions());
        }

        return nutritionInformation;
    }

    /**
     * Returns early when ListUtils.isEmpty reports the list as empty. Removed options are skipped,
     * and each remaining option's nutrition is added together with its quantity.
     */
    private void addTotalNutrition(RealmNutritionInformation nutritionInformation,
                                   RealmList<RealmCartOptionItem> options) {
        if (ListUtils.isEmpty(options)) {
            return;
        }

        for (RealmCartOptionItem item: options) {
            if (item.isRemoved()) {
                continue;
            }

            nutritionInformation.add(item.getProductOption().getNutritionInformation(), item.getQuantity());
        }
    }

    /**
     * Goes by whether a combo object is attached, not by product.isCombo() as getPrice does.
     */
    public boolean isCombo() {
        return getCombo() != null;
    }

    /**
     * For a combo the stored flag is ignored, and the result is true as soon as any combo item is
     * mandatory. Otherwise it returns the flag that setupDetail set.
     */
    public boolean isMandatory() {
        if (isCombo()) {
            for (RealmCartComboItem comboItem: getComboItems()) {
                if (comboItem.isMandatory()) {
                    return true;
                }
            }

            return false;
        } else {
            return mandatory;
        }
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    /**
     * The cheap id and product checks run first. Options must match in count, and each option here
     * needs a same-kind option with an equal quantity in the other item. When this item has no
     * combo, the other item's combo is not checked. Combo items are compared by position.
     */
    public boolean isSame(RealmCartItem cartItem) {
        if (saleNcrId != cartItem.getSaleNcrId()) {
            return false;
        }

        if (promoId != cartItem.getPromoId()) {
            return false;
        }

        if (product.getId() != cartItem.getProduct().getId()) {
            return false;
        }

        if (combo != null && (cartItem.getCombo() == null || combo.getId() != cartItem.getCombo().getId())) {
            return false;
        }

        if (options.size() != cartItem.getOptions().size()) {
            return false;
        }

        for (RealmCartOptionItem option: options) {
            boolean isSame = false;

            for (RealmCartOptionItem otherOption: cartItem.getOptions()) {
                if (option.isSame(otherOption) && option.getQuantity() == otherOption.getQuantity()) {
                    isSame = true;
                    break;
                }
            }

            if (!isSame) {
                return false;
            }
        }

        if (comboItems.size() != cartItem.getComboItems().size()) {
            return false;
        }

        // The sizes were already found equal, so both indices move together and the loop visits
        // every pair.
        for (int index = 0, otherIndex = 0;
             index < comboItems.size() && otherIndex < cartItem.getComboItems().size();
             index++, otherIndex++) {

            if (!comboItems.get(index).isSameOptions(cartItem.getComboItems().get(otherIndex))) {
                return false;
            }
        }

        return true;
    }

    ////////////////////////////////////////////////////////////////
    // parcelable
    ////////////////////////////////////////////////////////////////
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeParcelable(this.product, flags);
        dest.writeParcelable(this.combo, flags);
        dest.writeTypedList(this.options);
        dest.writeTypedList(this.comboItems);
        dest.writeInt(this.saleNcrId);
        dest.writeInt(this.saleId);
        dest.writeInt(this.menuId);
        dest.writeInt(this.promoId);
        dest.writeInt(this.quantity);
        dest.writeString(this.specialInstruction);
        dest.writeByte(this.comboSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.editing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mandatory ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasCoupon ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds both lists as new unmanaged RealmLists filled from typed array lists, so they are
     * never null after unparcelling.
     */
    protected RealmCartItem(Parcel in) {
        this.id = in.readInt();
        this.product = in.readParcelable(RealmProduct.class.getClassLoader());
        this.combo = in.readParcelable(RealmCombo.class.getClassLoader());

        this.options = new RealmList<>();
        this.options.addAll(in.createTypedArrayList(RealmCartOptionItem.CREATOR));

        this.comboItems = new RealmList<>();
        this.comboItems.addAll(in.createTypedArrayList(RealmCartComboItem.CREATOR));
        this.saleNcrId = in.readInt();
        this.saleId = in.readInt();
        this.menuId = in.readInt();
        this.promoId = in.readInt();
        this.quantity = in.readInt();
        this.specialInstruction = in.readString();
        this.comboSelected = in.readByte() != 0;
        this.editing = in.readByte() != 0;
        this.mandatory = in.readByte() != 0;
        this.hasCoupon = in.readByte() != 0;
    }

    /**
     * Android uses this to recreate items from a Parcel, for example from Intent extras or
     * Bundles.
     */
    public static final Parcelable.Creator<RealmCartItem> CREATOR = new Parcelable.Creator<RealmCartItem>() {
        @Override
        public RealmCartItem createFromParcel(Parcel source) {
            return new RealmCartItem(source);
        }

        @Override
        public RealmCartItem[] newArray(int size) {
            return new RealmCartItem[size];
        }
    };

    /**
     * Builds a product that carries only a name and a unit price, so getPrice gives back roughly
     * the line total. Example: total 12 and quantity 3 give 4.0 per unit. The float cast makes
     * this a floating-point division, and a quantity of 0 yields Infinity or NaN rather than an
     * exception.
     */
    public static RealmCartItem fromOrderLine(RealmOrderLine orderLine) {
        RealmList<RealmCartOptionItem> options = new RealmList<>();
        for (RealmOrderOption option: orderLine.getOptions()) {
            options.add(RealmCartOptionItem.fromOrderOption(option));
        }

        RealmProduct product = RealmProduct.newBuilder()
                .withName(orderLine.getName())
                .withPriceNum((float) orderLine.getTotalPrice() / orderLine.getQuantity())
                .build();

        return RealmCartItem.newBuilder()
                .withProduct(product)
                .withQuantity(orderLine.getQuantity())
                .withOptions(options)
                .withComboItems(new ArrayList<>())
                .build();
    }

    /**
     * Fixes the quantity at 1. withIsCombo(1) sends getPrice down the combo branch, and the
     * attached combo carries only the order's price, so isCombo is true as well.
     */
    public static RealmCartItem fromOrderCombo(RealmOrderCombo orderCombo) {
        RealmList<RealmCartComboItem> comboItems = new RealmList<>();
        for (RealmOrderLine comboItem: orderCombo.getItems()) {
            comboItems.add(RealmCartComboItem.fromOrderCombo(comboItem));
        }

        RealmProduct product = RealmProduct.newBuilder()
                .withIsCombo(1)
                .withName(orderCombo.getProductName())
                .build();

        return RealmCartItem.newBuilder()
                .withProduct(product)
                .withQuantity(1)
                .withCombo(RealmCombo.newBuilder()
                        .withPriceNum(orderCombo.getPriceNum())
                        .build())
                .withOptions(new RealmList<>())
                .withComboItems(comboItems)
                .build();
    }

    /**
     * Same as the single-argument version, but with the quantity the caller gives, which getPrice
     * multiplies in.
     */
    public static RealmCartItem fromOrderCombo(RealmOrderCombo orderCombo, int quantity) {
        RealmList<RealmCartComboItem> comboItems = new RealmList<>();
        for (RealmOrderLine comboItem: orderCombo.getItems()) {
            comboItems.add(RealmCartComboItem.fromOrderCombo(comboItem));
        }

        RealmProduct product = RealmProduct.newBuilder()
                .withIsCombo(1)
                .withName(orderCombo.getProductName())
                .build();

        return RealmCartItem.newBuilder()
                .withProduct(product)
                .withQuantity(quantity)
                .withCombo(RealmCombo.newBuilder()
                        .withPriceNum(orderCombo.getPriceNum())
                        .build())
                .withOptions(new RealmList<>())
                .withComboItems(comboItems)
                .build();
    }

    /**
     * Collects constructor arguments. comboItems is copied when set, while options is kept as the
     * very list passed in.
     */
    public static final class Builder {
        private RealmProduct product;
        private RealmCombo combo;

        private RealmList<RealmCartOptionItem> options;

        private RealmList<RealmCartComboItem> comboItems;

        private int quantity;
        private String specialInstruction;

        private Builder() {
        }

        public Builder withProduct(RealmProduct val) {
            product = val;
            return this;
        }

        public Builder withOptions(RealmList<RealmCartOptionItem> val) {
            options = val;
            return this;
        }

        /**
         * Copies the given list into a new RealmList, so any List works here. A null argument
         * throws.
         */
        public Builder withComboItems(List<RealmCartComboItem> val) {
            comboItems = new RealmList<>(val.toArray(new RealmCartComboItem[val.size()]));
            return this;
        }

        public Builder withCombo(RealmCombo val) {
            combo = val;
            return this;
        }

        public Builder withQuantity(int val) {
            quantity = val;
            return this;
        }

        public Builder withSpecialInstruction(String val) {
            specialInstruction = val;
            return this;
        }

        /**
         * Fields that were never set stay null or 0. A Builder without withQuantity yields
         * quantity 0, and getPrice then gives 0.
         */
        public RealmCartItem build() {
            return new RealmCartItem(this);
        }
    }
}
