/*
 * Shows one order for check-in: its number, site, date, a payment-failed notice and a radio choice
 * among the order's types, some of which add a table-number field. newInstance puts the RealmOrder
 * in the arguments, onCreate reads it back, and onViewStateRestored fills the bound views from it.
 * Submit checks the choice and the table number, then passes a CheckIn to the navigator. Cancel
 * opens a confirm dialog, and its positive button asks the presenter to delete the order.
 */
package nz.co.evretro.ui.orders.order;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.model.CheckIn;
import nz.co.evretro.data.network.response.NotificationsResponse;
import nz.co.evretro.data.realm.RealmUtils;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.data.realm.order.RealmOrderType;
import nz.co.evretro.ui.base.dialog.AlertDialogFragment;
import nz.co.evretro.ui.base.dialog.BaseDialogFragment;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.util.UiUtils;
import nz.co.evretro.util.view.SingleToast;

public class OrderCheckInFragment extends MvpFragment implements OrderCheckInMvp {
    /**
     * Key under which newInstance stores the order and onCreate reads it.
     */
    private static final String ARG_ORDER = "order";
    @BindView(R.id.to_complete)
    TextView toComplete;
    @BindView(R.id.order_types)
    RadioGroup orderTypes;
    @BindView(R.id.order)
    TextView lblOrder;
    @BindView(R.id.site)
    TextView site;
    @BindView(R.id.date)
    TextView date;
    /**
     * Dagger sets this field and the Moxy binder fetches it through providePresenter, so both
     * refer to the same presenter instance.
     */
    @InjectPresenter
    @Inject
    OrderCheckInPresenter mPresenter;
    @BindView(R.id.paymentFailedLayout)
    LinearLayout paymentFailedLayout;
    private RealmOrder order;
    /**
     * Points at the table-number field of the type layout most recently checked; it stays null
     * until such a radio button is checked.
     */
    private EditText tableNumber;

