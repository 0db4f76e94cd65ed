/*
 * Represents a product that can fill a combo item, copied from a ProductResponse.ComboProduct
 * together with optional nutrition data and the levels it is offered at. newItem converts each
 * response level with RealmComboProductLevel.newItem, and converts nutrition information only when
 * the response has some. Level queries scan avaliableFor by level id, and isDefault builds on that
 * lookup. getProductId derives a separate id by adding a fixed offset to the sale id. Nutrition is
 * written to the Parcel as a nested Parcelable and levels as a typed list, and both are read back
 * in the same order.
 */
package nz.co.evretro.data.realm.product;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Observable;
import io.realm.RealmList;
import io.realm.RealmObject;

import nz.co.evretro.data.network.response.ProductResponse;
import nz.co.evretro.data.realm.RealmNutritionInformation;
import nz.co.evretro.util.ListUtils;

public class RealmComboProduct extends RealmObject implements Parcelable {
    /**
     * The two ids have different uses. getProductId is derived from saleId, while
     * RealmComboItem.getProduct matches on saleNcrId.
     */
    private int saleId;
    private int saleNcrId;
    private String name;
    private RealmNutritionInformation nutritionInformation;
    /**
     * The levels this product is offered at, each with its own default flag. Realm persists fields
     * by name, so renaming this field changes the stored schema.
     */
    private RealmList<RealmComboProductLevel> avaliableFor;

    private RealmComboProduct(Builder builder) {
        saleId = builder.saleId;
        saleNcrId = builder.saleNcrId;
        name = builder.name;
        nutritionInformation = builder.nutritionInformation;
        avaliableFor = builder.avaliableFor;
    }

    public static RealmComboProduct newItem(ProductResponse.ComboProduct product) {
        // Stays an empty list, not null, when the response has no levels.
        RealmList<RealmComboProductLevel> productLevels = new RealmList<>();
        if (!ListUtils.isEmpty(product.getLevels())) {
            productLevels.addAll(Observable.fromIterable(product.getLevels())
                    .map(RealmComboProductLevel::newItem)
                    .toList().blockingGet());
        }

        return RealmComboProduct.newBuilder()
                .withSaleId(product.getSale_id())
                .withSaleNcrId(product.getSale_ncr_id())
                .withName(product.getName())
                .withNutritionInformation(product.getNutrition_information() == null
                        ? null
                        : RealmNutritionInformation.newItem(product.getNutrition_information()))
                .withAvaliableFor(productLevels)
                .build();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getSaleId() {
        return saleId;
    }

    public int getSaleNcrId() {
        return saleNcrId;
    }

    public String getName() {
        return name;
    }

    public RealmNutritionInformation getNutritionInformation() {
        return nutritionInformation;
    }

    public RealmList<RealmComboProductLevel> getAvaliableFor() {
        return avaliableFor;
    }

    /**
     * Matches on level id, not a position in the list. Returns null when absent.
     */
    public RealmComboProductLevel getComboProductLevel(int levelId) {
        // Returns the first entry whose level id matches, so a duplicate level id after the first
        // is never reached.
        return Observable.fromIterable(getAvaliableFor())
                .filter(level -> level.getLevelId() == levelId)
                .blockingFirst(null);
    }

    /**
     * Applies the static offset to this product's own saleId.
     */
    public int getProductId() {
        return getProductId(saleId);
    }

    // Combo product ids are the sale id offset by 1000000
    public static int getProductId(int id) {
        // For example, sale id 42 gives 1000042. This is plain int addition, so a sale id above
        // Integer.MAX_VALUE minus 1000000 would wrap to a negative number.
        return id + 1000000;
    }

    /**
     * Gives false both when the product has no entry for levelId and when that entry's defaultX is
     * anything other than 1.
     */
    public boolean isDefault(int levelId) {
        RealmComboProductLevel level = getComboProductLevel(levelId);
        return level != null && level.getDefaultX() == 1;
    }

    /**
     * The only setter, used to replace nutrition data after construction. On a Realm-managed
     * instance, this must be called inside an open write transaction.
     */
    public void setNutritionInformation(RealmNutritionInformation nutritionInformation) {
        this.nutritionInformation = nutritionInformation;
    }

    public RealmComboProduct() {}

    /* Parcelable */

    protected RealmComboProduct(Parcel in) {
        // Reads the two ints, the name, the nested nutrition Parcelable and the level list, in
        // exactly the order writeToParcel writes them.
        saleId = in.readInt();
        saleNcrId = in.readInt();
        name = in.readString();
        // Passes RealmNutritionInformation's class loader so the nested Parcelable can be
        // instantiated when it is read.
        nutritionInformation = in.readParcelable(RealmNutritionInformation.class.getClassLoader());
        avaliableFor = new RealmList<>();
        getAvaliableFor().addAll(in.createTypedArrayList(RealmComboProductLevel.CREATOR));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(saleId);
        parcel.writeInt(saleNcrId);
        parcel.writeString(name);
        // Passes the write flags on to the nested nutrition object.
        parcel.writeParcelable(nutritionInformation, i);
        parcel.writeTypedList(avaliableFor);
    }

    public static final Parcelable.Creator<RealmComboProduct> CREATOR = new Parcelable.Creator<RealmComboProduct>() {
        @Override
        public RealmComboProduct createFromParcel(Parcel in) {
            return new RealmComboProduct(in);
        }

        @Override
        public RealmComboProduct[] newArray(int size) {
            return new RealmComboProduct[size];
        }
    };

    /**
     * Fields that are never set stay at 0 or null. withAvaliableFor keeps the list reference it is
     * given.
     */
    public static final class Builder {
        private int saleId;
        private int saleNcrId;
        private String name;
        private RealmNutritionInformation nutritionInformation;
        private RealmList<RealmComboProductLevel> avaliableFor;

        private Builder() {}

        public Builder withSaleId(int saleId) {
            this.saleId = saleId;
            return this;
        }

        public Builder withSaleNcrId(int saleNcrId) {
            this.saleNcrId = saleNcrId;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withNutritionInformation(RealmNutritionInformation nutritionInformation) {
            this.nutritionInformation = nutritionInformation;
            return this;
        }

        public Builder withAvaliableFor(RealmList<RealmComboProductLevel> avaliableFor) {
            this.avaliableFor = avaliableFor;
            return this;
        }

        public RealmComboProduct build() {
            return new RealmComboProduct(this);
        }
    }
}
