/*
 * Drives a RecyclerView of a combo product's choices from one flat list that mixes group headers
 * and choice rows, with each row's view type taken from the item itself. A header toggles its
 * group's expansion when the group allows it. A choice row shows a radio, a price and an options
 * button, and it collapses to zero height while its group is folded unless it is the selected
 * choice. Checking a choice unchecks the group's previous selection, stores the new select index
 * on the group and reports it to the Listener, which also receives options-button taps. Every
 * choice item holds its header's position in this same list.
 */
package nz.co.evretro.ui.product.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nz.co.evretro.R;
import nz.co.evretro.data.model.ComponentGroup;
import nz.co.evretro.data.realm.cart.RealmCartComboItem;
import nz.co.evretro.ui.product.view.RadioButton;
import nz.co.evretro.util.UiUtils;

public class ComboAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the values that ListItem.getListItemType returns; creation treats any value other
     * than TYPE_GROUP as a combo item row.
     */
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_COMBO_ITEM = 2;

    private List<ListItem> items = new ArrayList<>();
    private Listener listener;

    public ComboAdapter(List<ListItem> items, Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getListItemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_GROUP) {
            viewHolder = new GroupViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.view_option_group, parent, false)
            );
        } else {
            viewHolder = new ComboItemViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_combo, parent, false)
            );
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The type is looked up the same way as at creation, so the cast below matches the holder
        // RecyclerView built for this position.
        if (getItemViewType(position) == TYPE_GROUP) {
            onBindGroupViewHolder((GroupViewHolder) viewHolder, position);
        }
        else {
            onBindComboItemViewHolder((ComboItemViewHolder) viewHolder, position);
        }
    }

    private void onBindGroupViewHolder(GroupViewHolder viewHolder, int position) {
        ComponentGroup group = (ComponentGroup) items.get(position);
        viewHolder.group = group;
        viewHolder.updateExpanded();
        viewHolder.text.setText(group.getName());
        if (group.canExpand()) {
            // The whole list is refreshed because folding or expanding changes the hidden state of
            // every choice row in the group, not just this header.
            viewHolder.text.setOnClickListener(v -> {
                group.toggleExpand();
                viewHolder.updateExpanded();
                notifyDataSetChanged();
            });
        }
        else {
            // Holders are recycled, so the listener is cleared here; otherwise a header reused for
            // a group that can't expand would keep the previous group's toggle.
            viewHolder.text.setOnClickListener(null);
        }
    }

    private void onBindComboItemViewHolder(ComboItemViewHolder viewHolder, int position) {
        RealmCartComboItem item = (RealmCartComboItem) items.get(position);
        // getGroupIndex is a position in this same items list, so the group header must sit at
        // exactly that index.
        ComponentGroup group = (ComponentGroup) items.get(item.getGroupIndex());
        viewHolder.item = item;
        // For example, a folded group with choice A selected and choice B unselected keeps A
        // visible and collapses B.
        viewHolder.setHidden(!group.isExpanded() && !item.isSelected());

        UiUtils.showViewInvs(viewHolder.defaultView, item.isDefault() && item.isSelected());
        viewHolder.options.setCompoundDrawablesWithIntrinsicBounds(item.isMandatory() ? R.drawable.mandatory : 0, 0, 0, 0);
        viewHolder.radio.setText(item.getComboProduct().getName());

        // The old listener is removed before the checked state is restored, so rebinding a
        // recycled holder doesn't run the selection logic for the item it showed before.
        viewHolder.radio.setOnCheckedChangeListener(null);
        viewHolder.radio.setChecked(item.isSelected());
        viewHolder.updateChecked();
        viewHolder.radio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The listener reads viewHolder.item at event time rather than a captured item, so it
            // always acts on the item currently bound.
            viewHolder.item.setSelected(isChecked);
            viewHolder.updateChecked();

            // Only checking counts as a new selection. The choice at the group's current select
            // index is unchecked in the model, and the full refresh then redraws that row and
            // updates which rows are hidden.
            if (isChecked) {
                ((RealmCartComboItem) items.get(group.getSelectIndex())).setSelected(false);
                notifyDataSetChanged();

                // The select index is replaced only after the old selection has been cleared,
                // because that step reads the previous index.
                group.setSelectIndex(viewHolder.item.getIndex());
                listener.onComboItemSelected(viewHolder.item);
            }
        });

        // The Listener receives the item the holder shows at tap time.
        viewHolder.options.setOnClickListener(v -> listener.onShowOptionsClicked(viewHolder.item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stores the given list reference as it is and redraws every row; the group indexes inside the
     * new combo items must refer to positions in this new list.
     */
    public void setItems(List<ListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {
        ComponentGroup group;
        TextView text;

        GroupViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView;
        }

        /**
         * Shows a minus icon when the group is expanded and a plus icon when it is folded; 0
         * leaves no start icon for a group that can't expand.
         */
        public void updateExpanded() {
            int start = 0;
            if (group.canExpand()) {
                start = group.isExpanded() ? R.drawable.option_minus : R.drawable.option_plus;
            }
            text.setCompoundDrawablesWithIntrinsicBounds(start, 0, 0, 0);
        }
    }

    static class ComboItemViewHolder extends RecyclerView.ViewHolder {
        RealmCartComboItem item;

        @BindView(R.id.defaultX) TextView defaultView;
        @BindView(R.id.radio) RadioButton radio;
        @BindView(R.id.options) Button options;
        @BindView(R.id.price) TextView price;

        ComboItemViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Tapping anywhere on the row checks the radio, and the change goes through the
            // checked-change listener set at bind time.
            itemView.setOnClickListener(v -> radio.setChecked(true));
        }

        /**
         * The options button shows only for a checked item that has option groups, and the price
         * shows only for a checked item priced above zero. The text is always set, so a price of
         * 4.5 reads "$4.50".
         */
        public void updateChecked() {
            boolean isChecked = radio.isChecked();
            UiUtils.showView(options, isChecked && item.hasOptionGroups());
            UiUtils.showView(price, item.getPrice() > 0 && isChecked);
            price.setText(String.format(Locale.US, "$%.2f", item.getPrice()));
        }

        public void setHidden(boolean hidden) {
            UiUtils.showView(itemView, !hidden);

            // Collapse the row so hidden items take no space in the list
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = hidden ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
            itemView.setLayoutParams(params);
        }
    }

    /**
     * Rows of TYPE_GROUP are cast to ComponentGroup and all other rows to RealmCartComboItem, so
     * implementations must match those classes.
     */
    public interface ListItem {
        int getListItemType();
    }

    public interface Listener {
        void onShowOptionsClicked(RealmCartComboItem item);
        void onComboItemSelected(RealmCartComboItem item);
    }
}
