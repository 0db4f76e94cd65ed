/*
 * Holds eight nutrition totals as floats that Realm can store, Android can pass between components
 * as a Parcelable, and a network product response can fill. The add methods fold another record
 * into this one, scaled by a quantity, so one instance can act as a running sum over several
 * items. The parcel constructor and writeToParcel must read and write the fields in the same fixed
 * order.
 */
package nz.co.evretro.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import nz.co.evretro.data.network.response.ProductResponse;

public class RealmNutritionInformation extends RealmObject implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel; each slot of the array from newArray
     * starts as null.
     */
    public static final Parcelable.Creator<RealmNutritionInformation> CREATOR = new Parcelable.Creator<RealmNutritionInformation>() {
        @Override
        public RealmNutritionInformation createFromParcel(Parcel source) {
            return new RealmNutritionInformation(source);
        }

        @Override
        public RealmNutritionInformation[] newArray(int size) {
            return new RealmNutritionInformation[size];
        }
    };
    private float kilojoules;
    private float calories;
    private float protein;
    private float totalFat;
    private float saturatedFat;
    private float carbohydrates;
    private float sugars;
    private float sodium;

    private RealmNutritionInformation(Builder builder) {
        this.kilojoules = builder.kilojoules;
        this.calories = builder.calories;
        this.protein = builder.protein;
        this.totalFat = builder.totalFat;
        this.saturatedFat = builder.saturatedFat;
        this.carbohydrates = builder.carbohydrates;
        this.sugars = builder.sugars;
        this.sodium = builder.sodium;
    }

    public RealmNutritionInformation() {
        super();
    }

    /**
     * Reads the eight floats in exactly the order writeToParcel writes them, kilojoules first and
     * sodium last. Moving or adding a field on one side without the other shifts every value after
     * it.
     */
    protected RealmNutritionInformation(Parcel in) {
        this.kilojoules = in.readFloat();
        this.calories = in.readFloat();
        this.protein = in.readFloat();
        this.totalFat = in.readFloat();
        this.saturatedFat = in.readFloat();
        this.carbohydrates = in.readFloat();
        this.sugars = in.readFloat();
        this.sodium = in.readFloat();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies each of the eight values from the response through the builder into a new unmanaged
     * object. The response's snake_case getters map to the camelCase fields here.
     */
    public static RealmNutritionInformation newItem(ProductResponse.NutritionInformation information) {
        return newBuilder()
                .withKilojoules(information.getKilojoules())
                .withCalories(information.getCalories())
                .withProtein(information.getProtein())
                .withTotalFat(information.getTotal_fat())
                .withSaturatedFat(information.getSaturated_fat())
                .withCarbohydrates(information.getCarbohydrates())
                .withSugars(information.getSugars())
                .withSodium(information.getSodium())
                .build();
    }

    public float getKilojoules() {
        return kilojoules;
    }

    public float getCalories() {
        return calories;
    }

    public float getProtein() {
        return protein;
    }

    public float getTotalFat() {
        return totalFat;
    }

    public float getSaturatedFat() {
        return saturatedFat;
    }

    public float getCarbohydrates() {
        return carbohydrates;
    }

    public float getSugars() {
        return sugars;
    }

    public float getSodium() {
        return sodium;
    }

    /**
     * Same as adding with a quantity of 1.
     */
    public void add(RealmNutritionInformation nutritionInformation) {
        add(nutritionInformation, 1);
    }

    /**
     * Adds each of the other record's values times quantity to this one, changing this object in
     * place. For example, with kilojoules at 100, adding a record with 250 kilojoules at quantity
     * 2 gives 100 + 500 = 600. A quantity of 0 leaves everything as it is, and a negative quantity
     * subtracts. On a managed object the call must run inside a Realm write transaction.
     */
    public void add(RealmNutritionInformation nutritionInformation, int quantity) {
        kilojoules += nutritionInformation.getKilojoules() * quantity;
        calories += nutritionInformation.getCalories() * quantity;
        protein += nutritionInformation.getProtein() * quantity;
        totalFat += nutritionInformation.getTotalFat() * quantity;
        saturatedFat += nutritionInformation.getSaturatedFat() * quantity;
        carbohydrates += nutritionInformation.getCarbohydrates() * quantity;
        sugars += nutritionInformation.getSugars() * quantity;
        sodium += nutritionInformation.getSodium() * quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.kilojoules);
        dest.writeFloat(this.calories);
        dest.writeFloat(this.protein);
        dest.writeFloat(this.totalFat);
        dest.writeFloat(this.saturatedFat);
        dest.writeFloat(this.carbohydrates);
        dest.writeFloat(this.sugars);
        dest.writeFloat(this.sodium);
    }

    /**
     * Fields left unset stay 0f, so a bare build() gives an all-zero record, which is a neutral
     * starting point for add.
     */
    public static final class Builder {
        private float kilojoules;
        private float calories;
        private float protein;
        private float totalFat;
        private float saturatedFat;
        private float carbohydrates;
        private float sugars;
        private float sodium;

        private Builder() {
        }

        public Builder withKilojoules(float kilojoules) {
            this.kilojoules = kilojoules;
            return this;
        }

        public Builder withCalories(float calories) {
            this.calories = calories;
            return this;
        }

        public Builder withProtein(float protein) {
            this.protein = protein;
            return this;
        }

        public Builder withTotalFat(float totalFat) {
            this.totalFat = totalFat;
            return this;
        }

        public Builder withSaturatedFat(float saturatedFat) {
            this.saturatedFat = saturatedFat;
            return this;
        }

        public Builder withCarbohydrates(float carbohydrates) {
            this.carbohydrates = carbohydrates;
            return this;
        }

        public Builder withSugars(float sugars) {
            this.sugars = sugars;
            return this;
        }

        public Builder withSodium(float sodium) {
            this.sodium = sodium;
            return this;
        }

        public RealmNutritionInformation build() {
            return new RealmNutritionInformation(this);
        }
    }
}
