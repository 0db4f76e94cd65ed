/*
 * Shows the receipt for one order whose id arrives in the fragment arguments. On every start the
 * fragment asks ReceiptPresenter to load that order, and the presenter answers through two calls.
 * initOrder fills in the date, meal type, site, address, table and item count. initOrderDetail
 * then adds the total and payment method to the order that initOrder stored. Rows with nothing to
 * show are hidden through the label's grandparent view, and the two buttons pass the stored order
 * on to the navigator.
 */
package nz.co.evretro.ui.orders;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.network.response.NotificationsResponse;
import nz.co.evretro.data.realm.RealmAddress;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.data.realm.order.RealmOrderDetail;
import nz.co.evretro.data.realm.order.RealmOrderPaymentMethod;
import nz.co.evretro.data.realm.order.RealmOrderType;
import nz.co.evretro.service.EvretroAnalytics;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.checkout.CartFragment;

public class ReceiptFragment extends MvpFragment implements ReceiptMvp {
    /**
     * Argument key written by newInstance and read in onStart. If the fragment is created any
     * other way, getArguments() is null there.
     */
    private static final String ARG_ORDER_ID = "orderId";

    @BindView(R.id.receipt_body) LinearLayout receiptBody;
    @BindView(R.id.date) TextView lblDate;
    @BindView(R.id.meal_type) TextView lblMealType;
    @BindView(R.id.street) TextView lblStreet;
    @BindView(R.id.address) TextView lblAddress;
    @BindView(R.id.order) TextView lblOrder;
    @BindView(R.id.items) TextView lblItems;
    @BindView(R.id.cost) TextView lblCost;
    @BindView(R.id.paid_by) TextView lblPaidBy;
    @BindView(R.id.table) TextView lblTable;

    /**
     * Dagger fills this field first; Moxy then obtains the same object through providePresenter
     * and binds it back into this field.
     */
    @InjectPresenter
    @Inject
    ReceiptPresenter mPresenter;

    private RealmOrder order;

    public static ReceiptFragment newInstance(int orderId) {
        ReceiptFragment fragment = new ReceiptFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER_ID, orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    ReceiptPresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including when returning from another screen, so the receipt is
        // reloaded each time the fragment becomes visible.
        mPresenter.loadOrder(getArguments().getInt(ARG_ORDER_ID));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_receipt, container, false);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // savedInstanceState is null only on a fresh creation. The receipt view is therefore
        // tracked once and not again after a restore such as a rotation.
        if (savedInstanceState == null) {
            EvretroAnalytics.trackViewReceipt();
        }

        getActionBar().setTitle(R.string.receipt_title_receipt);
    }

    @Override
    public void initOrder(RealmOrder order) {
        receiptBody.setVisibility(View.VISIBLE);

        // Kept for initOrderDetail and both click handlers, which all read it.
        this.order = order;

        lblOrder.setText(getString(R.string.order_check_in_label_order_number, order.getNcrId()));
        // The literal " at " is quoted so it is not read as pattern letters. hh (01–12) combined
        // with aa gives output such as "05-03-2020 at 02:30 PM".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy' at 'hh:mm aa", Locale.US);
        lblDate.setText(simpleDateFormat.format(NotificationsResponse.Notification.parseDate(order.getExpectedTime())));

        // For an UNDEFINED type, the row containing the label (two levels up) is hidden rather
        // than left blank.
        if (order.getType() != RealmOrderType.Type.UNDEFINED) {
            lblMealType.setText(order.getOrderType().getLabel());
        } else {
            ((View) lblMealType.getParent().getParent()).setVisibility(View.GONE);
        }

        lblStreet.setText(order.getSite().getName());

        RealmAddress address = order.getSite().getAddress();
        // Example: line1 "1 Main St", line2 "Unit 2", city "Wellington" and postcode "6011" give
        // "1 Main St, Unit 2", a line break, then "Wellington, 6011". A null part is printed as
        // "null".
        String formattedAddress = String.format(Locale.US, "%s, %s\n%s, %s",
                address.getLine1(),
                address.getLine2(),
                address.getCity(),
                address.getPostcode());
        lblAddress.setText(formattedAddress);

        // The table row is hidden the same way as the meal type row when the order has no table.
        if (!order.hasTable()) {
            ((View) lblTable.getParent().getParent()).setVisibility(View.GONE);
        } else {
            lblTable.setText(order.getTable());
        }

        lblItems.setText(CartFragment.itemCount(getContext(), order.getTotalItemCount()));
    }

    @Override
    public void initOrderDetail(RealmOrderDetail orderDetail) {
        receiptBody.setVisibility(View.VISIBLE);

        // Requires initOrder to have run first, because order is set only there. The detail is
        // attached to the same object that onShowDetailClicked later passes on.
        order.setOrderDetail(orderDetail);

        lblCost.setText(String.format(Locale.US, "Total: %s", orderDetail.getTotalAmount()));

        RealmOrderPaymentMethod paymentMethod = orderDetail.getPaymentMethod();

        // With no payment method the row is hidden. For PayPal it shows the email held on the
        // credit card object. Any other method shows the card type in bold, followed by the
        // "ending in" text built from the last four digits.
        if (paymentMethod == null) {
            ((View) lblPaidBy.getParent().getParent()).setVisibility(View.GONE);
        } else if (paymentMethod.isPayPal()) {
            lblPaidBy.setText(paymentMethod.getCreditCard().getEmail());
        } else {
            lblPaidBy.setText(Html.fromHtml(String.format(Locale.US, "<b>%s</b> %s",
                    paymentMethod.getCreditCard().getType(),
                    getString(R.string.payment_settings_label_ending_in, paymentMethod.getCreditCard().getLast4()))));
        }
    }

    @OnClick(R.id.show_detail)
    public void onShowDetailClicked() {
        // Both handlers use the order stored by initOrder, so they rely on it having run before
        // the click.
        navigator.showOrderDetail(order);
    }

    @OnClick(R.id.show_receipt)
    public void onShowReceiptClicked() {
        navigator.showPaymentLog(order.getId());
    }

}
