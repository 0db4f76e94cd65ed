/*
 * Represents one combo in a stored order or favourite as a Realm object that can also be passed
 * through a Parcel. It is built either from a server combo item, which knows its order lines only
 * by the numbers in lines, or from a cart item, which holds full RealmOrderLine objects in the
 * unstored items list. updateLines turns items into line numbers, so it must run after items is
 * set and before lines is read or saved. sameOrderCombo compares two combos by product id and by
 * their items, which both must hold.
 */
package nz.co.evretro.data.realm.favourite;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Observable;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmOrderComboRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.internal.RealmObjectProxy;

import nz.co.evretro.data.network.response.OrdersResponse;
import nz.co.evretro.data.realm.cart.RealmCartComboItem;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.util.ListUtils;

public class RealmOrderCombo extends RealmObject implements Parcelable, RealmOrderComboRealmProxyInterface {

    /**
     * Rebuilds combos through the Parcel constructor, which reads fields in the order
     * writeToParcel wrote them.
     */
    public static final Creator<RealmOrderCombo> CREATOR = new Creator<RealmOrderCombo>() {
        @Override
        public RealmOrderCombo createFromParcel(Parcel in) {
            return new RealmOrderCombo(in);
        }

        @Override
        public RealmOrderCombo[] newArray(int size) {
            return new RealmOrderCombo[size];
        }
    };

    @SerializedName("product_id")
    private int productId;
    @SerializedName("item_price")
    private double itemPrice;
    @SerializedName("level_name")
    private String levelName;
    private int level;
    @SerializedName("price_num")
    private double priceNum;
    @SerializedName("promo_id")
    private int promoId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("level_price")
    private double levelPrice;
    @SerializedName("ncr_id")
    private int ncrId;
    /**
     * Line numbers of the combo's order lines; newItem copies the server list and updateLines
     * derives it from items.
     */
    private RealmList<Integer> lines;
    @Ignore
    private transient RealmList<RealmOrderLine> items; // For storing cart items only

    /**
     * Set only through setQuantity; neither factory nor the parcel round trip carries it, so it
     * starts at 0.
     */
    private int quantity;

    public int getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(int quantity) {
        realmSet$quantity(quantity);
    }

