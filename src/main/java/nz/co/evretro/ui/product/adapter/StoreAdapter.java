/*
 * Lists stores for the user to pick from and marks one row as selected by its position. The
 * listener, the coupon-flow flag and the user's location are fixed in the constructor. Distance
 * shows only when a location was given, and the caret is hidden in the coupon flow. Both the row
 * and its select icon send the same store to the listener, and selectIndex moves the mark.
 */
package nz.co.evretro.ui.product.adapter;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.ui.base.BaseAdapter;
import nz.co.evretro.util.UiUtils;

public class StoreAdapter extends BaseAdapter<RealmSite, StoreAdapter.ViewHolder> {
    private Location myLocation;
    /**
     * -1 means no row is marked; any other value is an adapter position compared on each bind.
     */
    private int selectedPosition = -1;
    private boolean couponFlow;
    private Listener listener;

    public StoreAdapter(Listener listener, boolean couponFlow, Location myLocation) {
        this.listener = listener;
        this.myLocation = myLocation;
        this.couponFlow = couponFlow;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        RealmSite store = getItem(position);
        viewHolder.store = store;
        // Each click reads viewHolder.store at that moment, so a recycled holder reports the store
        // it currently shows.
        viewHolder.itemView.setOnClickListener(v -> listener.onClickStoreDetail(viewHolder.store));
        viewHolder.select.setImageResource(selectedPosition == position ? R.drawable.radio_button_location : R.drawable.radio_button_default);
        viewHolder.select.setOnClickListener(v -> listener.onClickStoreDetail(viewHolder.store));
        viewHolder.name.setText(store.getName());
        // Without a location the distance text is set to empty rather than left from a previous
        // store.
        viewHolder.distance.setText(myLocation == null ? "" : store.getDistance(myLocation));
        viewHolder.openingHour.setText(store.getOpeningHours());
        UiUtils.showView(viewHolder.caret, !couponFlow);
    }

    /**
     * The old position is notified before it is replaced so its icon reverts, then the new one is
     * notified. For example, moving from 2 to 5 redraws rows 2 and 5.
     */
    public void selectIndex(int index) {
        notifyItemChanged(selectedPosition);
        selectedPosition = index;
        notifyItemChanged(selectedPosition);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RealmSite store;

        @BindView(R.id.select) ImageView select;
        @BindView(R.id.name)        TextView name;
        @BindView(R.id.distance)    TextView distance;
        @BindView(R.id.opening_hour) TextView openingHour;
        @BindView(R.id.caret) ImageView caret;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface Listener {
        void onClickStoreDetail(RealmSite store);
    }
}