    public static OrderCheckInFragment newInstance(RealmOrder order) {
        OrderCheckInFragment fragment = new OrderCheckInFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ORDER, order);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    OrderCheckInPresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built by newInstance; otherwise getArguments() is null and this
        // call fails.
        order = getArguments().getParcelable(ARG_ORDER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_check_in, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // When RealmUtils.isValid rejects the order, no view is filled and no order types are
        // added.
        if (!RealmUtils.isValid(order)) return;
        toComplete.setText(Html.fromHtml(getString(R.string.order_check_in_label_submit_at_store)));
        // OR-ing in the underline flag keeps the other paint flags; the number is also the click
        // target that opens the receipt.
        lblOrder.setPaintFlags(lblOrder.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        lblOrder.setText(getString(R.string.order_check_in_label_order_number, order.getNcrId()));
        if (order.getSite() != null)
            site.setText(order.getSite().getName());
        // Only the day is shown here, for example 05/03/2021.
        Date date = NotificationsResponse.Notification.parseDate(order.getExpectedTime());
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        this.date.setText(dateFormat.format(date));
        // The payment-failed notice is visible only for status PAYMENT_FAILED and hidden for every
        // other status.
        if (order.getStatus() == RealmOrder.Status.PAYMENT_FAILED) {
            paymentFailedLayout.setVisibility(View.VISIBLE);
        } else {
            paymentFailedLayout.setVisibility(View.GONE);
        }

        setupOrderTypes();
    }

    private void setupOrderTypes() {
        // With no site, -1 is used, which the checks below treat like any site id other than 4.
        int siteId = order.getSite() != null ? order.getSite().getId() : -1;
        // For each order type, orderTypes gets a radio button, then the dine-in layout if the type
        // takes a table number, then a divider.
        for (RealmOrderType orderType : order.getOrderTypes()) {
            RadioButton rb = (RadioButton) getLayoutInflater().inflate(R.layout.view_radio_button, orderTypes, false);
            // getSelectedOrderType matches this tag against each type's getType to find which type
            // the checked button stands for.
            rb.setTag(orderType.getType());
            rb.setText(orderType.getLabel());
            orderTypes.addView(rb);
            if (orderType.hasTableNumber()) {
                final View layout = getLayoutInflater().inflate(R.layout.view_order_dine_in, orderTypes, false);
                TextView title = layout.findViewById(R.id.title);
                // The listener is attached before the preselection below, so a type that starts
                // checked shows its layout right away.
                rb.setOnCheckedChangeListener((chb, checked) -> {
                    UiUtils.showView(layout, checked);
                    if (checked) {
                        tableNumber = layout.findViewById(R.id.table_number);
                    }
                    // For site id 4 the title asks the user to collect a number and the field is
                    // hidden; any other id, including -1, asks for a table number. This also runs
                    // when the button is unchecked.
                    if (siteId != 4) {
                        title.setText(getString(R.string.order_check_in_label_enter_table_number));
                        tableNumber.setVisibility(View.VISIBLE);
                    } else {
                        title.setText(getString(R.string.order_status_label_collect_your_number));
                        tableNumber.setVisibility(View.GONE);
                    }
                });
                orderTypes.addView(layout);
            }
            // Preselects the type the order already has.
            if (order.getOrderType().getType() == orderType.getType()) {
                rb.setChecked(true);
            }
            final View view = getLayoutInflater().inflate(R.layout.divider_check_in, orderTypes, false);
            orderTypes.addView(view);
        }
    }

    @OnClick(R.id.submit_order)
    public void onSubmitOrderClicked() {
        // RadioGroup reports -1 when no button is checked.
        if (orderTypes.getCheckedRadioButtonId() == -1) {
            final AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                    .withTag("error")
                    .withMessage(getString(R.string.select_your_order_type))
                    .withPositiveBtn(getString(R.string.dialog_button_ok))
                    .isCancellable(true)
                    .build();
            dialog.setTargetFragment(this, 0);
            BaseDialogFragment.showDialog(getFragmentManager(), dialog);
            return;
        }
        RealmOrderType selected = getSelectedOrderType();
        int siteId = order.getSite() != null ? order.getSite().getId() : -1;
        // A table number is needed only when the chosen type takes one and the site id is not 4;
        // for site 4 the text is sent as it stands, even when empty.
        if (selected.hasTableNumber() && UiUtils.isEmpty(tableNumber) && siteId != 4) {
            SingleToast.makeText(getContext(), R.string.order_check_in_error_table_number, Toast.LENGTH_SHORT).show();
            return;
        }

        UiUtils.hideSoftKeyboard(getActivity());
        // Types without a table number send "-1".
        String tableNumberString = selected.hasTableNumber() ? tableNumber.getText().toString() : "-1";
        navigator.showCheckInPayment(
                CheckIn.newBuilder()
                        .withOrderId(order.getId())
                        .withOrderTYpe(selected)
                        .withTableNumber(tableNumberString)
                        .build()
        );
    }

    /**
     * Returns the order type whose getType equals the tag of the checked button; blockingFirst
     * throws if none matches. The caller runs it only after making sure a button is checked.
     */
    private RealmOrderType getSelectedOrderType() {
        return Observable.fromIterable(order.getOrderTypes())
                .filter(it -> orderTypes.findViewById(orderTypes.getCheckedRadioButtonId()).getTag().equals(it.getType()))
                .blockingFirst();
    }

    @OnClick(R.id.order)
    public void onOrderClicked() {
        navigator.showReceipt(order.getId());
    }

    @OnClick(R.id.cancel_order)
    public void onCancelOrderClicked() {
        confirmCancel();
    }

    @OnClick(R.id.viewPaymentLayout)
    public void onPaymentLogClicked() {
        navigator.showPaymentLog(order.getId());
    }

    private void confirmCancel() {
        final AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                .withTag("confirm_remove")
                .withMessage(getString(R.string.order_check_in_dialog_msg_confirm_remove))
                .withNegativeBtn(getString(R.string.dialog_button_no))
                .withPositiveBtn(getString(R.string.dialog_button_yes))
                .isCancellable(true)
                .build();
        dialog.setTargetFragment(this, 0);
        BaseDialogFragment.showDialog(getFragmentManager(), dialog);
    }

    @Override
    public void onPositiveBtnClicked(BaseDialogFragment dialog) {
        // Only the confirm_remove dialog deletes the order; the positive button of any other
        // dialog does nothing here.
        if (dialog.getTag().equals("confirm_remove")) {
            mPresenter.delete(order.getId());
        }
    }

    @Override
    public void showOutOfRangeDialog() {
        final AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                .withTitle(getString(R.string.checkout_dialog_title_store_too_far))
                .withMessage(getString(R.string.checkout_dialog_msg_checkout_at_store))
                .withPositiveBtn(getString(R.string.dialog_button_close))
                .isCancellable(true)
                .build();
        dialog.setTargetFragment(this, 0);
        BaseDialogFragment.showDialog(getFragmentManager(), dialog);
    }
}
