/*
 * Shows one past order's details (an item list, an item count, a total and an optional discount)
 * and offers a reorder button that opens checkout with the same contents. The order is passed as a
 * Parcelable argument by newInstance and read back in onCreate together with its detail object.
 * The views are filled in onViewStateRestored, after the bound views exist. Reordering copies the
 * order's lines and combos out of Realm into a new Cart and hands that cart to the navigator.
 */
package nz.co.evretro.ui.orders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.realm.Realm;

import java.util.Locale;

import nz.co.evretro.R;
import nz.co.evretro.data.model.Cart;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.data.realm.order.RealmOrderDetail;
import nz.co.evretro.ui.base.BaseFragment;
import nz.co.evretro.ui.checkout.CartFragment;
import nz.co.evretro.ui.orders._adapter.OrderItemAdapter;

public class OrderDetailFragment extends BaseFragment {

    private static final String ARG_ORDER = "order";

    @BindView(R.id.items) TextView items;

    @BindView(R.id.price) TextView price;

    @BindView(R.id.list) RecyclerView list;

    @BindView(R.id.discount) TextView discount;

    private RealmOrder order;

    private RealmOrderDetail orderDetail;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment OrderDetailFragment.
     */
    public static OrderDetailFragment newInstance(RealmOrder order) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle args = new Bundle();
        // The order must be Parcelable, and onCreate reads it back under the same key, so the
        // system can rebuild the fragment from its arguments alone.
        args.putParcelable(ARG_ORDER, order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This relies on the fragment having been created through newInstance, which is what sets
        // the ARG_ORDER argument.
        order = getArguments().getParcelable(ARG_ORDER);
        orderDetail = order.getOrderDetail();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_detail, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        getActionBar().setTitle(R.string.order_detail_title_order_details);

        final DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
        list.addItemDecoration(itemDecoration);
        list.setAdapter(new OrderItemAdapter(order.getCartItems()));

        items.setText(CartFragment.itemCount(getContext(), order.getTotalItemCount()));
        // Locale.US keeps a dot as the decimal separator whatever the device locale is, so 12.5 is
        // shown as "Total: $12.50".
        price.setText(String.format(Locale.US, "Total: $%.2f", orderDetail.getTotalAmountNum()));
        // The discount's parent view is shown or hidden as a whole, so the entire discount row
        // disappears when the numeric discount is zero or negative.
        if (orderDetail.getDiscountNum() > 0) {
            ((View) discount.getParent()).setVisibility(View.VISIBLE);
            // The text form of getDiscount gets a minus sign in front; for example, "5.00" is
            // shown as "-5.00".
            discount.setText(String.format(Locale.US, "-%s", orderDetail.getDiscount()));
        } else ((View) discount.getParent()).setVisibility(View.GONE);
    }

    @OnClick(R.id.reorder)
    public void onReorderClicked() {
        // copyFromRealm returns unmanaged copies, so the lines and combos stay usable in the Cart
        // after this instance is closed below.
        Realm realm = Realm.getDefaultInstance();
        navigator.showCheckout(
                Cart.newBuilder()
                        .withItemCount(order.getItemCount())
                        .withTotalAmount(orderDetail.getSubTotalAmountNum())
                        .withMenuId(orderDetail.getMenuId())
                        .withOrderLines(realm.copyFromRealm(orderDetail.getOrderLines()))
                        .withOrderCombos(realm.copyFromRealm(orderDetail.getOrderCombos()))
                        .withItemCount(order.getTotalItemCount())
                        .build()
        );
        // This closes only the instance opened above, and only once the cart has been built and
        // passed on.
        realm.close();
    }
}
