/*
 * Stores a saved favourite order as a Realm object keyed by id. newItem turns a network favourite
 * into one: its order lines and combos are each converted by RealmOrderLine.newItem and
 * RealmOrderCombo.newItem into RealmLists, and the main product's id, name and image are copied
 * into top-level fields. The Builder hands every value to the private constructor, which writes
 * them through the realmSet$ accessors that the public getters also read from. Equality and hash
 * code depend on the id alone.
 */
package nz.co.evretro.data.realm.favourite;

import io.reactivex.Observable;
import io.realm.RealmFavouriteRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import nz.co.evretro.data.network.response.FavouritesResponse;
import nz.co.evretro.util.ListUtils;

public class RealmFavourite extends RealmObject implements RealmFavouriteRealmProxyInterface {

    /**
     * Primary key; equals and hashCode also use only this value.
     */
    @PrimaryKey
    private int id;
    private int site;
    private int menu;
    private String name;
    private RealmList<RealmOrderLine> orderLines;
    private RealmList<RealmOrderCombo> orderCombos;
    private String price;
    private double price_num;
    private int valid;
    private int productId;
    private String productName;
    private String image;

    @SuppressWarnings("unused")
    public RealmFavourite() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public static RealmFavourite newItem(FavouritesResponse.Favorite favorite) {

        // Starts empty rather than null, so a favourite with no order lines still gets a list;
        // blockingGet waits until the whole Observable has been mapped into a List before addAll,
        // so the conversion finishes before this method goes on.
        RealmList<RealmOrderLine> orderLineRealmList = new RealmList<>();
        if (!ListUtils.isEmpty(favorite.getOrder_details().getOrder_lines())) {
            orderLineRealmList.addAll(Observable.fromIterable(favorite.getOrder_details().getOrder_lines())
                    .map(RealmOrderLine::newItem)
                    .toList()
                    .blockingGet());
        }

        // Same conversion for combos; when nothing is added the list stays empty and isCombo
        // returns false.
        RealmList<RealmOrderCombo> orderComboRealmList = new RealmList<>();
        if (!ListUtils.isEmpty(favorite.getOrder_details().getOrder_combos())) {
            orderComboRealmList.addAll(Observable.fromIterable(favorite.getOrder_details().getOrder_combos())
                    .map(RealmOrderCombo::newItem)
                    .toList()
                    .blockingGet());
        }

        // Fields map one to one from the response except the product fields, which come from
        // getMain_product(), so the response needs a main product.
        return RealmFavourite.newBuilder()
                .withId(favorite.getId())
                .withSite(favorite.getSite())
                .withMenu(favorite.getMenu())
                .withName(favorite.getName())
                .withOrderLines(orderLineRealmList)
                .withOrderCombos(orderComboRealmList)
                .withPrice(favorite.getPrice())
                .withPrice_num(favorite.getPrice_num())
                .withValid(favorite.getValid())
                .withProductId(favorite.getMain_product().getId())
                .withProductName(favorite.getMain_product().getName())
                .withImage(favorite.getMain_product().getImage())
                .build();
    }

