/*
 * Models the JSON body of a single-product reply, with nested types for option groups, nutrition,
 * combo levels and combo components. Product is the root of the tree. Its three helper methods
 * convert nutrition, levels and components into Realm objects, while OptionGroup, Option and the
 * combo types stay as plain decoded values. NutritionInformation is reused at several depths and
 * also by ProductOptionResponse.
 */
package nz.co.evretro.data.network.response;

import com.google.gson.annotations.SerializedName;

import io.reactivex.Observable;
import io.realm.RealmList;

import java.util.List;

import lombok.Getter;
import nz.co.evretro.data.realm.RealmNutritionInformation;
import nz.co.evretro.data.realm.product.RealmCombo;
import nz.co.evretro.data.realm.product.RealmComboComponent;
import nz.co.evretro.util.ListUtils;

public class ProductResponse extends ApiResponse {
    @Getter
    private Data data;

    public static class Data {
        @Getter
        private Product product;
    }

    /**
     * price is kept as received text beside the numeric price_num. Values such as is_combo,
     * to_combo and to_product are ints as decoded, and nothing in this class converts them.
     */
    public static class Product {
        @Getter
        private int id;
        @Getter
        private int ncr_id;
        @Getter
        private String name;
        @Getter
        private String image;
        @Getter
        private int promo_id;
        @Getter
        private String price;
        @Getter
        private float price_num;
        @Getter
        private int sale_id;
        @Getter
        private int sale_ncr_id;
        @Getter
        private NutritionInformation nutrition_information;
        @Getter
        private String description;
        @Getter
        private int to_combo;
        @Getter
        private String to_combo_image;
        @Getter
        private int to_product;
        @Getter
        private String to_product_image;
        @Getter
        private List<Component> components;
        @Getter
        private List<OptionGroup> option_groups;
        @Getter
        private int is_combo;
        @Getter
        private List<Level> levels;


        /**
         * Yields null, not an empty record, when nutrition_information is missing.
         */
        public RealmNutritionInformation getRealmNutritionInformation() {
            if (getNutrition_information() != null)
                return RealmNutritionInformation.newItem(getNutrition_information());

            return null;
        }

        /**
         * Each Level becomes one RealmCombo via RealmCombo::newItem, in the order received. With
         * no levels, the RealmList comes back empty, never null. blockingGet makes the conversion
         * run to completion on the calling thread.
         */
        public RealmList<RealmCombo> getRealmCombos() {
            RealmList<RealmCombo> list = new RealmList<>();

            if (!ListUtils.isEmpty(getLevels()))
                list.addAll(Observable.fromIterable(getLevels())
                        .map(RealmCombo::newItem)
                        .toList()
                        .blockingGet());

            return list;
        }

        /**
         * Same conversion as getRealmCombos, applied to components. Only each top-level Component
         * is handed to RealmComboComponent.newItem; this method does not touch its nested lines or
         * products.
         */
        public RealmList<RealmComboComponent> getRealmComponents() {
            RealmList<RealmComboComponent> list = new RealmList<>();

            if (!ListUtils.isEmpty(getComponents()))
                list.addAll(Observable.fromIterable(getComponents())
                        .map(RealmComboComponent::newItem)
                        .toList()
                        .blockingGet());

            return list;
        }
    }

    /**
     * Selection limits for a group as sent by the server. No method in this class checks them
     * against each other or against the options.
     */
    public static class OptionGroup {
        @Getter
        private int id;
        @Getter
        private String name;
        @Getter
        private int min_options_cnt;
        @Getter
        private int max_options_cnt;
        @Getter
        private int max_unique_options_cnt;
        @Getter
        private int free_options;
        @Getter
        private int per_option_max;
        @Getter
        private int per_option_min;
        @Getter
        private List<Option> options;
    }

    public static class NutritionInformation {
        @Getter
        private float kilojoules;
        @Getter
        private float calories;
        @Getter
        private float protein;
        @Getter
        private float total_fat;
        @Getter
        private float saturated_fat;
        @Getter
        private float carbohydrates;
        @Getter
        private float sugars;
        @Getter
        private float sodium;
    }

    public static class Option {
        @Getter
        private int id;
        @Getter
        private String name;
        @Getter
        private NutritionInformation nutrition_information;
        @Getter
        private String price;
        @Getter
        private float price_num;
        @Getter
        private int weight;
        @Getter
        private Action action;
    }

    public static class Action {
        @Getter
        private int action;
        @Getter
        private String name;
        @Getter
        private String display_name;
    }


    /**
     * price_num is a double here, while Product, Option and ComboProductLevel hold theirs as
     * float.
     */
    public static class Level {
        @Getter
        private int id;
        @Getter
        private String name;
        @Getter
        private String price;
        @Getter
        private double price_num;
    }

    /**
     * Combo data nests four deep: Component holds Lines, each Line holds ComboProducts, and each
     * ComboProduct holds per-level ComboProductLevel prices.
     */
    public static class Component {
        @Getter
        private int id;
        @Getter
        private int primary;
        @Getter
        private String name;
        @Getter
        private List<Line> lines;
    }

    public static class Line {
        @Getter
        private int id;
        /**
         * default is a reserved word in Java, so Gson's SerializedName maps the JSON key "default"
         * onto defaultX.
         */
        @SerializedName("default")
        @Getter
        private int defaultX;
        @Getter
        private List<ComboProduct> products;
    }

    public static class ComboProduct {
        @Getter
        private int sale_id;
        @Getter
        private int sale_ncr_id;
        @Getter
        private String name;
        @Getter
        private NutritionInformation nutrition_information;
        @Getter
        private List<ComboProductLevel> levels;
    }

    public static class ComboProductLevel {
        @Getter
        private int level_id;
        @Getter
        private float price_num;
        @Getter
        private String price;
        /**
         * Same mapping of the JSON key "default" as in Line.
         */
        @SerializedName("default")
        @Getter
        private int defaultX;
    }
}
