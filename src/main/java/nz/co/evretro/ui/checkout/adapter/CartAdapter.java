/*
 * Shows the cart's Realm items as RecyclerView rows and reports row, delete and select-options
 * taps to a Listener. Rows are inflated from item_cart and filled in onBindViewHolder. Because
 * holders are reused, visibility is reset before the coupon rules are applied. A coupon item that
 * still needs a choice hides its quantity, price and extras and shows a select-options button
 * instead.
 */
package nz.co.evretro.ui.checkout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Locale;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.Coupon.RealmCouponInUse;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.ui.favourites.adapter.RecyclerItemTouchHelper;

public class CartAdapter extends RealmRecyclerViewAdapter<RealmCartItem, CartAdapter.ViewHolder> {

    private Listener listener;
    private RealmCouponInUse couponInUse;

    public CartAdapter(@Nullable OrderedRealmCollection<RealmCartItem> data, RealmCouponInUse couponInUse, Listener listener) {
        // true turns on automatic updates, so the list refreshes when the Realm collection
        // changes.
        super(data, true);
        this.listener = listener;
        this.couponInUse = couponInUse;
    }

    @Override
    public CartAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cart, parent, false);
        return new CartAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CartAdapter.ViewHolder holder, int position) {
        final RealmCartItem cartItem = getItem(position);
        // The click lambdas read holder.cartItem when tapped, so they report the item the holder
        // shows at that moment.
        holder.cartItem = cartItem;
        holder.name.setText(cartItem.getProduct().getName());
        // A quantity of 3 shows as "x3" and a price of 12.5 as "$12.50"; Locale.US keeps the dot
        // as the decimal separator.
        holder.quantity.setText(String.format(Locale.US, "x%s", String.valueOf(cartItem.getQuantity())));
        holder.extra.setText(cartItem.getExtras());
        holder.price.setText(String.format(Locale.US, "$%.2f", cartItem.getPrice()));
        // events
        holder.itemView.setOnClickListener(v -> listener.onCartItemClicked(holder.cartItem));
        holder.btnDelete.setOnClickListener(v -> listener.onCartItemDeleteClicked(holder.cartItem));
        holder.btnSelectOptions.setOnClickListener(v -> listener.onCartItemSelectOptionClicked(holder.cartItem));
        // reset
        holder.btnSelectOptions.setVisibility(View.GONE);
        holder.quantity.setVisibility(View.VISIBLE);
        holder.price.setVisibility(View.VISIBLE);
        holder.extra.setVisibility(View.VISIBLE);
        // coupon
        if (cartItem.hasCoupon()) {
            holder.couponBadgeView.setVisibility(View.VISIBLE);
            // Options are needed for a combo that has not been chosen yet, or for any mandatory
            // item. A chosen combo that is not mandatory shows as a normal row.
            if ((cartItem.isCombo() && !cartItem.isComboSelected()) || cartItem.isMandatory()) {
                holder.btnSelectOptions.setVisibility(View.VISIBLE);
                holder.quantity.setVisibility(View.GONE);
                holder.price.setVisibility(View.GONE);
                holder.extra.setVisibility(View.GONE);
            }
        } else {
            holder.couponBadgeView.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends RecyclerItemTouchHelper.ViewHolder {

        public ViewHolder(View itemView) {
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
        @BindView(R.id.delete)
        View btnDelete;
        @BindView(R.id.coupon_badge_view)
        ImageView couponBadgeView;
        @BindView(R.id.select_options)
        Button btnSelectOptions;

        /**
         * The item currently bound to this holder; it is set in onBindViewHolder and read by the
         * click handlers.
         */
        RealmCartItem cartItem;
    }

    public interface Listener {
        void onCartItemDeleteClicked(RealmCartItem cartItem);

        void onCartItemClicked(RealmCartItem cartItem);

        void onCartItemSelectOptionClicked(RealmCartItem cartItem);
    }
}
