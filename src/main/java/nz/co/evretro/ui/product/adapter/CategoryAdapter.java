/*
 * Shows category names in a RecyclerView and tracks one selected row. The Realm collection goes to
 * the base adapter with automatic updates on, so rows follow database changes without manual
 * notify calls. A tap goes through selectIndex. It moves the highlight by refreshing two rows,
 * then hands the chosen category to the listener. Callers may also call selectIndex directly, and
 * getSelected and getSelectedPosition read the same stored index.
 */
package nz.co.evretro.ui.product.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.RealmCategory;

/**
 * The store's categories from a live Realm collection, with a single selected position. Selecting
 * a category is what tells the listener to load its products.
 */
public class CategoryAdapter extends RealmRecyclerViewAdapter<RealmCategory, CategoryAdapter.ViewHolder> {

    private Listener listener;
    /**
     * Starts at 0, so the first row is drawn highlighted before any selection is made. getSelected
     * also returns the first category without the listener having been told.
     */
    private int selectedPosition;

    public CategoryAdapter(@Nullable OrderedRealmCollection<RealmCategory> data, Listener listener) {
        // true asks the base adapter to listen for collection changes and update the rows itself.
        super(data, true);
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RealmCategory category = getItem(position);
        holder.name.setText(category.getName());
        // Both branches set a colour on every bind, because a recycled holder still carries the
        // colour of the row it showed before.
        holder.name.setTextColor(ContextCompat.getColor(holder.name.getContext(),
                selectedPosition == position ? R.color.evretro_red : R.color.text_secondary));
        // The position is read at click time, so a row moved since binding selects where it is now.
        holder.itemView.setOnClickListener(v -> selectIndex(holder.getAdapterPosition()));
    }

    /**
     * An index with no row yet is ignored; the categories may still be on their way, and the
     * index is selected again when they arrive.
     */
    public void selectIndex(int index) {
        // This check also rejects the -1 that getAdapterPosition returns for a holder no longer
        // tied to a position, such as a tap during a layout change.
        if (index < 0 || index >= getItemCount())
            return;
        // Both the old and the new row are refreshed so only one is marked.
        notifyItemChanged(selectedPosition);
        selectedPosition = index;
        notifyItemChanged(selectedPosition);
        // Runs even when index equals the current selection, so tapping the selected row hands
        // that category to the listener again.
        listener.onCategorySelected(getItem(index));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Nullable
    public RealmCategory getSelected() {
        if (getItemCount() == 0)
            return null;
        return getItem(selectedPosition);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface Listener {
        void onCategorySelected(RealmCategory category);
    }
}
