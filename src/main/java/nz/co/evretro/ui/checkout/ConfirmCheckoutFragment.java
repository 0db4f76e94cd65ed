/*
 * Shows the order created for a cart: total, item count, a discount row and the order lines, all
 * read from the cart passed as a fragment argument. Pressing pay asks the presenter for the stored
 * order. onOrderCreated then navigates home, to that order's page and to the payment-complete
 * screen. The presenter is the Dagger-injected instance, handed to Moxy through providePresenter.
 */
package nz.co.evretro.ui.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import icepick.State;

import java.util.Locale;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.Cart;
import nz.co.evretro.data.model.OrderDetail;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.checkout.adapter.CheckoutAdapter;
import nz.co.evretro.util.UiUtils;

public class ConfirmCheckoutFragment extends MvpFragment implements CheckoutMvp {

    private static final String ARG_CHECKOUT = "cart";

    Cart cart;

    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.items) TextView items;
    @BindView(R.id.price) TextView price;
    @BindView(R.id.discount) TextView discount;

    @InjectPresenter @Inject
    CheckoutPresenter mPresenter;

    @State boolean needAuthorization;

    /**
     * The cart travels as a Parcelable argument, so it is rebuilt when the fragment is recreated.
     */
    public static ConfirmCheckoutFragment newInstance(Cart checkout) {

        ConfirmCheckoutFragment fragment = new ConfirmCheckoutFragment();

        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_CHECKOUT, checkout);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so the cart exists before onViewStateRestored fills the views.
        cart = getArguments().getParcelable(ARG_CHECKOUT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_confirm_checkout, container, false);
    }

    /**
     * Returns the Dagger-injected field, so the binder assigns that same instance back to
     * mPresenter.
     */
    @ProvidePresenter
    CheckoutPresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        getActionBar().setTitle(getString(R.string.order_detail_title_order_details));

        // Locale.US fixes a dot decimal: 12.5 is shown as "Total: $12.50".
        price.setText(String.format(Locale.US, "Total: $%.2f", cart.getOrderDetail().getTotalAmountNum()));
        items.setText(CartFragment.itemCount(getContext(), cart.getItemCount()));
        discount.setText(String.format(Locale.US, "-%s", cart.getOrderDetail().getDiscount()));
        // The whole discount row, the TextView's parent, is hidden unless getDiscountNum is above
        // 0.
        UiUtils.showView((View) discount.getParent(), cart.getOrderDetail().getDiscountNum() > 0);

        setupList();
    }

    private void setupList() {

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
        list.addItemDecoration(itemDecoration);

        // Order lines and combos are merged into one OrderDetail so the adapter gets a single list
        // of cart items.
        OrderDetail orderDetail = new OrderDetail(cart.getOrderDetail().getOrderLines(), cart.getOrderDetail().getOrderCombos());

        list.setAdapter(new CheckoutAdapter(orderDetail.getCartItems()));
    }

    @OnClick(R.id.pay_now)
    public void onPayNowClicked() {
        checkOut();
    }

    /**
     * The order already exists, so paying only fetches it through orderCreated and does not run
     * requestCheckout again.
     */
    private void checkOut() {
        mPresenter.orderCreated(cart);
    }

    /**
     * This screen only calls orderCreated, so it never triggers these two callbacks; both do
     * nothing.
     */
    @Override
    public void onNotOpenAtPreferredDate() {
    }

    @Override
    public void onCouponApplied(Cart cart) {

    }

    @Override
    public void onOrderCreated(RealmOrder orderDetail) {
        // Returns to home before switching to the order's page and showing the payment result.
        navigator.popToHome();
        navigator.changePage(orderDetail.getId());
        navigator.showPaymentComplete(orderDetail);
    }
}
