/*
 * Models one selectable line within a combo component, holding the products that can fill it.
 * newItem converts each response product through RealmComboProduct.newItem into a RealmList. The
 * per-level queries filter that list using each product's own level entries. getProducts(levelId)
 * keeps the products offered at a level, getName names the first of them, and getDefaultProduct
 * picks the one marked default there. getProduct instead finds a product by its sale NCR id.
 */
package nz.co.evretro.data.realm.product;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Observable;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

import nz.co.evretro.data.network.response.ProductResponse;
import nz.co.evretro.util.ListUtils;

public class RealmComboItem extends RealmObject implements Parcelable {
    private int id;
    /**
     * A value of exactly 1 marks the default line. isDefault and
     * RealmComboComponent.getDefaultComboItem both test for 1, so any other value counts as not
     * default.
     */
    private int defaultX;
    private RealmList<RealmComboProduct> products;

    private RealmComboItem(Builder builder) {
        id = builder.id;
        defaultX = builder.defaultX;
        products = builder.products;
    }

    public static RealmComboItem newItem(ProductResponse.Line line) {
        // Stays empty rather than null when the line has no products.
        RealmList<RealmComboProduct> products = new RealmList<>();
        if (!ListUtils.isEmpty(line.getProducts())) {
            products.addAll(Observable.fromIterable(line.getProducts())
                    .map(RealmComboProduct::newItem)
                    .toList().blockingGet());
        }

        return RealmComboItem.newBuilder()
                .withId(line.getId())
                .withDefaultX(line.getDefaultX())
                .withProducts(products)
                .build();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getId() {
        return id;
    }

    public int getDefaultX() {
        return defaultX;
    }

    public boolean isDefault() {
        return defaultX == 1;
    }

    public RealmList<RealmComboProduct> getProducts() {
        return products;
    }

    /**
     * Takes the first product available at levelId. When no product results, the name is null.
     */
    public String getName(int levelId) {
        RealmComboProduct product = ListUtils.first(getProducts(levelId));
        return product == null ? null : product.getName();
    }

    /**
     * Keeps, in list order, every product that has a level entry for levelId. For example,
     * products with levels {1,2}, {2} and {3} give the first two for levelId 2. The result is a
     * plain List, not a RealmList.
     */
    public List<RealmComboProduct> getProducts(int levelId) {
        return Observable.fromIterable(products)
                .filter(product -> product.getComboProductLevel(levelId) != null)
                .toList().blockingGet();
    }

    /**
     * Returns the first product whose own entry for levelId has defaultX 1, or null when none
     * does.
     */
    public RealmComboProduct getDefaultProduct(int levelId) {
        return Observable.fromIterable(products)
                .filter(product -> product.isDefault(levelId))
                .blockingFirst(null);
    }

    /**
     * Compares saleNcrId, not saleId or the derived product id. Returns the first match, or null.
     */
    public RealmComboProduct getProduct(int saleNcrId) {
        return Observable.fromIterable(products)
                .filter(product -> product.getSaleNcrId() == saleNcrId)
                .blockingFirst(null);
    }

    public RealmComboItem() {}

    /* Parcelable */

    protected RealmComboItem(Parcel in) {
        // Reads id and defaultX in write order. It then fills a new RealmList from the typed list
        // of products.
        id = in.readInt();
        defaultX = in.readInt();
        products = new RealmList<>();
        getProducts().addAll(in.createTypedArrayList(RealmComboProduct.CREATOR));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(defaultX);
        parcel.writeTypedList(products);
    }

    public static final Parcelable.Creator<RealmComboItem> CREATOR = new Parcelable.Creator<RealmComboItem>() {
        @Override
        public RealmComboItem createFromParcel(Parcel in) {
            return new RealmComboItem(in);
        }

        @Override
        public RealmComboItem[] newArray(int size) {
            return new RealmComboItem[size];
        }
    };

    /**
     * withProducts keeps the list reference it is given rather than copying it.
     */
    public static final class Builder {
        private int id;
        private int defaultX;
        private RealmList<RealmComboProduct> products;

        private Builder() {}

        public Builder withId(int id) {
            this.id = id;
            return this;
        }

        public Builder withDefaultX(int defaultX) {
            this.defaultX = defaultX;
            return this;
        }

        public Builder withProducts(RealmList<RealmComboProduct> products) {
            this.products = products;
            return this;
        }

        public RealmComboItem build() {
            return new RealmComboItem(this);
        }
    }
}
