/*
 * Represents one line of a stored order or favourite, with its options, as a Realm object that can
 * also be passed through a Parcel. Four factories fill it, from a favourites response line, a
 * past-order item, a plain cart item or one item of a cart combo, and each of them passes a
 * non-null options list. sameOrderLine decides whether two lines are the same choice by sale ids,
 * combo item id and options in order, and RealmOrderCombo.sameOrderCombo applies it to every line
 * of a combo. Getters go through the realmGet$ and realmSet$ accessors so a Realm-managed proxy
 * can serve them from storage.
 */
package nz.co.evretro.data.realm.favourite;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Observable;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmOrderLineRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import nz.co.evretro.data.network.response.FavouritesResponse;
import nz.co.evretro.data.network.response.OrdersResponse;
import nz.co.evretro.data.realm.cart.RealmCartComboItem;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.realm.cart.RealmCartOptionItem;
import nz.co.evretro.data.realm.product.RealmComboProduct;
import nz.co.evretro.util.ListUtils;

public class RealmOrderLine extends RealmObject implements Parcelable, RealmOrderLineRealmProxyInterface {

    /**
     * Rebuilds lines through the Parcel constructor, which must read fields in the order
     * writeToParcel writes them.
     */
    public static final Creator<RealmOrderLine> CREATOR = new Creator<RealmOrderLine>() {
        @Override
        public RealmOrderLine createFromParcel(Parcel in) {
            return new RealmOrderLine(in);
        }

        @Override
        public RealmOrderLine[] newArray(int size) {
            return new RealmOrderLine[size];
        }
    };

    @SerializedName("line")
    private int line;
    /**
     * sale_ncr_id and sale_id are two of the three values sameOrderLine compares.
     */
    @SerializedName("sale_ncr_id")
    private int saleNcrId;
    @SerializedName("sale_id")
    private int saleId;
    @SerializedName("ncr_id")
    private int ncrId;
    @SerializedName("special_instructions")
    private String specialInstructions;
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("component_id")
    private int componentId;
    /**
     * The JSON key line_id fills comboItemId, not line; line comes from the key line.
     */
    @SerializedName("line_id")
    private int comboItemId;
    private String name;
    private RealmList<RealmOrderOption> options;
    /**
     * The three prices are filled only by newItem(OrdersResponse.Item); the other factories leave
     * them 0.
     */
    private double singlePrice;
    private double totalPrice;
    private double discountPrice;

    /**
     * No-argument form used by Realm; on a proxy subclass the object context is injected before
     * any accessor runs.
     */
    public RealmOrderLine() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies a favourites order line, mapping line_id to comboItemId; name and the three prices
     * are not taken from this response and stay null and 0. Options are converted with
     * RealmOrderOption.newItem in their original order.
     */
    public static RealmOrderLine newItem(FavouritesResponse.OrderLine orderLine) {
        RealmList<RealmOrderOption> orderOptions = new RealmList<>();

        // Leaves options as an empty list, not null, so sameOrderLine and writeTypedList can
        // rely on a list.
        if(!ListUtils.isEmpty(orderLine.getOptions()))
            orderOptions.addAll(Observable.fromIterable(orderLine.getOptions())
                .map(RealmOrderOption::newItem)
                .toList()
                .blockingGet());

        return RealmOrderLine
                .newBuilder()
                .withLine(orderLine.getLine())
                .withSaleNcrId(orderLine.getSale_ncr_id())
                .withSaleId(orderLine.getSale_id())
                .withNcrId(orderLine.getNcr_id())
                .withSpecialInstructions(orderLine.getSpecial_instructions())
                .withQuantity(orderLine.getQuantity())
                .withComponentId(orderLine.getComponent_id())
                .withComboItemId(orderLine.getLine_id())
                .withOptions(orderOptions)
                .build();
    }

