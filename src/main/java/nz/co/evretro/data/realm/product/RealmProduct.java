/*
 * Stores a product as a Realm record keyed by id, which can also be passed between Android
 * components as a Parcelable. A product can first exist as a bare placeholder made from its id,
 * then be filled from a ProductsResponse.Product through newItem and the Builder, whose
 * constructor routes every value through the setters. isCached tells these two states apart by
 * whether a name is present. Equality and hashing use only the id, matching the primary key.
 */
package nz.co.evretro.data.realm.product;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import nz.co.evretro.data.network.response.ProductsResponse;

public class RealmProduct extends RealmObject implements Parcelable {

    /**
     * Realm keeps at most one stored product for each id value.
     */
    @PrimaryKey
    private int id;
    private int categoryId;
    private int siteId;
    private int ncrId;
    private String name;
    private String image;
    private String description;
    private String price;
    private float priceNum;
    /**
     * The combo flag is stored as an int, and only the value 1 counts as a combo, so 0, 2 or -1
     * all read as false in isCombo.
     */
    private int isCombo;
    /**
     * Neither newItem, the Builder nor the parcel code sets this field, so only setSequence
     * changes it.
     */
    private int sequence;

    public static final Creator<RealmProduct> CREATOR = new Creator<RealmProduct>() {
        public RealmProduct createFromParcel(Parcel source) {
            return new RealmProduct(source);
        }

        public RealmProduct[] newArray(int size) {
            return new RealmProduct[size];
        }
    };

    /**
     * Fills eight fields from the response. categoryId, siteId and sequence are not part of this
     * mapping and stay 0 unless they are set afterwards through their setters.
     */
    public static RealmProduct newItem(ProductsResponse.Product product) {
        return RealmProduct.newBuilder()
                .withId(product.getId())
                .withNcrId(product.getNcr_id())
                .withName(product.getName())
                .withImage(product.getImage())
                .withDescription(product.getDescription())
                .withIsCombo(product.getIs_combo())
                .withPrice(product.getPrice())
                .withPriceNum(product.getPrice_num())
                .build();
    }

    /**
     * Makes a placeholder that holds only the id, so name is null and isCached returns false until
     * the details are stored.
     */
    public RealmProduct(int id) {
        setId(id);
    }

    /**
     * Realm needs a public no-argument constructor to create instances itself.
     */
    public RealmProduct() {
    }


    /**
     * Sets values through the setters rather than the fields, in the same order as the Builder's
     * fields. sequence is not copied and stays 0.
     */
    private RealmProduct(final Builder builder) {
        this.setId(builder.id);
        this.setCategoryId(builder.categoryId);
        this.setSiteId(builder.siteId);
        this.setNcrId(builder.ncrId);
        this.setName(builder.name);
        this.setImage(builder.image);
        this.setDescription(builder.description);
        this.setPrice(builder.price);
        this.setPriceNum(builder.priceNum);
        this.setIsCombo(builder.isCombo);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getId() {
        return id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getSiteId() {
        return siteId;
    }

    public int getNcrId() {
        return ncrId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public float getPriceNum() {
        return priceNum;
    }

    public boolean isCombo() {
        return isCombo == 1;
    }

    public int getSequence() {
        return sequence;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setNcrId(int ncrId) {
        this.ncrId = ncrId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceNum(float priceNum) {
        this.priceNum = priceNum;
    }

    public void setIsCombo(int isCombo) {
        this.isCombo = isCombo;
    }

    // A product created from its id alone has no name until its details are stored.
    public boolean isCached() {
        return this.getName() != null;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An instanceof check rather than a class check lets instances of any subclass compare by
        // id as well.
        if (!(o instanceof RealmProduct)) return false;

        RealmProduct that = (RealmProduct) o;

        // Only the ids are compared, so two objects with id 5 are equal even if one is a
        // placeholder with no name.
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with equals, because equal ids give equal
        // hashes.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ten values are written in a fixed order that the Parcel constructor reads back exactly.
        // sequence is not included, so a product rebuilt from a parcel has sequence 0.
        dest.writeInt(this.id);
        dest.writeInt(this.categoryId);
        dest.writeInt(this.siteId);
        dest.writeInt(this.ncrId);
        dest.writeString(this.name);
        dest.writeString(this.image);
        dest.writeString(this.description);
        dest.writeString(this.price);
        dest.writeFloat(this.priceNum);
        dest.writeInt(this.isCombo);
    }

    /**
     * Reads straight into the fields instead of through the setters, in the same order
     * writeToParcel wrote them.
     */
    protected RealmProduct(Parcel in) {
        this.id = in.readInt();
        this.categoryId = in.readInt();
        this.siteId = in.readInt();
        this.ncrId = in.readInt();
        this.name = in.readString();
        this.image = in.readString();
        this.description = in.readString();
        this.price = in.readString();
        this.priceNum = in.readFloat();
        this.isCombo = in.readInt();
    }

    /**
     * The builder collects product values in a chain. build hands the builder to the private
     * constructor, and any field left unset arrives as 0 or null.
     */
    public static final class Builder {
        private int id;
        private int categoryId;
        private int siteId;
        private int ncrId;
        private String name;
        private String image;
        private String description;
        private String price;
        private float priceNum;
        private int isCombo;

        private Builder() {
        }

        public Builder withId(final int id) {
            this.id = id;
            return this;
        }

        public Builder withCategoryId(final int categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public Builder withSiteId(final int siteId) {
            this.siteId = siteId;
            return this;
        }

        public Builder withNcrId(final int ncrId) {
            this.ncrId = ncrId;
            return this;
        }

        public Builder withName(final String name) {
            this.name = name;
            return this;
        }

        public Builder withImage(final String image) {
            this.image = image;
            return this;
        }

        public Builder withDescription(final String description) {
            this.description = description;
            return this;
        }

        public Builder withPrice(final String price) {
            this.price = price;
            return this;
        }

        public Builder withPriceNum(final float priceNum) {
            this.priceNum = priceNum;
            return this;
        }

        public Builder withIsCombo(final int isCombo) {
            this.isCombo = isCombo;
            return this;
        }

        public RealmProduct build() {
            return new RealmProduct(this);
        }
    }
}
