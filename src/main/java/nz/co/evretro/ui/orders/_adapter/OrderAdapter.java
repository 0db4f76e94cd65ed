/*
 * Shows a live Realm list of orders as clickable rows. onCreateViewHolder inflates item_order and
 * the ViewHolder binds its text views; onBindViewHolder fills them from the RealmOrder at that
 * position. Each holder keeps the order it last showed, and a row click passes that order to the
 * Listener. Passing true to the superclass makes the adapter refresh itself when the Realm
 * collection changes.
 */
package nz.co.evretro.ui.orders._adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import nz.co.evretro.R;
import nz.co.evretro.data.network.response.NotificationsResponse;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.ui.checkout.CartFragment;

public class OrderAdapter extends RealmRecyclerViewAdapter<RealmOrder, OrderAdapter.ViewHolder> {
    /**
     * Receives each row click with the order that row currently shows.
     */
    private Listener listener;

    public OrderAdapter(@Nullable OrderedRealmCollection<RealmOrder> data, Listener listener) {
        super(data, true);
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderAdapter.ViewHolder holder, int position) {
        RealmOrder order = getItem(position);
        holder.order = order;
        // The lambda reads holder.order when the click happens, so a recycled holder reports the
        // order it now shows, not the one it first showed.
        holder.itemView.setOnClickListener(v -> listener.onOrderClicked(holder.order));
        holder.lblOrder.setText(holder.lblOrder.getContext().getString(R.string.order_check_in_label_order_number, order.getNcrId()));
        // parseDate turns the order's expected time into a Date, which the pattern below formats.
        Date date = NotificationsResponse.Notification.parseDate(order.getExpectedTime());
        // The pattern yields text such as 05-03-2021 at 02:30 PM; hh is the 12-hour field that
        // goes with the AM/PM marker.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy' at 'hh:mm aa", Locale.US);
        holder.date.setText(dateFormat.format(date));
        holder.site.setText(order.getSite().getName());
        // The status line is the item-count text from CartFragment.itemCount, a space, then the
        // order type label.
        holder.status.setText(CartFragment.itemCount(holder.status.getContext(), order.getItemCount()) + " " + order.getOrderType().getLabel());
    }

    public interface Listener {
        void onOrderClicked(RealmOrder realmOrder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order)
        TextView lblOrder;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.site)
        TextView site;
        @BindView(R.id.status)
        TextView status;

        /**
         * Order most recently bound to this row; the click listener reads it.
         */
        RealmOrder order;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