    /**
     * Builds a line from a past order. The line number comes from line_item_number. Component and
     * combo item ids stay 0, so sameOrderLine compares them as equal for all such lines.
     */
    public static RealmOrderLine newItem(OrdersResponse.Item item) {
        // Options keep their original order, because sameOrderLine compares them by position; none
        // gives an empty list.
        RealmList<RealmOrderOption> orderOptions = new RealmList<>();

        if(!ListUtils.isEmpty(item.getOptions()))
            orderOptions.addAll(Observable.fromIterable(item.getOptions())
                    .map(RealmOrderOption::newItem)
                    .toList()
                    .blockingGet());

        // Special instructions are not set here and stay null; the prices come straight from the
        // item.
        return RealmOrderLine
                .newBuilder()
                .withLine(item.getLine_item_number())
                .withNcrId(item.getNcr_id())
                .withSaleNcrId(item.getSale_ncr_id())
                .withSaleId(item.getSale_id())
                .withQuantity(item.getQuantity())
                .withName(item.getName())
                .withOptions(orderOptions)
                .withSinglePrice(item.getSingle_price())
                .withTotalPrice(item.getTotal_price())
                .withDiscountPrice(item.getDiscount_price())
                .build();
    }

    /**
     * Copies every builder value without checks, so a builder that skipped withOptions leaves
     * options null; setLine and setNcrId write the same fields as realmSet$line and
     * realmSet$ncrId.
     */
    private RealmOrderLine(Builder builder) {
        setLine(builder.line);
        realmSet$saleNcrId(builder.saleNcrId);
        realmSet$saleId(builder.saleId);
        setNcrId(builder.ncrId);
        realmSet$specialInstructions(builder.specialInstructions);
        realmSet$quantity(builder.quantity);
        realmSet$componentId(builder.componentId);
        realmSet$comboItemId(builder.comboItemId);
        realmSet$name(builder.name);
        realmSet$options(builder.options);
        realmSet$singlePrice(builder.singlePrice);
        realmSet$totalPrice(builder.totalPrice);
        realmSet$discountPrice(builder.discountPrice);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Two lines count as the same choice when saleNcrId, saleId and comboItemId match and their
     * options match pairwise by sameOrderOption in list order; both options lists must be
     * non-null. Quantity, name, special instructions, prices, line, ncrId and componentId are not
     * compared, so a line with quantity 1 and one with quantity 3, with the same sale ids and
     * options, count as the same. The size check keeps the loop index in range for both lists.
     */
    public boolean sameOrderLine(RealmOrderLine other) {
        if (getOptions().size() != other.getOptions().size())
            return false;

        if (realmGet$saleNcrId() != other.realmGet$saleNcrId()
                || realmGet$saleId() != other.realmGet$saleId()
                || realmGet$comboItemId() != other.realmGet$comboItemId())
            return false;

        for (int i = 0; i < other.getOptions().size(); i++) {
            if (! getOptions().get(i).sameOrderOption(other.getOptions().get(i)))
                return false;
        }
        return true;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getLine() {
        return realmGet$line();
    }

    public int getSaleNcrId() {
        return realmGet$saleNcrId();
    }

    public int getSaleId() {
        return realmGet$saleId();
    }

    public int getNcrId() {
        return realmGet$ncrId();
    }

    public String getSpecialInstructions() {
        return realmGet$specialInstructions();
    }

    public int getQuantity() {
        return realmGet$quantity();
    }

    public int getComponentId() {
        return realmGet$componentId();
    }

    public int getComboItemId() {
        return realmGet$comboItemId();
    }

    public RealmList<RealmOrderOption> getOptions() {
        return realmGet$options();
    }

    /**
     * Derives the product id from saleId through RealmComboProduct.getProductId instead of reading
     * a stored field.
     */
    public int getProductId() {
        return RealmComboProduct.getProductId(realmGet$saleId());
    }

    public void setLine(int line) {
        realmSet$line(line);
    }

    public void setNcrId(int ncrId) {
        realmSet$ncrId(ncrId);
    }

    public String getName() {
        return realmGet$name();
    }

    public double getSinglePrice() {
        return realmGet$singlePrice();
    }

    public double getTotalPrice() {
        return realmGet$totalPrice();
    }

    public double getDiscountPrice() {
        return realmGet$discountPrice();
    }

    /**
     * Builds a line for a single cart product, keeping only its customised options. saleId, line,
     * componentId and comboItemId stay 0, and no prices are set.
     */
    public static RealmOrderLine fromCartItem(RealmCartItem cartItem) {
        return RealmOrderLine
                .newBuilder()
                .withSaleNcrId(cartItem.getSaleNcrId())
                .withName(cartItem.getProduct().getName())
                .withNcrId(cartItem.getProduct().getNcrId())
                .withSpecialInstructions(cartItem.getSpecialInstruction())
                .withQuantity(cartItem.getQuantity())
                .withOptions(getOptions(cartItem.getOptions()))
                .build();
    }

    /**
     * Keeps only options whose isCustomized is true, converted in their original order: three
     * options with only the second customised give a one-element list. Null or empty input gives
     * an empty list, never null.
     */
    private static RealmList<RealmOrderOption> getOptions(RealmList<RealmCartOptionItem> options) {
        RealmList<RealmOrderOption> orderOptions = new RealmList<>();
        if(!ListUtils.isEmpty(options))
            orderOptions.addAll(Observable.fromIterable(options)
                .filter(RealmCartOptionItem::isCustomized)
                .map(RealmOrderOption::fromCartOption)
                .toList()
                .blockingGet());
        return orderOptions;
    }

    /**
     * Builds one line of a combo with quantity fixed at 1. ncrId and line stay 0 here;
     * RealmOrderCombo.fromCartCombo then sets ncrId to the cart product's ncr id.
     */
    public static RealmOrderLine fromCartComboItem(RealmCartComboItem cartComboItem) {
        return RealmOrderLine
                .newBuilder()
                .withSaleNcrId(cartComboItem.getComboProduct().getSaleNcrId())
                .withSaleId(cartComboItem.getComboProduct().getSaleId())
                .withName(cartComboItem.getComboProduct().getName())
                .withQuantity(1)
                .withComponentId(cartComboItem.getComponentId())
                .withComboItemId(cartComboItem.getComboItemId())
                .withOptions(getOptions(cartComboItem.getOptions()))
                .build();
    }

    /**
     * Must mirror writeToParcel field for field and in the same order. componentId and comboItemId
     * are not parcelled, so they return as 0. That makes sameOrderLine treat them as equal after
     * a round trip.
     */
    protected RealmOrderLine(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$line(in.readInt());
        realmSet$saleNcrId(in.readInt());
        realmSet$saleId(in.readInt());
        realmSet$ncrId(in.readInt());
        realmSet$specialInstructions(in.readString());
        realmSet$quantity(in.readInt());
        realmSet$name(in.readString());
        // createTypedArrayList reads back the typed list writeTypedList wrote, making each option
        // through RealmOrderOption.CREATOR; the empty RealmList must be set first because addAll
        // goes into whatever realmGet$options returns.
        realmSet$options(new RealmList<>());
        realmGet$options().addAll(in.createTypedArrayList(RealmOrderOption.CREATOR));
        realmSet$singlePrice(in.readDouble());
        realmSet$totalPrice(in.readDouble());
        realmSet$discountPrice(in.readDouble());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads; options go as a typed list, each through
     * its own writeToParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$line());
        dest.writeInt(realmGet$saleNcrId());
        dest.writeInt(realmGet$saleId());
        dest.writeInt(realmGet$ncrId());
        dest.writeString(realmGet$specialInstructions());
        dest.writeInt(realmGet$quantity());
        dest.writeString(realmGet$name());
        dest.writeTypedList(realmGet$options());
        dest.writeDouble(realmGet$singlePrice());
        dest.writeDouble(realmGet$totalPrice());
        dest.writeDouble(realmGet$discountPrice());
    }

    /**
     * Accessors required by the Realm proxy interface; on an unmanaged object they read the plain
     * fields, and a Realm proxy subclass overrides them to use managed storage.
     */
    @Override
    public int realmGet$comboItemId() {
        return comboItemId;
    }

    @Override
    public int realmGet$componentId() {
        return componentId;
    }

    @Override
    public double realmGet$discountPrice() {
        return discountPrice;
    }

    @Override
    public int realmGet$line() {
        return line;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$ncrId() {
        return ncrId;
    }

    @Override
    public RealmList realmGet$options() {
        return options;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public int realmGet$saleId() {
        return saleId;
    }

    @Override
    public int realmGet$saleNcrId() {
        return saleNcrId;
    }

    @Override
    public double realmGet$singlePrice() {
        return singlePrice;
    }

    @Override
    public String realmGet$specialInstructions() {
        return specialInstructions;
    }

    @Override
    public double realmGet$totalPrice() {
        return totalPrice;
    }

    /**
     * The setters likewise write plain fields on an unmanaged object; the public setters and the
     * builder constructor route through them.
     */
    @Override
    public void realmSet$comboItemId(int comboItemId) {
        this.comboItemId = comboItemId;
    }

    @Override
    public void realmSet$componentId(int componentId) {
        this.componentId = componentId;
    }

    @Override
    public void realmSet$discountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    @Override
    public void realmSet$line(int line) {
        this.line = line;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$ncrId(int ncrId) {
        this.ncrId = ncrId;
    }

    @Override
    public void realmSet$options(RealmList options) {
        this.options = options;
    }

    @Override
    public void realmSet$quantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public void realmSet$saleId(int saleId) {
        this.saleId = saleId;
    }

    @Override
    public void realmSet$saleNcrId(int saleNcrId) {
        this.saleNcrId = saleNcrId;
    }

    @Override
    public void realmSet$singlePrice(double singlePrice) {
        this.singlePrice = singlePrice;
    }

    @Override
    public void realmSet$specialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    @Override
    public void realmSet$totalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    /**
     * Fluent builder shared by the four factories; fields left unset keep 0 or null. options
     * should always be given, since sameOrderLine reads its size.
     */
    public static final class Builder {
        private int line;
        private int saleNcrId;
        private int saleId;
        private int ncrId;
        private String specialInstructions;
        private int quantity;
        private int componentId;
        private int comboItemId;
        private String name;
        private RealmList<RealmOrderOption> options;
        private double singlePrice;
        private double totalPrice;
        private double discountPrice;

        private Builder() {
        }

        public Builder withLine(int line) {
            this.line = line;
            return this;
        }

        public Builder withSaleNcrId(int saleNcrId) {
            this.saleNcrId = saleNcrId;
            return this;
        }

        public Builder withSaleId(int saleId) {
            this.saleId = saleId;
            return this;
        }

        public Builder withNcrId(int ncrId) {
            this.ncrId = ncrId;
            return this;
        }

        public Builder withSpecialInstructions(String specialInstructions) {
            this.specialInstructions = specialInstructions;
            return this;
        }

        public Builder withQuantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder withComponentId(int componentId) {
            this.componentId = componentId;
            return this;
        }

        public Builder withComboItemId(int comboItemId) {
            this.comboItemId = comboItemId;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withOptions(RealmList<RealmOrderOption> options) {
            this.options = options;
            return this;
        }

        public Builder withSinglePrice(double singlePrice) {
            this.singlePrice = singlePrice;
            return this;
        }

        public Builder withTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
            return this;
        }

        public Builder withDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
            return this;
        }

        public RealmOrderLine build() {
            return new RealmOrderLine(this);
        }
    }
}