    /**
     * No-argument form used by Realm; on a proxy subclass the object context must be injected
     * before any accessor runs.
     */
    public RealmOrderCombo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies a server combo item. lines is always a new non-null RealmList, empty when the
     * response has none. items stays null and ncrId stays 0, so items must be set before
     * updateLines or sameOrderCombo is called.
     */
    public static RealmOrderCombo newItem(OrdersResponse.ComboItem comboItem) {
        RealmList<Integer> lines = new RealmList<>();
        if (!ListUtils.isEmpty(comboItem.getLines()))
            lines.addAll(comboItem.getLines());

        return RealmOrderCombo
                .newBuilder()
                .withProductId(comboItem.getProduct_id())
                .withItemPrice(comboItem.getPrice_num())
                .withLevelName(comboItem.getLevel_name())
                .withLevel(comboItem.getLevel())
                .withPriceNum(comboItem.getPrice_num())
                .withLevelPrice(comboItem.getLevel_price())
                .withPromoId(comboItem.getPromo_id())
                .withProductName(comboItem.getProduct_name())
                .withLines(lines)
                .build();
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order; levelPrice, ncrId, quantity
     * and items are not in the parcel, so they come back as 0 or null.
     */
    protected RealmOrderCombo(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$productId(in.readInt());
        realmSet$itemPrice(in.readDouble());
        realmSet$levelName(in.readString());
        realmSet$level(in.readInt());
        realmSet$priceNum(in.readDouble());
        realmSet$promoId(in.readInt());
        realmSet$productName(in.readString());
        // readList appends into an existing list, so an empty RealmList has to be set first; the
        // Integer class loader lets the boxed values be read back.
        realmSet$lines(new RealmList<>());
        in.readList(realmGet$lines(), Integer.class.getClassLoader());
    }

    /**
     * Each cart combo item becomes a RealmOrderLine whose ncrId is the cart product's ncr id,
     * while the combo's own ncrId is the cart item's sale ncr id. The combo price fills both
     * levelPrice and priceNum, and level holds the combo id. itemPrice stays 0 and lines stays
     * null until updateLines runs.
     */
    public static RealmOrderCombo fromCartCombo(RealmCartItem cartItem) {
        RealmList<RealmOrderLine> orderLines = new RealmList<>();
        if (!ListUtils.isEmpty(cartItem.getComboItems())) {
            for (RealmCartComboItem comboItem : cartItem.getComboItems()) {
                RealmOrderLine orderLine = RealmOrderLine.fromCartComboItem(comboItem);
                orderLine.setNcrId(cartItem.getProduct().getNcrId());
                orderLines.add(orderLine);
            }
        }

        return RealmOrderCombo
                .newBuilder()
                .withProductId(cartItem.getProduct().getId())
                .withLevelName(cartItem.getCombo().getName())
                .withLevel(cartItem.getCombo().getId())
                .withLevelPrice(cartItem.getCombo().getPriceNum())
                .withPriceNum(cartItem.getCombo().getPriceNum())
                .withItems(orderLines)
                .withPromoId(cartItem.getPromoId())
                .withProductName(cartItem.getProduct().getName())
                .withNcrId(cartItem.getSaleNcrId())
                .build();
    }

    /**
     * Copies every builder value, null lines or items included, without checks; the proxy context
     * injection runs after the fields are set.
     */
    private RealmOrderCombo(Builder builder) {
        realmSet$productId(builder.productId);
        realmSet$itemPrice(builder.itemPrice);
        realmSet$levelName(builder.levelName);
        realmSet$level(builder.level);
        realmSet$priceNum(builder.priceNum);
        realmSet$promoId(builder.promoId);
        realmSet$productName(builder.productName);
        realmSet$levelPrice(builder.levelPrice);
        realmSet$ncrId(builder.ncrId);
        realmSet$lines(builder.lines);
        items = builder.items;
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getProductId() {
        return realmGet$productId();
    }

    public double getItemPrice() {
        return realmGet$itemPrice();
    }

    public String getLevelName() {
        return realmGet$levelName();
    }

    public int getLevel() {
        return realmGet$level();
    }

    public double getPriceNum() {
        return realmGet$priceNum();
    }

    public int getPromoId() {
        return realmGet$promoId();
    }

    public String getProductName() {
        return realmGet$productName();
    }

    public RealmList<Integer> getLines() {
        return realmGet$lines();
    }

    public RealmList<RealmOrderLine> getItems() {
        return items;
    }

    public void setItems(RealmList<RealmOrderLine> items) {
        this.items = items;
    }

    public void updateLines() {
        realmSet$lines(new RealmList<>());
        getLines().addAll(Observable.fromIterable(items).map(RealmOrderLine::getLine).toList().blockingGet());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is what the Parcel constructor reads back, so a new field has to go at the
     * same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(realmGet$productId());
        dest.writeDouble(realmGet$itemPrice());
        dest.writeString(realmGet$levelName());
        dest.writeInt(realmGet$level());
        dest.writeDouble(realmGet$priceNum());
        dest.writeInt(realmGet$promoId());
        dest.writeString(realmGet$productName());
        dest.writeList(realmGet$lines());
    }

    /**
     * True when the product ids match and the items match pairwise by sameOrderLine in the same
     * order; both items lists must be non-null. The size check comes first so the index loop stays
     * in range for both lists. Prices, level and ncrId are not compared.
     */
    public boolean sameOrderCombo(RealmOrderCombo other) {
        if (getItems().size() != other.getItems().size())
            return false;

        if (realmGet$productId() != other.realmGet$productId())
            return false;

        for (int i = 0; i < other.getItems().size(); i++) {
            if (! getItems().get(i).sameOrderLine(other.getItems().get(i)))
                return false;
        }
        return true;
    }

    /**
     * Accessors required by the Realm proxy interface; on an unmanaged object they read the plain
     * fields, and a Realm proxy subclass overrides them to read managed storage.
     */
    @Override
    public double realmGet$itemPrice() {
        return itemPrice;
    }

    @Override
    public int realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$levelName() {
        return levelName;
    }

    @Override
    public double realmGet$levelPrice() {
        return levelPrice;
    }

    @Override
    public RealmList realmGet$lines() {
        return lines;
    }

    @Override
    public int realmGet$ncrId() {
        return ncrId;
    }

    @Override
    public double realmGet$priceNum() {
        return priceNum;
    }

    @Override
    public int realmGet$productId() {
        return productId;
    }

    @Override
    public String realmGet$productName() {
        return productName;
    }

    @Override
    public int realmGet$promoId() {
        return promoId;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    /**
     * The setters likewise write plain fields on an unmanaged object; items has no accessor pair
     * because Realm does not store it.
     */
    @Override
    public void realmSet$itemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    @Override
    public void realmSet$level(int level) {
        this.level = level;
    }

    @Override
    public void realmSet$levelName(String levelName) {
        this.levelName = levelName;
    }

    @Override
    public void realmSet$levelPrice(double levelPrice) {
        this.levelPrice = levelPrice;
    }

    @Override
    public void realmSet$lines(RealmList lines) {
        this.lines = lines;
    }

    @Override
    public void realmSet$ncrId(int ncrId) {
        this.ncrId = ncrId;
    }

    @Override
    public void realmSet$priceNum(double priceNum) {
        this.priceNum = priceNum;
    }

    @Override
    public void realmSet$productId(int productId) {
        this.productId = productId;
    }

    @Override
    public void realmSet$productName(String productName) {
        this.productName = productName;
    }

    @Override
    public void realmSet$promoId(int promoId) {
        this.promoId = promoId;
    }

    @Override
    public void realmSet$quantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Fluent builder used by both factories; any field left unset keeps its Java default of 0 or
     * null, and build passes it on unchanged.
     */
    public static final class Builder {
        private int productId;
        private double itemPrice;
        private String levelName;
        private int level;
        private double priceNum;
        private int promoId;
        private String productName;
        private double levelPrice;
        private int ncrId;
        private RealmList<RealmOrderLine> items;
        private RealmList<Integer> lines;

        private Builder() {
        }

        public Builder withLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder withPriceNum(double priceNum) {
            this.priceNum = priceNum;
            return this;
        }

        public Builder withPromoId(int promoId) {
            this.promoId = promoId;
            return this;
        }

        public Builder withProductName(String productName) {
            this.productName = productName;
            return this;
        }

        public Builder withLevelPrice(double levelPrice) {
            this.levelPrice = levelPrice;
            return this;
        }

        public Builder withNcrId(int ncrId) {
            this.ncrId = ncrId;
            return this;
        }

        public Builder withLines(RealmList<Integer> lines) {
            this.lines = lines;
            return this;
        }

        public Builder withItems(RealmList<RealmOrderLine> items) {
            this.items = items;
            return this;
        }

        public Builder withProductId(int productId) {
            this.productId = productId;
            return this;
        }

        public Builder withItemPrice(double itemPrice) {
            this.itemPrice = itemPrice;
            return this;
        }

        public Builder withLevelName(String levelName) {
            this.levelName = levelName;
            return this;
        }

        public RealmOrderCombo build() {
            return new RealmOrderCombo(this);
        }
    }
}
