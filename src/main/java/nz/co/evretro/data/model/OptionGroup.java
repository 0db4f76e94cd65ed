/*
 * Holds one product option group's selection rules and the options currently chosen in it, and
 * checks a selection against those rules. A group is made from a stored product group by newItem
 * with an empty selection list, or rebuilt from a Parcel. Callers add and remove options through
 * select and unselect, ask canSelect before adding and call validate before accepting the group.
 * Both checks report each failure to the Listener and return false, so setListener must come
 * before any check that can fail. Zero limits stored on the group are turned into defaults by the
 * getters.
 */
package nz.co.evretro.data.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import nz.co.evretro.R;
import nz.co.evretro.EvretroApp;
import nz.co.evretro.data.realm.cart.RealmCartOptionItem;
import nz.co.evretro.data.realm.product.RealmProductOptionGroup;
import nz.co.evretro.ui.checkout.CartFragment;
import nz.co.evretro.ui.product.adapter.OptionAdapter;
import nz.co.evretro.util.ListUtils;

public class OptionGroup implements OptionAdapter.ListItem {
    public static final Creator<OptionGroup> CREATOR = new Creator<OptionGroup>() {
        @Override
        public OptionGroup createFromParcel(Parcel in) {
            return new OptionGroup(in);
        }

        @Override
        public OptionGroup[] newArray(int size) {
            return new OptionGroup[size];
        }
    };

    /**
     * Used by getPerOptionMax when the group stores no per-option maximum, that is 0.
     */
    private static final int DEFAULT_MAX = 2;
    private int id;
    private String name;
    private int minOptions, maxOptions, maxUniqueOptions, freeOptions, perOptionMax, perOptionMin;
    /**
     * Holds the exact list given to the builder, not a copy, so select and unselect change the
     * caller's list as well.
     */
    private List<RealmCartOptionItem> selectedOptions;
    /**
     * Not written to the Parcel, so a group read back from one has no listener until setListener
     * is called again.
     */
    private Listener listener;

    /**
     * Copies every limit as stored, zeros included; the defaults for zero are applied only later
     * by the getters.
     */
    public static OptionGroup newItem(RealmProductOptionGroup rGroup) {
        return OptionGroup.newBuilder()
                .withId(rGroup.getId())
                .withName(rGroup.getName())
                .withMinOptions(rGroup.getMinOptions())
                .withMaxOptions(rGroup.getMaxOptions())
                .withMaxUniqueOptions(rGroup.getMaxUniqueOptions())
                .withFreeOptions(rGroup.getFreeOptions())
                .withPerOptionMax(rGroup.getPerOptionMax())
                .withPerOptionMin(rGroup.getPerOptionMin())
                .withSelectedOptions(new ArrayList<RealmCartOptionItem>())
                .build();
    }