    /**
     * Writes every builder value through realmSet$; the RealmLists are stored by reference as
     * given.
     */
    private RealmFavourite(Builder builder) {
        realmSet$id(builder.id);
        realmSet$site(builder.site);
        realmSet$menu(builder.menu);
        realmSet$name(builder.name);
        realmSet$orderLines(builder.orderLines);
        realmSet$orderCombos(builder.orderCombos);
        realmSet$price(builder.price);
        realmSet$price_num(builder.price_num);
        realmSet$valid(builder.valid);
        realmSet$productId(builder.productId);
        realmSet$productName(builder.productName);
        realmSet$image(builder.image);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getId() {
        return realmGet$id();
    }

    public int getSite() {
        return realmGet$site();
    }

    public int getMenu() {
        return realmGet$menu();
    }

    public String getName() {
        return realmGet$name();
    }

    public RealmList<RealmOrderLine> getOrderLines() {
        return realmGet$orderLines();
    }

    public RealmList<RealmOrderCombo> getOrderCombos() {
        return realmGet$orderCombos();
    }

    public String getPrice() {
        return realmGet$price();
    }

    public double getPrice_num() {
        return realmGet$price_num();
    }

    public int getValid() {
        return realmGet$valid();
    }

    public int getProductId() {
        return realmGet$productId();
    }

    public String getProductName() {
        return realmGet$productName();
    }

    public String getImage() {
        return realmGet$image();
    }

    /**
     * True when at least one order combo exists; check it before getCombo.
     */
    public boolean isCombo() {
        return !ListUtils.isEmpty(getOrderCombos());
    }

    /**
     * Takes the options of the first order line only, so it needs at least one order line; later
     * lines are ignored.
     */
    public RealmList<RealmOrderOption> getOptions() {
        return getOrderLines().first().getOptions();
    }

    /**
     * Returns the first combo only; check isCombo first, since an empty list has no first element.
     */
    public RealmOrderCombo getCombo() {
        return getOrderCombos().first();
    }

    //region Equals & Hash Code

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object obj) {

        // Identity short-circuit before the type check.
        if (this == obj) {
            return true;
        }

        // instanceof also rejects null, and accepts any subclass instance of RealmFavourite.
        if (!(obj instanceof RealmFavourite)) {
            return false;
        }

        RealmFavourite other = (RealmFavourite) obj;

        // Compares primary keys only; name, price and lists may differ and the objects still count
        // as equal.
        return realmGet$id() == other.realmGet$id();
    }

    @Override
    public int hashCode() {
        // Uses the id directly, consistent with equals.
        return realmGet$id();
    }

    //endregion

    @Override
    public int realmGet$id() {
        return id;
    }

    /**
     * Plain field accessors for the proxy interface; the list ones use raw RealmList types, while
     * the public getters return typed lists.
     */
    @Override
    public String realmGet$image() {
        return image;
    }

    @Override
    public int realmGet$menu() {
        return menu;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public RealmList realmGet$orderCombos() {
        return orderCombos;
    }

    @Override
    public RealmList realmGet$orderLines() {
        return orderLines;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public double realmGet$price_num() {
        return price_num;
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
    public int realmGet$site() {
        return site;
    }

    @Override
    public int realmGet$valid() {
        return valid;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$image(String image) {
        this.image = image;
    }

    @Override
    public void realmSet$menu(int menu) {
        this.menu = menu;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$orderCombos(RealmList orderCombos) {
        this.orderCombos = orderCombos;
    }

    @Override
    public void realmSet$orderLines(RealmList orderLines) {
        this.orderLines = orderLines;
    }

    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public void realmSet$price_num(double price_num) {
        this.price_num = price_num;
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
    public void realmSet$site(int site) {
        this.site = site;
    }

    @Override
    public void realmSet$valid(int valid) {
        this.valid = valid;
    }

    /**
     * Every field starts at null, 0 or 0.0; build hands the builder to the private constructor.
     */
    public static final class Builder {
        private int id;
        private int site;
        private int menu;
        private String name;
        private RealmList<RealmOrderLine> orderLines;
        private RealmList<RealmOrderCombo> orderCombos;
        private String price;
        private double price_num;
        private int valid;
        private int productId;
        private String productName;
        private String image;

        private Builder() {
        }

        public Builder withId(int val) {
            id = val;
            return this;
        }

        public Builder withSite(int val) {
            site = val;
            return this;
        }

        public Builder withMenu(int val) {
            menu = val;
            return this;
        }

        public Builder withName(String val) {
            name = val;
            return this;
        }

        public Builder withOrderLines(RealmList<RealmOrderLine> val) {
            orderLines = val;
            return this;
        }

        public Builder withOrderCombos(RealmList<RealmOrderCombo> val) {
            orderCombos = val;
            return this;
        }

        public Builder withPrice(String val) {
            price = val;
            return this;
        }

        public Builder withPrice_num(double val) {
            price_num = val;
            return this;
        }

        public Builder withValid(int val) {
            valid = val;
            return this;
        }

        public Builder withProductId(int val) {
            productId = val;
            return this;
        }

        public Builder withProductName(String val) {
            productName = val;
            return this;
        }

        public Builder withImage(String val) {
            image = val;
            return this;
        }

        public RealmFavourite build() {
            return new RealmFavourite(this);
        }
    }
}
