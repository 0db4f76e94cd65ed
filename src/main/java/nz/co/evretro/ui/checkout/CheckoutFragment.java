/*
 * Shows a checkout screen for one cart: item count, total after any coupon, the chosen store and
 * an order date, then places the order through the presenter. The cart comes in through
 * newInstance arguments. onViewStateRestored fills the views and asks the presenter for stores.
 * showStore records the store and its id on the cart. Pressing order validates the date. A date
 * before the store's price date first needs confirmation in a dialog. The presenter's results
 * arrive through onOrderCreated, onNotOpenAtPreferredDate or onCouponApplied, which set the error
 * or navigate.
 */
package nz.co.evretro.ui.checkout;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import icepick.State;

import java.util.Locale;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.Cart;
import nz.co.evretro.data.network.response.OrdersResponse;
import nz.co.evretro.data.realm.Coupon.RealmCouponInUse;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.dialog.AlertDialogFragment;
import nz.co.evretro.ui.base.dialog.BaseDialogFragment;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.checkout._view.DateTimePickerEditText;
import nz.co.evretro.util.UiUtils;

public class CheckoutFragment extends MvpFragment implements CheckoutMvp {

    private static final String ARG_CART = "cart";
    @InjectPresenter
    @Inject
    CheckoutPresenter mPresenter;

