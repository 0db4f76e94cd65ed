/*
 * Shows the cart items of one order as rows with product name, quantity, extras and price.
 * BaseAdapter holds the list given to the constructor and serves getItem. Each row's discount area
 * is hidden on every bind.
 */
package nz.co.evretro.ui.orders._adapter;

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

public class OrderItemAdapter extends BaseAdapter<RealmCartItem, OrderItemAdapter.ViewHolder> {
    public OrderItemAdapter(List<RealmCartItem> items) {
        super(items);
    }

    @Override
    public OrderItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderItemAdapter.ViewHolder holder, int position) {
        RealmCartItem cartItem = getItem(position);
        holder.cartItem = cartItem;
        holder.name.setText(cartItem.getProduct().getName());
        // A quantity of 3 shows as x3.
        holder.quantity.setText(String.format(Locale.US, "x%s", String.valueOf(cartItem.getQuantity())));
        holder.extra.setText(cartItem.getExtras());
        // A price of 4.5 shows as $4.50; Locale.US keeps the dot as the decimal separator.
        holder.price.setText(String.format(Locale.US, "$%.2f", cartItem.getPrice()));
        final View parent = (View) holder.discount.getParent();
        // Hiding the discount view's parent hides the whole discount line, not just its text, and
        // this happens on every bind, so no row shows it.
        parent.setVisibility(View.GONE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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
         * Cart item most recently bound to this row.
         */
        RealmCartItem cartItem;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
