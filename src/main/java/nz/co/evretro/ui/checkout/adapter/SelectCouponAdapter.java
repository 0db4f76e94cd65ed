/*
 * Lists Realm coupons as single-choice radio rows and reports the chosen coupon to a Listener.
 * selectedPosition is the one piece of shared state. onBindViewHolder checks only the row at that
 * position, and selectIndex moves it, redraws the old and new rows and notifies the listener.
 * Tapping anywhere in a row clicks its radio, which selects that index.
 */
package nz.co.evretro.ui.checkout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.Coupon.RealmCoupon;

public class SelectCouponAdapter extends RealmRecyclerViewAdapter<RealmCoupon, SelectCouponAdapter.ViewHolder> {

    private Listener listener;
    /**
     * Starts at 0, so the first coupon shows as checked, and getSelected returns it, before any
     * tap.
     */
    private int selectedPosition;

    public SelectCouponAdapter(@Nullable OrderedRealmCollection<RealmCoupon> data, Listener listener) {
        super(data, true);
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.radio)
        RadioButton radio;

        RealmCoupon coupon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public SelectCouponAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_coupon, parent, false);
        return new SelectCouponAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SelectCouponAdapter.ViewHolder holder, int position) {
        final RealmCoupon coupon = getItem(position);
        holder.coupon = coupon;
        holder.radio.setText(coupon.getTitle());
        // Set on every bind; this is what unchecks the old row after notifyItemChanged redraws it.
        holder.radio.setChecked(selectedPosition == position);
        holder.radio.setOnClickListener(v -> {
            selectIndex(position);
        });
        holder.itemView.setOnClickListener(v -> {
            // Row taps go through the radio so both paths use the same selection code.
            holder.radio.performClick();
        });
    }

    public void selectIndex(int index) {
        // -1 and any index past the end are ignored, with no redraw and no listener call.
        if (index == -1 || index >= getItemCount())
            return;
        // The old position is refreshed before it is replaced so its radio gets cleared. Moving
        // from 0 to 2 redraws rows 0 and 2.
        notifyItemChanged(selectedPosition);
        selectedPosition = index;
        notifyItemChanged(selectedPosition);
        listener.onCouponSelected(getItem(index));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Nullable
    public RealmCoupon getSelected() {
        // Returns null for an empty list; otherwise returns the item at selectedPosition, which is
        // 0 until something is picked.
        if (getItemCount() == 0)
            return null;
        return getItem(selectedPosition);
    }

    public interface Listener {
        void onCouponSelected(RealmCoupon coupon);
    }
}
