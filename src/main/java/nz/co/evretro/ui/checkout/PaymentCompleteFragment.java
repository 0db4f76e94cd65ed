/*
 * Shows the screen after an order is paid and routes the user onward. The order travels as a
 * Parcelable fragment argument: newInstance stores it, onCreate reads it back, and
 * onViewStateRestored fills the message, pickup time and store name from it. Every click handler
 * first pops to home. Check-in and details then open the orders tab, and details also shows this
 * order's receipt.
 */
package nz.co.evretro.ui.checkout;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import nz.co.evretro.R;
import nz.co.evretro.data.network.response.OrdersResponse;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.ui.base.BaseFragment;
import nz.co.evretro.ui.base.Pageable;
import nz.co.evretro.ui.navigation.HomeFragment;
import nz.co.evretro.ui.orders.OrderPagerFragment;
import nz.co.evretro.util.DateUtils;

public class PaymentCompleteFragment extends BaseFragment {

    private static final String ARG_ORDER = "order";

    @BindView(R.id.to_complete)
    TextView toComplete;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.store)
    TextView store;

    private RealmOrder order;

    /**
     * Use this instead of the constructor, so the order survives fragment recreation through the
     * arguments bundle.
     */
    public static PaymentCompleteFragment newInstance(RealmOrder order) {
        PaymentCompleteFragment fragment = new PaymentCompleteFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ORDER, order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        order = getArguments().getParcelable(ARG_ORDER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_payment_complete, container, false);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        toComplete.setText(Html.fromHtml(getString(R.string.payment_complete_label_to_complete2)));

        date.setText(formatDate(OrdersResponse.Order.parseDate(order.getExpectedTime())));

        store.setText(order.getSite().getName());
    }

    /**
     * Builds a day part and a 12-hour time joined by a space. The day is the word Today when
     * DateUtils.isToday holds, and otherwise it is day-month-year. For example, 14:05 on the
     * current day gives Today 02:05PM. Locale.US keeps the digits and the AM/PM marker fixed
     * whatever the device language.
     */
    public static String formatDate(Date expectedTime) {
        String day;
        if (DateUtils.isToday(expectedTime)) {
            day = "Today";
        } else {
            day = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(expectedTime);
        }
        String time = new SimpleDateFormat("hh:mma", Locale.US).format(expectedTime);
        return day + " " + time;
    }

    @OnClick(R.id.minimize)
    public void onMimizeClicked() {
        navigator.popToHome();
    }

    /**
     * Goes back to home first, then switches to the orders tab and its placed orders; the order
     * matters because popping home comes before the switch.
     */
    @OnClick(R.id.check_in)
    public void onCheckInClicked() {
        navigator.popToHome();
        navigator.changeHomeTab(HomeFragment.ORDERS);
        navigator.changePage(Pageable.ORDER_TAB, OrderPagerFragment.ORDERS);
    }

    @OnClick(R.id.order_details)
    public void onOrderDetailClicked() {
        // Reuses the check-in navigation, so the receipt is requested only after the stack is back
        // at home with the orders page chosen.
        onCheckInClicked();
        navigator.showReceipt(order.getId());
    }
}
