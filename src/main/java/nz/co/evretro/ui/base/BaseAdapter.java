package nz.co.evretro.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The list is held by reference, so outside changes to a list passed in are not reported to the
 * RecyclerView.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    // The items.
    private List<T> mObjects = new ArrayList<>();

    public BaseAdapter() {
    }

    public BaseAdapter(List<T> items) {
        this.mObjects = items;
    }

    /**
     * Adds the specified item at the end of the viewList.
     *
     * @param item The item to add at the end of the viewList.
     */
    public void add(T item) {
        mObjects.add(item);
        // The new item is last, so its index is the count minus one; for example, after adding to
        // 3 items, position 3.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Remove the item elements from the viewList.
     */
    public void clear() {
        // The size is read before clearing, because afterwards the count is zero and no range
        // would be removed.
        int size = getItemCount();
        mObjects.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void setItems(List<T> items) {
        mObjects = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    /**
     * Returns the item at the specified position.
     *
     * @param position The position of the item.
     * @return The item at the specified position.
     */
    public T getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Returns the position of the specified item in the viewList.
     *
     * @param item The item to retrieve the position of.
     * @return The position of the specified item.
     */
    public int getPosition(T item) {
        return mObjects.indexOf(item);
    }

    /**
     * Ids equal positions, so they change when items move and are not stable ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inserts the specified item at the specified index in the viewList.
     *
     * @param item  The item to insert into the viewList.
     * @param index The index at which the object must be inserted.
     */
    public void insert(T item, int index) {
        mObjects.add(index, item);
        notifyItemInserted(index);
    }

    /**
     * Removes the specified item from the viewList.
     *
     * @param item The item to remove.
     */
    public void remove(T item) {
        // The position is read before removal; if the item is missing it is -1 and the removal is
        // still reported.
        int position = getPosition(item);
        mObjects.remove(item);
        notifyItemRemoved(position);
    }

    /**
     * Sorts the content of this adapter using the specified comparator.
     *
     * @param comparator The comparator used to sort the objects contained in this adapter.
     */
    public void sort(Comparator<? super T> comparator) {
        Collections.sort(mObjects, comparator);
        // Every row is reported as changed, not as moved, so no move animations run.
        notifyItemRangeChanged(0, getItemCount());
    }
}
