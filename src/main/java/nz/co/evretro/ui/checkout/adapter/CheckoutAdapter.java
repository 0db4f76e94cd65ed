/*
 * Lists order items read-only in a RecyclerView, inflating rows from item_order_item. The list is
 * handed to BaseAdapter, and each bind fills the name, quantity, price and extras text. Unlike
 * cart rows, these rows have no click handlers and their discount row is always hidden.
 */
package nz.co.evretro.ui.checkout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.ui.base.BaseAdapter;

public class CheckoutAdapter extends BaseAdapter<RealmCartItem, CheckoutAdapter.ViewHolder> {

    public CheckoutAdapter(List<RealmCartItem> orderItems) {
        super(orderItems);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RealmCartItem orderItem = getItem(position);
        holder.orderItem = orderItem;
        holder.name.setText(orderItem.getProduct().getName());
        // Uses the same formats as cart rows: a quantity of 2 gives "x2" and a price of 7 gives
        // "$7.00" under Locale.US.
        holder.quantity.setText(String.format(Locale.US, "x%s", String.valueOf(orderItem.getQuantity())));
        holder.price.setText(String.format(Locale.US, "$%.2f", orderItem.getPrice()));
        holder.extra.setText(orderItem.getExtras());
        // hide the discount row
        ((View) holder.discount.getParent()).setVisibility(View.GONE);
    }

    @SuppressWarnings("WeakerAccess")
    static class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.quantity)
        TextView quantity;
        @BindView(R.id.extra)
        TextView extra;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.discount)
        TextView discount;

        /**
         * The item currently shown by this holder, set on each bind.
         */
        RealmCartItem orderItem;
    }
}
