/*
 * Tests the orders tab of the app after checkout, driven through Robolectric against the ApiServer
 * and BillingGateway classes. Each test places one or two orders through shop() and the static
 * Shopper helpers. It moves orders on by setting their status on ApiServer, then reads the order
 * pages of the tab's ViewPager, the history list, the receipt and the order detail. The private
 * helpers find pages of the OrderPagerFragment and poll until a page of the wanted class has its
 * view. BillingGateway's payment switch is static and shared between tests, so the @After method
 * turns it back off after each test.
 */
package nz.co.evretro;

import static nz.co.evretro.AppRun.idle;
import static nz.co.evretro.AppRun.waitFor;
import static nz.co.evretro.Shopper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import nz.co.evretro.data.model.CheckIn;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.stub.server.ApiServer;
import nz.co.evretro.stub.server.BillingGateway;
import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.checkout.CheckInPaymentFragment;
import nz.co.evretro.ui.checkout.CheckoutFragment;
import nz.co.evretro.ui.checkout.PaymentCompleteFragment;
import nz.co.evretro.ui.orders.HistoryFragment;
import nz.co.evretro.ui.orders.OrderDetailFragment;
import nz.co.evretro.ui.orders.OrderPagerFragment;
import nz.co.evretro.ui.orders.OrdersFragment;
import nz.co.evretro.ui.orders.ReceiptFragment;
import nz.co.evretro.ui.orders.order.OrderCheckInFragment;
import nz.co.evretro.ui.orders.order.OrderStatusFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The orders tab after an order is placed — status, check-in, finishing, history, receipt, reorder. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * Order status codes given to ApiServer.setOrderStatus; the tests read CLOSED as an order
     * whose food is ready and KITCHEN_COOKING as one that is not.
     */
    private static final int KITCHEN_COOKING = 4, CLOSED = 6;

    /**
     * Null at the start of each test, because JUnit creates a new instance per test; shop() starts
     * the app only when the test has not already.
     */
    private MainActivity activity;

    /**
     * payAsTakeaway turns payments on, and the setting is static, so it is reset here so the next
     * test again sees charges decline.
     */
    @After
    public void chargesDeclineAgain() {
        // Runs even when the test fails, so a failure cannot leave payments on for later tests.
        BillingGateway.setPays(false);
    }

    @Test
    public void currentOrdersShowEachOnesStatus() throws Exception {
        activity = AppRun.start().get();
        // Before any order is placed, the placed-orders page shows its empty view in this state.
        assertEquals(4, ((EmptyView) waitFor(() -> child(OrdersFragment.class)).getView().findViewById(R.id.emptyView)).getState());

        // The first order is minimised rather than checked in and is then set to CLOSED, while the
        // second is taken to check-in, so the two pages show different states.
        RealmOrder first = shop("orders-status@example.com", 103);
        click(screen(activity, PaymentCompleteFragment.class), R.id.minimize);
        ApiServer.setOrderStatus(first.getId(), CLOSED);
        addToCart(activity, 1, 101);
        RealmOrder second = checkout(activity);
        click(screen(activity, PaymentCompleteFragment.class), R.id.check_in);

        // The newest order is on page 0, so on the first page the left arrow is gone and only the
        // right one shows.
        Fragment newest = page(OrderCheckInFragment.class);
        assertEquals("Order #" + second.getNcrId(), text(newest, R.id.order));
        assertEquals("Queen Street", text(newest, R.id.site));
        View orders = child(OrdersFragment.class).getView();
        assertEquals(View.GONE, orders.findViewById(R.id.arrow_left).getVisibility());
        assertEquals(View.VISIBLE, orders.findViewById(R.id.arrow_right).getVisibility());

        ((ViewPager) orders.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Page 1 holds the older, closed order, whose banner reads food ready; it is the last
        // page, so the right arrow is gone.
        Fragment ready = page(OrderStatusFragment.class);
        assertEquals("Order #" + first.getNcrId(), text(ready, R.id.order));
        assertEquals(activity.getString(R.string.order_status_label_food_ready), text(ready, R.id.banner));
        assertEquals(View.GONE, orders.findViewById(R.id.arrow_right).getVisibility());
    }

    @Test
    public void checkInWithTypeAndTableOrCancel() throws Exception {
        // shop() starts the app here, since this test has not.
        RealmOrder first = shop("orders-checkin@example.com", 103);
        click(screen(activity, PaymentCompleteFragment.class), R.id.minimize);
        addToCart(activity, 1, 101);
        RealmOrder second = checkout(activity);
        click(screen(activity, PaymentCompleteFragment.class), R.id.check_in);

        Fragment checkIn = page(OrderCheckInFragment.class);
        orderType(checkIn, "Dine in");
        click(checkIn, R.id.submit_order);
        // Dine-in needs a table number, so submitting without one shows the error toast and stays
        // on check-in.
        assertEquals(activity.getString(R.string.order_check_in_error_table_number), ShadowToast.getTextOfLatestToast());
        table(checkIn, "12");
        click(checkIn, R.id.submit_order);
        // The check-in sent to the payment screen carries the second order's id, the DineIn type
        // and table 12.
        CheckIn sent = screen(activity, CheckInPaymentFragment.class).getArguments().getParcelable("checkIn");
        assertEquals(second.getId(), sent.getOrderId());
        assertEquals("DineIn", sent.getOrderType().getTypeString());
        assertEquals("12", sent.getTableNumber());
        // Going back leaves that check-in unpaid, so the same order is checked in again below as
        // takeaway.
        activity.onBackPressed();
        idle();

        payAsTakeaway(page(OrderCheckInFragment.class));
        Fragment status = page(OrderStatusFragment.class);
        assertEquals("Order #" + second.getNcrId(), text(status, R.id.order));
        assertEquals(activity.getString(R.string.order_status_label_food_on_way), text(status, R.id.banner));

        ((ViewPager) child(OrdersFragment.class).getView().findViewById(R.id.viewpager)).setCurrentItem(1);
        Fragment other = page(OrderCheckInFragment.class);
        assertEquals("Order #" + first.getNcrId(), text(other, R.id.order));
        click(other, R.id.cancel_order);
        confirm(other, "confirm_remove");
        // After the removal is confirmed, the pager polls down to a single page, holding the
        // second order.
        waitFor(() -> ((ViewPager) child(OrdersFragment.class).getView().findViewById(R.id.viewpager)).getAdapter().getCount() == 1);
        assertEquals("Order #" + second.getNcrId(), text(page(OrderStatusFragment.class), R.id.order));
    }

    @Test
    public void doneFinishesAReadyOrder() throws Exception {
        RealmOrder order = shop("orders-done@example.com", 103);
        // The order goes straight to check-in and is then set to cooking; changePage shows its
        // page.
        click(screen(activity, PaymentCompleteFragment.class), R.id.check_in);
        ApiServer.setOrderStatus(order.getId(), KITCHEN_COOKING);
        nav(activity).changePage(order.getId());

        // Not ready yet: "Done" only goes back to the menu.
        click(page(OrderStatusFragment.class), R.id.done);
        // The home pager's first item is taken here to be the menu, and the order is still listed
        // afterwards, because Done on an order that is not ready neither finishes nor removes it.
        assertEquals(0, ((ViewPager) tab(OrderPagerFragment.class).getParentFragment().getView().findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals(1, ((ViewPager) child(OrdersFragment.class).getView().findViewById(R.id.viewpager)).getAdapter().getCount());

        ApiServer.setOrderStatus(order.getId(), CLOSED);
        // Switches home tabs and back to the order so its page shows the new CLOSED status;
        // ready() then waits for the food-ready banner.
        nav(activity).changeHomeTab(3);
        nav(activity).changePage(order.getId());
        click(ready(), R.id.done);
        // Once the only current order is finished, the placed-orders page falls back to its empty
        // view, and the order moves to history.
        waitFor(() -> child(OrdersFragment.class).getView().findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        nav(activity).changePage(2, OrderPagerFragment.HISTORY);
        assertEquals("Order #" + order.getNcrId(), text(historyRow(0), R.id.order));
    }

    @Test
    public void historyReceiptAndOrderDetails() throws Exception {
        activity = AppRun.start().get();
        logIn(activity, "orders-history@example.com");
        chooseStore(activity, 0);
        // Raising the quantity once before adding puts two of the product in the order, which the
        // history row and receipt count as 2 items.
        Fragment burgers = product(activity, 1, 101);
        click(burgers, R.id.increase_quantity);
        click(burgers, R.id.add_to_cart);
        // Leaves the product screen before checking out.
        activity.onBackPressed();
        RealmOrder order = checkout(activity);
        click(screen(activity, PaymentCompleteFragment.class), R.id.check_in);
        payAsTakeaway(page(OrderCheckInFragment.class));
        // The order has to be paid and then closed before Done finishes it into history.
        ApiServer.setOrderStatus(order.getId(), CLOSED);
        nav(activity).changePage(order.getId());
        click(ready(), R.id.done);
        nav(activity).changePage(2, OrderPagerFragment.HISTORY);

        // The times read on a 12-hour clock: 2:30 pm is "02:30 PM", not "14:30 PM".
        View row = historyRow(0);
        assertEquals("Order #" + order.getNcrId(), text(row, R.id.order));
        assertTrue(text(row, R.id.date), text(row, R.id.date).endsWith(" at 02:30 PM"));
        assertEquals("Queen Street", text(row, R.id.site));
        assertEquals("2 items Takeaway", text(row, R.id.status)); // the order's count, not its cart's
        row.performClick();

        ReceiptFragment receipt = receipt();
        assertEquals("Order #" + order.getNcrId(), text(receipt, R.id.order));
        assertTrue(text(receipt, R.id.date).endsWith(" at 02:30 PM"));
        assertEquals("Takeaway", text(receipt, R.id.meal_type));
        // The table is 7 even for takeaway, because payAsTakeaway types 7 into the table field.
        assertEquals("7", text(receipt, R.id.table));
        assertEquals("Queen Street", text(receipt, R.id.street));
        assertEquals("120 Queen Street, Auckland Central\nAuckland, 1010", text(receipt, R.id.address));
        assertEquals("2 items", text(receipt, R.id.items));
        assertEquals("Total: $17.00", text(receipt, R.id.cost));
        assertEquals("Visa Ending in 1111", text(receipt, R.id.paid_by));

        click(receipt, R.id.show_detail);
        OrderDetailFragment detail = screen(activity, OrderDetailFragment.class);
        assertEquals("Classic Burger", text(row(detail.getView().findViewById(R.id.list), 0), R.id.name));
        assertEquals("Total: $17.00", text(detail, R.id.price));
        // The discount's parent row is hidden, so an order with no discount shows no discount
        // line.
        assertEquals(View.GONE, ((View) detail.getView().findViewById(R.id.discount).getParent()).getVisibility());
    }

    @Test
    public void reorderGoesStraightToCheckout() throws Exception {
        RealmOrder past = shop("orders-reorder@example.com", 103);
        // Opens the receipt from the payment-complete screen and goes on to the detail screen that
        // offers reorder.
        click(screen(activity, PaymentCompleteFragment.class), R.id.order_details);
        click(receipt(), R.id.show_detail);
        click(screen(activity, OrderDetailFragment.class), R.id.reorder);

        CheckoutFragment checkout = screen(activity, CheckoutFragment.class);
        assertEquals("1 item", text(checkout, R.id.items));
        assertEquals("Total: $8.00", text(checkout, R.id.price));
        // Reordering places a separate order, with its own id, for the same $8.00 as the original.
        RealmOrder again = order(activity);
        assertNotEquals(past.getId(), again.getId());
        assertEquals(8.00, again.getTotalAmountNum(), 0.001);
        click(screen(activity, PaymentCompleteFragment.class), R.id.check_in);
        // Both the original order and the reorder are now current, so the pager has two pages.
        assertEquals(2, ((ViewPager) child(OrdersFragment.class).getView().findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    /** Starts the app, logs in as a new customer, chooses Queen Street and orders one product. */
    private RealmOrder shop(String email, int productId) throws Exception {
        // Reuses the app a test has already started, so steps done beforehand stay in place.
        if (activity == null) activity = AppRun.start().get();
        logIn(activity, email);
        chooseStore(activity, 0);
        addToCart(activity, 1, productId);
        return checkout(activity);
    }

    /** Checks in as takeaway at table 7 and pays with the card on file (tapped, as it may not be chosen yet). */
    private void payAsTakeaway(Fragment checkIn) {
        // Picking the type first matters: table() writes only into the field of the panel that is
        // visible.
        orderType(checkIn, "Takeaway");
        table(checkIn, "7");
        click(checkIn, R.id.submit_order);
        CheckInPaymentFragment payment = screen(activity, CheckInPaymentFragment.class);
        // The Total label appears only once the payment screen has loaded its order, so tapping
        // any earlier could act on an empty screen.
        waitFor(() -> text(payment, R.id.price).startsWith("Total")); // its order has loaded
        // Tapping the first saved card selects it even if it is not already chosen.
        row(payment.getView().findViewById(R.id.payment_method), 0).findViewById(R.id.top_view).performClick();
        // Payments are turned on just before paying, so the charge goes through; the @After method
        // turns them off again.
        BillingGateway.setPays(true);
        click(payment, R.id.pay_now);
        // Returns only after the paid order's status page is shown.
        page(OrderStatusFragment.class);
    }

    /**
     * Clicks every radio button whose text is exactly the label; an unknown label clicks nothing
     * and leaves the type as it was.
     */
    private static void orderType(Fragment checkIn, String label) {
        RadioGroup types = checkIn.getView().findViewById(R.id.order_types);
        for (int i = 0; i < types.getChildCount(); i++) {
            View child = types.getChildAt(i);
            if (child instanceof RadioButton && ((RadioButton) child).getText().toString().equals(label)) child.performClick();
        }
        idle();
    }

    /** Types into the table number field the chosen order type shows. */
    private static void table(Fragment checkIn, String number) {
        // Sets the text in every visible child of the group that has a table field; hidden panels
        // are left alone.
        RadioGroup types = checkIn.getView().findViewById(R.id.order_types);
        for (int i = 0; i < types.getChildCount(); i++) {
            View panel = types.getChildAt(i);
            if (panel.getVisibility() == View.VISIBLE && panel.findViewById(R.id.table_number) != null) {
                ((TextView) panel.findViewById(R.id.table_number)).setText(number);
            }
        }
    }

    private <T extends Fragment> T tab(Class<T> type) {
        return Shopper.tab(activity, type);
    }

    /** A page of the orders tab (placed orders or history). */
    private <T extends Fragment> T child(Class<T> type) {
        // Returns null while the page is not yet created or has no view, so callers that may run
        // early wrap this call in waitFor.
        OrderPagerFragment pager = tab(OrderPagerFragment.class);
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    /** The order page shown, once it is of the given class. */
    private <T extends Fragment> T page(Class<T> type) {
        return waitFor(() -> {
            OrdersFragment orders = child(OrdersFragment.class);
            ViewPager pager = orders == null ? null : orders.getView().findViewById(R.id.viewpager);
            if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() == 0) return null;
            // Asks the adapter for the fragment at the current item rather than scanning the
            // children, so the page the user sees is the one tested.
            Object shown = pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            // Returns null until the pager exists, has at least one page, and shows a page of the
            // type with a view, so waitFor keeps polling.
            return type.isInstance(shown) && ((Fragment) shown).getView() != null ? type.cast(shown) : null;
        });
    }

    /** The order's page once the store has its food ready. */
    private Fragment ready() {
        return waitFor(() -> {
            Fragment page = page(OrderStatusFragment.class);
            // Waits inside a wait: page() first waits for a status page, then this checks its
            // banner and polls again until it reads food ready.
            return text(page, R.id.banner).equals(activity.getString(R.string.order_status_label_food_ready)) ? page : null;
        });
    }

    /** The receipt, once its order has loaded. */
    private ReceiptFragment receipt() {
        ReceiptFragment receipt = screen(activity, ReceiptFragment.class);
        // The cost reads Total only after the receipt has loaded its order, so the reads that
        // follow see its data.
        waitFor(() -> text(receipt, R.id.cost).startsWith("Total"));
        return receipt;
    }

    private View historyRow(int position) {
        // Waits for the history page to exist, then takes the row at the given position of its
        // list.
        return row(waitFor(() -> child(HistoryFragment.class)).getView().findViewById(R.id.list), position);
    }
}
