/*
 * Shows the status of one order and lets the user finish it. newInstance puts the order into the
 * fragment arguments, onCreate reads it back, and setupStatus draws it into the labels, picture,
 * banner and button once the view state is restored. The Done button, the confirmation dialog and
 * the receipt link then route by order status to OrderCheckInPresenter.completeOrder, the home
 * menu tab or the receipt screen. The presenter is the instance injected into mPresenter, which
 * providePresenter hands to the presenter library.
 */
package nz.co.evretro.ui.orders.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.realm.RealmUtils;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.data.realm.order.RealmOrderType;
import nz.co.evretro.ui.base.dialog.AlertDialogFragment;
import nz.co.evretro.ui.base.dialog.BaseDialogFragment;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.navigation.HomeFragment;

public class OrderStatusFragment extends MvpFragment implements OrderCheckInMvp {

    @BindView(R.id.done)
    Button btnDone;
    @BindView(R.id.banner)
    TextView banner;
    @BindView(R.id.paidLayout)
    LinearLayout paidLayout;
    @BindView(R.id.order)
    TextView lblOrder;
    @BindView(R.id.site)
    TextView site;
    @BindView(R.id.line1)
    TextView line1;
    @BindView(R.id.line2)
    TextView line2;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.pickup_condiments)
    TextView pickupCondiments;

    /**
     * newInstance stores the order under this key and onCreate reads it back, so both must use the
     * same key.
     */
    private static final String ARG_ORDER = "order";
    /**
     * Filled by dependency injection and then handed to the presenter library through
     * providePresenter, so both annotations refer to one instance.
     */
    @InjectPresenter
    @Inject
    OrderCheckInPresenter mPresenter;
    private RealmOrder order;

    public static OrderStatusFragment newInstance(RealmOrder order) {
        OrderStatusFragment fragment = new OrderStatusFragment();
        Bundle args = new Bundle();
        // The order travels in the arguments Bundle rather than a field, and Android keeps
        // fragment arguments when the fragment is recreated.
        args.putParcelable(ARG_ORDER, order);
        fragment.setArguments(args);
        return fragment;
    }

    @ProvidePresenter
    OrderCheckInPresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been created through newInstance; without arguments,
        // getArguments() returns null.
        order = getArguments().getParcelable(ARG_ORDER);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_order_status, container, false);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // The views are filled only when the bound label exists and RealmUtils.isValid accepts the
        // order; otherwise the layout's default content stays.
        if (lblOrder != null && RealmUtils.isValid(order)) {
            lblOrder.setText(getString(R.string.order_check_in_label_order_number, order.getNcrId()));
            site.setText(order.getSite().getName());

           setupStatus();
        }
    }

    /**
     * Three separate switches set, in turn, the pickup text, the two status lines with the
     * picture, and the banner, button and paid section. For example, a CLOSED drive-thru order
     * gets the counter text, the drive-thru picture, the food-ready banner, the done button text
     * and a visible paid section.
     */
    private void setupStatus() {
        // Only dine-in and carry-out orders show the pickup condiments text; for other types its
        // visibility stays as the layout set it.
        switch (order.getType()) {
            case DINE_IN:
            case CARRY_OUT:
                pickupCondiments.setVisibility(View.VISIBLE);
                break;
        }

        switch (order.getStatus()) {
            case PAYMENT_FAILED:
            case EXPIRED:
            case PAYMENT_INVALID_NCR_ORDER:
            case PAYMENT_RECEIVED:
                line1.setText(R.string.order_status_label_cant_complete);
                line2.setVisibility(View.GONE);
                image.setImageResource(R.drawable.error_sad);
                break;
            case PRICE_CHANGED:
                line1.setText(R.string.order_status_label_price_changed);
                line2.setVisibility(View.GONE);
                image.setImageResource(R.drawable.error_sad);
                break;
            default:
                // This check comes before the site check, so drive-thru orders always get the
                // counter text, even at site id 4. This branch leaves line2's visibility
                // unchanged.
                if (order.getType() == RealmOrderType.Type.DRIVE_THRU) {
                    line1.setText(R.string.order_status_label_present_order_number);
                    line2.setText(R.string.order_status_label_drivethru_counter);
                    image.setImageResource(R.drawable.order_ready_drive_thru);
                } else if (order.getSite().getId() == 4) {
                    line1.setText(getString(R.string.order_status_label_collect_your_number));
                    line2.setVisibility(View.GONE);
                } else {
                    line1.setText(getString(R.string.order_status_label_bringing_food));
                    // Other orders show their table number and make line2 visible again.
                    line2.setText(getString(R.string.order_status_label_table, order.getTable()));
                    line2.setVisibility(View.VISIBLE);
                }
        }

        // PRICE_CHANGED joins the error group here, although the switch above gave it its own
        // message.
        switch (order.getStatus()) {
            case PAYMENT_FAILED:
            case EXPIRED:
            case PRICE_CHANGED:
            case PAYMENT_INVALID_NCR_ORDER:
            case PAYMENT_RECEIVED:
                banner.setText(getString(R.string.dialog_title_error).toUpperCase());
                btnDone.setText(R.string.order_status_button_complete_order);
                paidLayout.setVisibility(View.GONE);
                break;
            case CLOSED:
                banner.setText(R.string.order_status_label_food_ready);
                btnDone.setText(R.string.order_ready_button_done);
                paidLayout.setVisibility(View.VISIBLE);
                break;
            // Any other status changes only the banner and the paid section, so the button keeps
            // its current text.
            default:
                banner.setText(R.string.order_status_label_food_on_way);
                paidLayout.setVisibility(View.VISIBLE);
        }


    }

    @OnClick(R.id.done)
    public void onDoneClicked() {
        // The grouping differs from setupStatus. EXPIRED completes at once like CLOSED, the other
        // error statuses first ask for confirmation, and every other status switches to the home
        // menu tab.
        switch (order.getStatus()) {
            case PAYMENT_FAILED:
            case PAYMENT_RECEIVED:
            case PAYMENT_INVALID_NCR_ORDER:
            case PRICE_CHANGED:
                showResolveErrorDialog();
                break;
            case EXPIRED:
            case CLOSED:
                mPresenter.completeOrder(order);
                break;
            default:
                navigator.changeHomeTab(HomeFragment.MENU);
        }
    }

    public void showResolveErrorDialog() {
        AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                .withTag("order_resolve")
                .withMessage(getString(R.string.order_status_dialog_msg_resolve_error))
                .withNegativeBtn(getString(R.string.dialog_button_no))
                .withPositiveBtn(getString(R.string.dialog_button_yes))
                .isCancellable(true)
                .build();
        // Sets this fragment as the dialog's target fragment, the usual Android way for a dialog
        // to reach its caller; onPositiveBtnClicked below handles the answer.
        dialog.setTargetFragment(this, 0);
        BaseDialogFragment.showDialog(getFragmentManager(), dialog);
    }

    @Override
    public void onPositiveBtnClicked(BaseDialogFragment dialog) {
        // The tag must match the one set in showResolveErrorDialog; taps from dialogs with any
        // other tag are ignored.
        if (dialog.getTag().equals("order_resolve")) {
            mPresenter.completeOrder(order);
        }

    }

    @OnClick(R.id.view_receipt)
    public void onViewReceiptClicked() {
        navigator.showReceipt(order.getId());
    }

    @Override
    public void showOutOfRangeDialog() {

    }
}
