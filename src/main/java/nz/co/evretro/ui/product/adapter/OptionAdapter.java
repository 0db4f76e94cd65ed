/*
 * Drives a RecyclerView of a product's option choices from a flat list of group headers and option
 * rows, where each option holds its header's position in that list. Each option row binds a
 * checkbox, or a radio drawable when the group is a radio group, plus a quantity picker limited by
 * the group's per-option minimum and maximum. Check changes are sent to the OptionGroup, which
 * decides whether to select or unselect the option. The row is then reset to the model's real
 * state and every row is redrawn. The FragmentManager reaches each quantity picker once, when its
 * row is created.
 */
package nz.co.evretro.ui.product.adapter;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nz.co.evretro.R;
import nz.co.evretro.data.model.OptionGroup;
import nz.co.evretro.data.realm.cart.RealmCartOptionItem;
import nz.co.evretro.ui.base.view.CheckBox;
import nz.co.evretro.ui.product.view.QuantityPickerEditText;
import nz.co.evretro.util.UiUtils;

public class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_OPTION = 2;

    private List<ListItem> items = new ArrayList<>();
    /**
     * This manager is passed to every option row's quantity picker when the row is created and is
     * not used anywhere else in the adapter.
     */
    private FragmentManager manager;

    public OptionAdapter(List<ListItem> items, FragmentManager manager) {
        this.items = items;
        this.manager = manager;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getListItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_GROUP) {
            viewHolder = new GroupViewHolder(
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_option_group, viewGroup, false)
            );
        }
        else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_option, viewGroup, false);
            // Only option rows get the manager, because group headers have no quantity picker.
            viewHolder = new OptionViewHolder(view);
            ((OptionViewHolder) viewHolder).quantity.setManager(manager);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_GROUP) {
            OptionGroup group = (OptionGroup) items.get(position);
            ((GroupViewHolder) viewHolder).text.setText(group.getName());
        }
        else {
            onBindOptionViewHolder((OptionViewHolder) viewHolder, position);
        }
    }

    private void onBindOptionViewHolder(OptionViewHolder viewHolder, int position) {
        RealmCartOptionItem option = (RealmCartOptionItem) items.get(position);
        // getGroupIndex is a position in this same list, so the OptionGroup header must sit at
        // that index.
        OptionGroup group = (OptionGroup) items.get(option.getGroupIndex());

        viewHolder.option = option;
        viewHolder.name.setText(option.getProductOption().getName());
        UiUtils.showViewInvs(viewHolder.defaultView, option.isDefaultX() && option.isSelected());

        viewHolder.quantity.setValue(option.getQuantity());
        viewHolder.quantity.setMinValue(group.getPerOptionMin());
        viewHolder.quantity.setMaxValue(group.getPerOptionMax());
        // The listener is replaced on every bind and reads viewHolder.option, so a recycled row
        // stores the quantity on the option it currently shows and then refreshes its price and
        // picker visibility.
        viewHolder.quantity.setListener(value -> {
            viewHolder.option.setQuantity(value);
            viewHolder.setSelectedOption(group);
        });

        viewHolder.checkbox.setButtonDrawable(group.isRadio() ? R.drawable.radio_button : R.drawable.checkbox);
        viewHolder.checkbox.setChecked(option.isSelected(), false);
        viewHolder.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A check is applied only if the group's canSelect allows it, and an uncheck only if
            // canUnselect allows it; otherwise the model is left unchanged.
            if (isChecked && group.canSelect(viewHolder.option)) {
                group.select(viewHolder.option);
            }
            else if (!isChecked && group.canUnselect(viewHolder.option)){
                group.unselect(viewHolder.option);
            }

            viewHolder.setSelectedOption(group);
            // Revert the box to the real selection state if the group rejected the change
            ((CheckBox) buttonView).setChecked(viewHolder.option.isSelected(), false);
            // The full refresh redraws every row from the model, including the group's other
            // options.
            this.notifyDataSetChanged();
        });

        // This sets the starting visibility of price and quantity for the bound state before the
        // user makes any change.
        viewHolder.setSelectedOption(group);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stores the new list reference without copying it and redraws everything; option group
     * indexes must point into this new list.
     */
    public void setItems(List<ListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    static class OptionViewHolder extends RecyclerView.ViewHolder {
        RealmCartOptionItem option;

        @BindView(R.id.defaultX) TextView defaultView;
        @BindView(R.id.checkbox) CheckBox checkbox;
        @BindView(R.id.quantity) QuantityPickerEditText quantity;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.price) TextView price;

        OptionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Tapping anywhere on the row toggles the checkbox, so the tap follows the same group
            // checks as a direct tap on the box.
            view.setOnClickListener(v -> checkbox.toggle());
        }

        public void setSelectedOption(OptionGroup group) {
            // The text is always formatted, so a price of 1.5 reads "+$1.50". It is shown only for
            // an option that is not free, is selected and is priced above zero.
            price.setText(String.format(Locale.US, "+$%.2f", option.getPrice()));
            UiUtils.showView(price, !option.isFree() && option.isSelected() && option.getPrice() > 0);
            // The quantity picker appears only in per-option groups and only on selected options.
            UiUtils.showView(quantity, group.isPerOption() && option.isSelected());
        }
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        GroupViewHolder(View view) {
            super(view);
            text = (TextView) view;
        }
    }

    /**
     * Rows of TYPE_GROUP are cast to OptionGroup and all others to RealmCartOptionItem; every item
     * must also be Parcelable.
     */
    public interface ListItem extends Parcelable {
        int getListItemType();
    }
}
