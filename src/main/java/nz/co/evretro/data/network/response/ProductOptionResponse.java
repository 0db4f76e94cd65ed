/*
 * Holds the decoded body of a product-options reply and turns its lists into Realm objects. Data
 * carries nutrition, option groups (reusing ProductResponse.OptionGroup) and DefaultOption
 * entries. Its conversion methods each map one list item by item through a newItem factory,
 * synchronously on the calling thread.
 */
package nz.co.evretro.data.network.response;

import io.reactivex.Observable;
import io.realm.RealmList;

import java.util.List;

import lombok.Getter;
import nz.co.evretro.data.realm.RealmNutritionInformation;
import nz.co.evretro.data.realm.product.RealmProductOptionDefault;
import nz.co.evretro.data.realm.product.RealmProductOptionGroup;
import nz.co.evretro.util.ListUtils;

public class ProductOptionResponse extends ApiResponse {
    @Getter
    private Data data;

    public static class Data {
        @Getter
        private ProductResponse.NutritionInformation nutrition_information;
        @Getter
        private List<ProductResponse.OptionGroup> option_groups;
        @Getter
        private List<DefaultOption> default_options;

        /**
         * The result is never null: when ListUtils.isEmpty holds for option_groups, the new
         * RealmList is returned empty. Otherwise blockingGet waits for the mapped list, so three
         * groups in come back as three RealmProductOptionGroup items in the same order.
         */
        public RealmList<RealmProductOptionGroup> getRealmOptionGroups() {
            RealmList<RealmProductOptionGroup> list = new RealmList<>();

            if (!ListUtils.isEmpty(getOption_groups()))
                list.addAll(Observable.fromIterable(getOption_groups())
                        .map(RealmProductOptionGroup::newItem)
                        .toList()
                        .blockingGet());

            return list;
        }

        /**
         * Returns null when the reply has no nutrition_information, so callers must check the
         * result before use.
         */
        public RealmNutritionInformation getRealmNutritionInformation() {
            if (getNutrition_information() != null)
                return RealmNutritionInformation.newItem(getNutrition_information());

            return null;
        }

        /**
         * Same conversion pattern as getRealmOptionGroups, applied to default_options.
         */
        public RealmList<RealmProductOptionDefault> getDefaultOptions() {
            RealmList<RealmProductOptionDefault> list = new RealmList<>();

            if (!ListUtils.isEmpty(getDefault_options()))
                list.addAll(Observable.fromIterable(getDefault_options())
                        .map(RealmProductOptionDefault::newItem)
                        .toList()
                        .blockingGet());

            return list;
        }
    }

    public static class DefaultOption {
        @Getter
        private int group_id;
        @Getter
        private int option_id;
        @Getter
        private int default_quantity;
        @Getter
        private String default_reason;
        @Getter
        private String default_action;
    }
}
