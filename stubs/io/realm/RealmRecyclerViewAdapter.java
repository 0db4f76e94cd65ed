/* Stand-in for Realm's Android adapters 3.x (io.realm.RealmRecyclerViewAdapter, the
   io.realm:android-adapters library), not served by the registries here: a RecyclerView adapter
   over a Realm collection. With autoUpdate it listens to its RealmResults while it is attached to
   a RecyclerView: rows that arrive in an empty list are reported as inserted, any other change
   redraws all rows. */
package io.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter<T extends RealmObject, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {
    private final boolean hasAutoUpdates;
    private final RealmChangeListener<RealmResults<T>> listener;
    private int shownCount;
    @Nullable
    private final OrderedRealmCollection<T> adapterData;

    public RealmRecyclerViewAdapter(@Nullable OrderedRealmCollection<T> data, boolean autoUpdate) {
        // Unlike Realm's adapter, which throws IllegalStateException for unmanaged data, this one
        // takes any collection.
        this.adapterData = data;
        this.hasAutoUpdates = autoUpdate;
        this.listener = autoUpdate ? results -> {
            if (shownCount == 0 && results.size() > 0) notifyItemRangeInserted(0, results.size());
            else notifyDataSetChanged();
            shownCount = results.size();
        } : null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only RealmResults get a listener; Realm's adapter also listens to a RealmList and
        // rejects other collections with IllegalArgumentException.
        if (hasAutoUpdates && adapterData instanceof RealmResults) {
            shownCount = getItemCount();
            ((RealmResults<T>) adapterData).addChangeListener(listener);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (hasAutoUpdates && adapterData instanceof RealmResults) {
            ((RealmResults<T>) adapterData).removeChangeListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        return isDataValid() ? adapterData.size() : 0;
    }

    /**
     * Null when there is no data.
     */
    @Nullable
    public T getItem(int index) {
        return isDataValid() ? adapterData.get(index) : null;
    }

    private boolean isDataValid() {
        return adapterData != null && adapterData.isValid();
    }
}