    private OptionGroup(Builder builder) {
        id = builder.id;
        name = builder.name;
        minOptions = builder.minOptions;
        maxOptions = builder.maxOptions;
        maxUniqueOptions = builder.maxUniqueOptions;
        freeOptions = builder.freeOptions;
        perOptionMax = builder.perOptionMax;
        perOptionMin = builder.perOptionMin;
        selectedOptions = builder.selectedOptions;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public int getListItemType() {
        return OptionAdapter.TYPE_GROUP;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMinOptions() {
        return minOptions;
    }

    public int getMaxOptions() {
        // 0 is read as no real limit and becomes 99; maxOptions 0 gives 99, maxOptions 3 gives 3.
        return maxOptions == 0 ? 99 : maxOptions;
    }

    public int getMaxUniqueOptions() {
        // Same rule as getMaxOptions: a stored 0 means 99 distinct options.
        return maxUniqueOptions == 0 ? 99 : maxUniqueOptions;
    }

    public int getFreeOptions() {
        return freeOptions;
    }

    public int getPerOptionMax() {
        // The per-option cap is also bounded by the group maximum: perOptionMax 0 with maxOptions
        // 1 gives min(2, 1) = 1, and perOptionMax 5 with maxOptions 0 gives min(5, 99) = 5.
        int upper = perOptionMax == 0 ? DEFAULT_MAX : perOptionMax;
        return Math.min(upper, getMaxOptions());
    }

    public int getPerOptionMin() {
        // A stored 0 is read as 1.
        return perOptionMin == 0 ? 1 : perOptionMin;
    }

    public boolean isPerOption() {
        // True when a single option's quantity can take at least two values; with both per-option
        // fields 0 this is 2 - 1 = 1, so true.
        return getPerOptionMax() - getPerOptionMin() >= 1;
    }

    public boolean isMandatory() {
        // Reads the raw fields rather than the getters, so the default per-option minimum of 1
        // does not by itself make a group mandatory.
        return minOptions > 0 || perOptionMin > 0;
    }

    public boolean isRadio() {
        // Needs one raw maximum equal to 1 and a nonzero minimum; maxOptions 1 with minOptions 0
        // is not radio and is checked against the checkbox limits in canSelect.
        return (maxUniqueOptions == 1 || maxOptions == 1) && minOptions != 0;
    }

    public List<RealmCartOptionItem> getSelectedOptions() {
        return selectedOptions;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean validate() {
        // For a radio group an empty selection is reported by name alone; a non-empty one still
        // goes through the minimum check below.
        if (isRadio() && ListUtils.isEmpty(selectedOptions)) {
            listener.onOptionError("Select " + name);
            return false;
        }
        // Counts quantities, not distinct entries, so one option with quantity 2 satisfies
        // minOptions 2. A default counts too: it is chosen, though not charged.
        int chosen = 0;
        for (RealmCartOptionItem o : selectedOptions) chosen += o.getQuantity();
        if (chosen < getMinOptions()) {
            Context context = EvretroApp.getAppContext();
            listener.onOptionError(context.getString(
                    R.string.product_option_error_min_option_reached,
                    CartFragment.itemCount(context, getMinOptions()),
                    name));
            return false;
        }
        // After the minimum is met, the current selection must still pass the total and
        // distinct-option maxima in canSelect.
        return canSelect();
    }

    public boolean canSelect() {
        return canSelect(selectedOptions);
    }

    /**
     * Checks a candidate selection, which need not be the stored one. Radio groups pass, since
     * select swaps out their previous choice. Otherwise the total charged quantity must not exceed
     * getMaxOptions and the entry count must not exceed getMaxUniqueOptions; the total is tested
     * first, so only its message appears when both fail. Example: max 3, unique 2, two entries
     * charged 2 each gives total 4 > 3, which fails on the total.
     */
    public boolean canSelect(List<RealmCartOptionItem> selection) {
        Context context = EvretroApp.getAppContext();

        if (isRadio()) { //single select
            return true;
        } else if (!isRadio() && totalQuantity(selection) > getMaxOptions()) { //total max reached | checkbox/dropdown
            listener.onOptionError(context.getString(
                    R.string.product_option_error_max_option_reached,
                    CartFragment.itemCount(context, getMaxOptions()),
                    name));
        } else if (!isRadio() && selection.size() > getMaxUniqueOptions()) { //max unique item reached | checkbox/dropdown
            listener.onOptionError(context.getString(
                    R.string.product_option_error_max_unique_item_reached,
                    optionCount(context, getMaxUniqueOptions()),
                    name));
        } else {
            return true;
        }
        // Reached only after one of the error branches has sent its message to the listener.
        return false;
    }

    /**
     * Tests the addition on a copy, so the stored selection is left as it is; an option already in
     * the list is counted twice.
     */
    public boolean canSelect(RealmCartOptionItem option) {
        List<RealmCartOptionItem> copyList = new ArrayList<>();
        copyList.addAll(selectedOptions);
        copyList.add(option);
        return canSelect(copyList);
    }

    public boolean canUnselect(RealmCartOptionItem option) {
        // The option is not examined: a radio group refuses every unselect request, and any other
        // group accepts it.
        return !isRadio();
    }

    public void select(RealmCartOptionItem option) {
        // A radio group drops its first stored option and marks it unselected before adding the
        // new one, keeping a single choice. Other groups just append, so limits must be checked
        // with canSelect beforehand.
        if (isRadio() && !ListUtils.isEmpty(selectedOptions)) {
            unselect(selectedOptions.get(0));
        }
        selectedOptions.add(option);
        option.setSelected(true);
    }

    public void unselect(RealmCartOptionItem option) {
        // If the option is not in the list, remove leaves the list unchanged, but the option is
        // still marked unselected.
        selectedOptions.remove(option);
        option.setSelected(false);
    }

    public static String optionCount(Context context, int count) {
        // Counts above 1 get the plural label with the number; 1 and also 0 get the singular label
        // without a number.
        return count > 1
                ? context.getString(R.string.product_option_label_options, String.valueOf(count))
                : context.getString(R.string.product_option_label_option);
    }

    public int totalQuantity(List<RealmCartOptionItem> options) {
        int total = 0;
        for (RealmCartOptionItem o : options) {
            // Sums charged quantities, while validate sums getQuantity, so the maximum checks in
            // canSelect and the minimum check in validate can count the same options differently.
            total += o.getChargedQuantity();
        }
        return total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.minOptions);
        dest.writeInt(this.maxOptions);
        dest.writeInt(this.maxUniqueOptions);
        dest.writeInt(this.freeOptions);
        dest.writeInt(this.perOptionMax);
        dest.writeInt(this.perOptionMin);
        // Written as a typed list and read back with createTypedArrayList, so the rebuilt group
        // owns a new list.
        dest.writeTypedList(this.selectedOptions);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added to one must be
     * added at the same place in the other.
     */
    protected OptionGroup(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.minOptions = in.readInt();
        this.maxOptions = in.readInt();
        this.maxUniqueOptions = in.readInt();
        this.freeOptions = in.readInt();
        this.perOptionMax = in.readInt();
        this.perOptionMin = in.readInt();
        this.selectedOptions = in.createTypedArrayList(RealmCartOptionItem.CREATOR);
    }

    public interface Listener {
        void onOptionError(String msg);
    }

    /**
     * Fields left unset stay 0, which the getters turn into their defaults, or null for name and
     * selectedOptions.
     */
    public static final class Builder {
        private int id;
        private String name;
        private int minOptions;
        private int maxOptions;
        private int maxUniqueOptions;
        private int freeOptions;
        private int perOptionMax;
        private int perOptionMin;
        private List<RealmCartOptionItem> selectedOptions;

        private Builder() {
        }

        public Builder withId(int id) {
            this.id = id;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withMinOptions(int minOptions) {
            this.minOptions = minOptions;
            return this;
        }

        public Builder withMaxOptions(int maxOptions) {
            this.maxOptions = maxOptions;
            return this;
        }

        public Builder withMaxUniqueOptions(int maxUniqueOptions) {
            this.maxUniqueOptions = maxUniqueOptions;
            return this;
        }

        public Builder withFreeOptions(int freeOptions) {
            this.freeOptions = freeOptions;
            return this;
        }

        public Builder withPerOptionMax(int perOptionMax) {
            this.perOptionMax = perOptionMax;
            return this;
        }

        public Builder withPerOptionMin(int perOptionMin) {
            this.perOptionMin = perOptionMin;
            return this;
        }

        public Builder withSelectedOptions(List<RealmCartOptionItem> selectedOptions) {
            this.selectedOptions = selectedOptions;
            return this;
        }

        public OptionGroup build() {
            return new OptionGroup(this);
        }
    }
}