    @BindView(R.id.items)
    TextView items;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.street)
    TextView street;
    @BindView(R.id.address)
    TextView address;
    @State
    Cart cart;
    @NotEmpty
    @BindView(R.id.date)
    DateTimePickerEditText date;

    @BindView(R.id.order)
    Button btnOrder;

    @BindView(R.id.coupon_title)
    TextView couponTitle;

    @BindView(R.id.coupon_discount_price)
    TextView couponDiscountPrice;

    RealmSite store;
    private Validator validator;

    public CheckoutFragment() {
    }

    public static CheckoutFragment newInstance(Cart cart) {
        CheckoutFragment fragment = new CheckoutFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_CART, cart);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read without a null check, so the fragment must be created through
        // newInstance.
        cart = getArguments().getParcelable(ARG_CART);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_checkout, container, false);
    }

    /**
     * Hands the MVP library the field filled by injection, so injection has to happen before the
     * library asks for a presenter, or it gets null.
     */
    @ProvidePresenter
    CheckoutPresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Checkout is tracked only for a fresh view, not when recreated with saved state.
        if (savedInstanceState == null) {
            EvretroAnalytics.trackCheckout();
        }

        date.setManager(getFragmentManager());
        date.setText(date.getCurrentDateTime());

        // Until showStore runs, store stays null, so the store-detail click does nothing and the
        // price-change check is skipped.
        mPresenter.requestStores();

        RealmCouponInUse couponInUse = mPresenter.getCouponInUse();
        double disc = couponInUse != null ? couponInUse.getDiscountNum() : 0;
        // The total is clamped at zero: a cart of 20.00 with a 5 coupon shows 15.00, while a 25
        // coupon shows 0.00 rather than a negative amount.
        double total = cart.getTotalAmount() - disc > 0 ? cart.getTotalAmount() - disc : 0;

        // Locale.US fixes the decimal point, so 15 prints as "Total: $15.00" whatever the device
        // locale.
        price.setText(String.format(Locale.US, "Total: $%.2f", total));
        items.setText(CartFragment.itemCount(getContext(), cart.getItemCount()));


        setupCouponDiscount();

        getActionBar().setTitle(R.string.cart_button_checkout);

        // setup validator
        validator = new Validator(this);
        // onOrderClicked uses the validator, and the validator checks the @NotEmpty date. A
        // passing check calls onValidationSucceeded.
        validator.setValidationListener(this);
    }

    private void setupCouponDiscount(){
        RealmCouponInUse couponInUse = mPresenter.getCouponInUse();
        // With a coupon in use, the order button reads as applying the coupon; otherwise as a new
        // order.
        btnOrder.setText(couponInUse != null ? R.string.checkout_button_apply_coupon : R.string.checkout_button_new_order);
        updateCouponDiscount();
    }

    @OnClick(R.id.show_store)
    public void onShowStoreClicked() {
        if (store == null)
            return;
        // The flag is changed on the shared store object itself, so it stays off for this instance
        // after the detail screen opens.
        store.setSelectable(false);
        navigator.showStoreDetail(store, false);
    }

    @OnClick(R.id.order)
    public void onOrderClicked() {
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // A confirmation is needed only when a store is known, has a price date, and the chosen
        // date falls before it. For example, a price date of June 1 and an order dated May 30 show
        // the dialog, while a blank price date orders at once.
        boolean isSimulatingPriceChange = store != null && !TextUtils.isEmpty(store.getPriceDate())
                && date.getDate().getTime().before(OrdersResponse.Order.parseDate(store.getPriceDate()));

        if (isSimulatingPriceChange) {
            showPriceChangeDialog();
        } else {
            checkoutOrder();
        }
    }

    public void checkoutOrder() {
        // The date is copied onto the cart only now, so the order carries whatever the picker
        // shows at submission.
        cart.setDate(date.getDate());
        mPresenter.checkout(cart);
    }

    private void showPriceChangeDialog() {
        AlertDialogFragment confirmDialog = new AlertDialogFragment.Builder()
                .withTag("price_change")
                .withMessage(store.getPriceMessage())
                .withPositiveBtn(getString(R.string.dialog_button_ok))
                .withNegativeBtn(getString(R.string.dialog_button_cancel))
                .isCancellable(true)
                .build();
        // This fragment is the dialog's target; onPositiveBtnClicked below picks out this dialog
        // by its "price_change" tag.
        confirmDialog.setTargetFragment(this, 0);
        BaseDialogFragment.showDialog(getFragmentManager(), confirmDialog);
    }

    @Override
    public void onPositiveBtnClicked(BaseDialogFragment dialog) {
        // Positive clicks from dialogs with any other tag are ignored here.
        if (dialog.getTag().equals("price_change")) {
            checkoutOrder();
        }
    }

    private void removeCoupon(){
        EvretroAnalytics.trackCancelCoupon(cart.getCoupon().getTitle());
        setupCouponDiscount();
    }

    @Override
    public void showStore(RealmSite store) {
        this.store = store;
        street.setText(store.getName());
        address.setText(store.getAddress().fullString());

        // The site id placed on the cart here is what checkout later sends through
        // mPresenter.checkout.
        cart.setSiteId(store.getId());
    }

    @Override
    public void onOrderCreated(RealmOrder order) {
        // The back stack is cleared to home first, so the page change and payment screen sit on
        // top of home.
        navigator.popToHome();
        navigator.changePage(order.getId());
        navigator.showPaymentComplete(order);
    }

    @Override
    public void onNotOpenAtPreferredDate() {
        date.setError(getString(R.string.checkout_error_not_open));
    }

    @Override
    public void onCouponApplied(Cart cart) {
        // The coupon in use is cleared before leaving; the order id comes from the cart passed in,
        // not from the field.
        mPresenter.removeCouponInUse();
        navigator.popToHome();
        navigator.changePage(cart.getOrderDetail().getId());
        navigator.showConfirmCheckout(cart);
    }

    private void updateCouponDiscount(){
        RealmCouponInUse couponInUse = mPresenter.getCouponInUse();
        // The whole coupon row (the title's parent) shows only for a coupon with at least one
        // product id, though the texts below are set whenever a coupon exists.
        UiUtils.showView((View) couponTitle.getParent(),couponInUse != null && couponInUse.getProductIds().size() > 0);
        if (couponInUse != null){
            couponTitle.setText(getString(R.string.coupon) + " - " + couponInUse.getTitle());
            // A zero discount leaves the price blank instead of showing a minus sign with no
            // amount.
            if (couponInUse.getDiscountNum() == 0){
                couponDiscountPrice.setText("");
            } else {
                couponDiscountPrice.setText("-" + couponInUse.getDiscount());
            }
        }
    }
}
