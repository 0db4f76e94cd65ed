/*
 * Drives the app under Robolectric to check the cart, checkout times, coupon discounts and paying
 * at the store, reading prices, dialogs and toasts straight off the views. Each test builds an
 * OrderScreens session, and most begin from loggedInWithABurger, which picks Queen Street, adds a
 * Classic Burger and logs in so the stored cart holds one line. Helpers at the bottom do the
 * multi-step gestures: opening the cart, using a coupon, building a combo, picking a time, placing
 * the order, adding a card, paying from a simulated GPS fix and swiping a line away. The @Before
 * method shifts the default time zone so the local clock reads about noon. The @After method
 * restores that zone and the billing gateway's pays flag, since tests change both for the whole
 * process.
 */
package nz.co.evretro;

import static nz.co.evretro.OrderScreens.answer;
import static nz.co.evretro.OrderScreens.asking;
import static nz.co.evretro.OrderScreens.click;
import static nz.co.evretro.OrderScreens.dialog;
import static nz.co.evretro.OrderScreens.dialogMessage;
import static nz.co.evretro.OrderScreens.row;
import static nz.co.evretro.OrderScreens.text;
import static nz.co.evretro.OrderScreens.toast;
import static nz.co.evretro.OrderScreens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import io.realm.Realm;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.stub.server.BillingGateway;
import nz.co.evretro.ui.checkout.CartFragment;
import nz.co.evretro.ui.checkout.CheckInPaymentFragment;
import nz.co.evretro.ui.checkout.CheckoutFragment;
import nz.co.evretro.ui.checkout.ConfirmCheckoutFragment;
import nz.co.evretro.ui.checkout.PaymentCompleteFragment;
import nz.co.evretro.ui.coupons.CouponDetailFragment;
import nz.co.evretro.ui.coupons.CouponListFragment;
import nz.co.evretro.ui.orders.ReceiptFragment;
import nz.co.evretro.ui.orders.order.OrderCheckInFragment;
import nz.co.evretro.ui.orders.order.OrderStatusFragment;
import nz.co.evretro.ui.payment.AuthorizationFragment;
import nz.co.evretro.ui.payment.CreditCardFragment;
import nz.co.evretro.ui.payment.PasscodeFragment;
import nz.co.evretro.ui.payment.PaymentLogFragment;
import nz.co.evretro.ui.product.ComboOptionsFragment;
import nz.co.evretro.ui.product.MakeComboFragment;
import nz.co.evretro.ui.product.ProductDetailFragment;
import nz.co.evretro.ui.product.ProductOptionsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cart, checkout, coupons at checkout, and paying and checking in at the store. */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {

    /**
     * Captured once when the class loads, before any test shifts the default zone, so restore()
     * can put the real zone back.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    @Before
    public void noon() {
        // The device's clock reads about noon, when Queen Street is open every day.
        long day = 86_400_000L;
        // Offset that turns the current UTC instant into 12:00 local time: noon minus the UTC time
        // of day already elapsed. At 03:00 UTC it is 12h − 3h = +9h, so the local clock reads
        // 12:00; at 20:00 UTC it is 12h − 20h = −8h, again noon.
        long offset = 12 * 3_600_000L - System.currentTimeMillis() % day;
        // The offset lies between −12 and +12 hours, which fits an int in milliseconds, and
        // becomes the process-wide default zone, so Calendar.getInstance() and the app's times see
        // about noon.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "T4"));
    }

    @After
    public void restore() {
        // Puts the zone back so later test classes in the same JVM don't inherit the shifted
        // clock.
        TimeZone.setDefault(ZONE);
        // Tests that need an approved payment switch the gateway on; switching it off here makes a
        // declined payment the starting point for the next test again.
        BillingGateway.setPays(false);
    }

    @Test
    public void addingAsksToLogInFirstAndAnEditUpdatesTheLine() {
        // Adding to the cart before logging in sends the user to log in; a wrong password first
        // shows the error dialog, and a correct login then finishes the pending add.
        OrderScreens s = new OrderScreens();
        s.chooseStore("Queen Street");
        ProductDetailFragment burger = s.openProduct("Burgers", "Classic Burger");
        click(burger, R.id.add_to_cart);
        String email = OrderScreens.newMember();
        s.logIn(email, "wrong-password");
        // Polls until a dialog is asking with exactly this message, then dismisses it with the
        // positive button.
        AppRun.waitFor(() -> asking() && dialogMessage().equals("The email or password you entered is incorrect."));
        answer(DialogInterface.BUTTON_POSITIVE);
        s.logInAndSkipPasscode(email);
        // The add that started the login completes once logged in, shown by its toast.
        assertEquals("Added to your cart", AppRun.waitFor(() -> toast()));

        CartFragment cart = openCart(s);
        View line = row(cart, R.id.list, "Classic Burger");
        assertEquals("x1", text(line, R.id.quantity));
        // Tapping a cart line reopens the product in edit mode, where the add button reads Update
        // instead of adding.
        click(line);
        ProductDetailFragment edit = s.on(ProductDetailFragment.class);
        assertEquals("Update", text(edit, R.id.add_to_cart));
        click(edit, R.id.options);
        ProductOptionsFragment options = s.on(ProductOptionsFragment.class);
        click(row(options, R.id.options, "Cheese slice"));
        click(options, R.id.done);
        click(edit, R.id.increase_quantity);
        click(edit, R.id.add_to_cart);
        assertEquals("Your cart has been updated", toast());

        cart = openCart(s);
        line = row(cart, R.id.list, "Classic Burger");
        assertEquals("x2", text(line, R.id.quantity));
        assertEquals("$19.00", text(line, R.id.price)); // (8.50 + cheese 1.00) x 2
        assertEquals("Total: $19.00", text(cart, R.id.price));
        // Still a single line: the edit replaced the existing line rather than adding a second
        // one.
        assertEquals(1, ((RecyclerView) view(cart, R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void cartTakesOffTheCouponOnceItsMinimumIsMetAndDropsASwipedLine() {
        // The $2 coupon is taken off the shown total before its minimum is checked: $8.50 − $2.00
        // = $6.50, yet checkout is refused because $8.50 is under the $10 minimum.
        OrderScreens s = loggedInWithABurger();
        CartFragment cart = useCoupon(s, "$2 off your order");
        assertEquals("1 item", text(cart, R.id.items));
        assertEquals("Total: $6.50", text(cart, R.id.price));
        click(cart, R.id.checkout);
        assertEquals("This coupon needs a minimum order of $10.0", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        // Dismissing the refusal leaves the user on the cart.
        assertTrue(s.top() instanceof CartFragment);

        click(cart, R.id.order_more);
        addLargeComboWithOnionRings(s);
        CartFragment two = openCart(s);
        assertEquals("2 items", text(two, R.id.items));
        assertEquals("$14.50", text(row(two, R.id.list, "Classic Burger Combo"), R.id.price));
        assertEquals("Total: $21.00", text(two, R.id.price)); // 8.50 + 14.50 - 2.00

        // Removing the burger leaves the $14.50 combo: $14.50 − $2.00 = $12.50, and because $14.50
        // clears the $10 minimum, checkout now opens with that same total.
        swipeLeft(row(two, R.id.list, "Classic Burger"));
        click(view(row(two, R.id.list, "Classic Burger"), R.id.delete));
        // Waits for the list to redraw after the delete before reading the total.
        AppRun.waitFor(() -> text(two, R.id.items).equals("1 item"));
        assertEquals("Total: $12.50", text(two, R.id.price));
        click(two, R.id.checkout);
        CheckoutFragment checkout = s.on(CheckoutFragment.class);
        assertEquals("Total: $12.50", text(checkout, R.id.price));
    }

    @Test
    public void checkoutAtAChosenTimeCreatesTheOrderAndLeadsToTheOrdersTab() {
        OrderScreens s = loggedInWithABurger();
        click(openCart(s), R.id.checkout);
        CheckoutFragment checkout = s.on(CheckoutFragment.class);
        assertEquals("Place order", text(checkout, R.id.order));
        // The chosen store's street loads after the screen opens, so the test waits for it before
        // picking a time.
        AppRun.waitFor(() -> text(checkout, R.id.street).equals("Queen Street"));

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        pickTime(checkout, tomorrow, 3, 0); // Queen Street opens at 7 or 8
        order(checkout);
        // A time outside the store's hours is rejected as an error on the date field rather than
        // placing the order.
        assertEquals("The store is not open at this time.", ((EditText) view(checkout, R.id.date)).getError().toString());

        // A store closed today still takes tomorrow's order on tomorrow's hours.
        AppRun.waitFor(AppRun::settled);
        // Calendar numbers Sunday as 1, so subtracting one gives Sunday 0 through Saturday 6,
        // which is matched against the weekday id of each service-hours entry of site 1.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        // Removing today's entry closes the store today in the local Realm, while tomorrow's hours
        // stay as they were.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.where(RealmSite.class).equalTo("id", 1)
                .findFirst().getServiceHours().removeIf(hours -> hours.getWeekdayId() == today));
        pickTime(checkout, tomorrow, 12, 30);
        order(checkout);
        PaymentCompleteFragment complete = s.on(PaymentCompleteFragment.class);
        // The completion screen shows the chosen day as day-month-year with 12:30PM, formatted
        // here from the same Calendar used to pick it.
        assertEquals(String.format("%1$td-%1$tm-%1$tY 12:30PM", tomorrow), text(complete, R.id.date));
        assertEquals("Queen Street", text(complete, R.id.store));
        // Placing the order empties the stored cart.
        assertEquals(0, cartLines());

        // Check in switches to the Orders tab and shows the placed order's store.
        click(complete, R.id.check_in);
        OrderCheckInFragment placed = s.find(OrderCheckInFragment.class);
        assertEquals("Orders", s.activity.getSupportActionBar().getTitle());
        assertEquals("Queen Street", text(placed, R.id.site));
    }

    @Test
    public void orderTimeMustBeAheadAndWithinTheStoreHours() {
        OrderScreens s = loggedInWithABurger();
        click(openCart(s), R.id.checkout);
        CheckoutFragment checkout = s.on(CheckoutFragment.class);

        // Midnight today has already passed at about noon, so the picker refuses it with a toast
        // and keeps its dialog open; the negative button then closes it.
        pickTime(checkout, Calendar.getInstance(), 0, 0); // earlier today
        assertEquals("Please choose a time that is not in the past.", toast());
        assertTrue(dialog().isShowing());
        answer(DialogInterface.BUTTON_NEGATIVE);

        Calendar saturday = Calendar.getInstance();
        // Advances at least one day before testing, so the result is always a future Saturday,
        // even when today is one.
        do saturday.add(Calendar.DATE, 1); while (saturday.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY);
        pickTime(checkout, saturday, 1, 30); // Friday's hours run to 2 am
        order(checkout);
        // No error on the date field and the order reaches the completion screen, because 1:30 on
        // Saturday falls within Friday's hours running past midnight.
        assertNull(((EditText) view(checkout, R.id.date)).getError());
        s.on(PaymentCompleteFragment.class);
    }

    @Test
    public void couponedOrderIsConfirmedWithItsDiscount() {
        OrderScreens s = loggedInWithABurger();
        click(useCoupon(s, "$2 off your order"), R.id.order_more);
        addLargeComboWithOnionRings(s);
        click(openCart(s), R.id.checkout);
        CheckoutFragment checkout = s.on(CheckoutFragment.class);
        // With a coupon in the cart the order button names it; the total is $8.50 + $14.50 − $2.00
        // = $21.00.
        assertEquals("Place order with coupon", text(checkout, R.id.order));
        assertEquals("Total: $21.00", text(checkout, R.id.price));

        order(checkout);
        // A couponed order goes through a confirmation screen that repeats the total and shows the
        // discount before paying.
        ConfirmCheckoutFragment confirm = s.on(ConfirmCheckoutFragment.class);
        assertEquals("Total: $21.00", text(confirm, R.id.price));
        assertEquals("-$2.00", text(confirm, R.id.discount));
        assertEquals("2 items", text(confirm, R.id.items));
        click(confirm, R.id.pay_now);
        assertEquals("Queen Street", text(s.on(PaymentCompleteFragment.class), R.id.store));
        assertEquals(0, cartLines());
    }

    @Test
    public void payingAtTheStoreIsDeclinedThenChecksTheOrderIn() {
        // Checks an order in for dining in and pays at the store, passing through a missing table
        // number, a missing payment method, refused then granted location, being too far away, a
        // declined card and an approved second card.
        OrderScreens s = loggedInWithABurger();
        click(openCart(s), R.id.checkout);
        order(s.on(CheckoutFragment.class));
        click(s.on(PaymentCompleteFragment.class), R.id.check_in);

        OrderCheckInFragment placed = s.find(OrderCheckInFragment.class);
        RadioGroup types = view(placed, R.id.order_types);
        click(row(types, "Dine in"));
        click(placed, R.id.submit_order);
        // Dine in needs a table number; submitting without one shows this toast.
        assertEquals(s.activity.getString(R.string.order_check_in_error_table_number), toast());
        ((EditText) view(placed, R.id.table_number)).setText("12");
        click(placed, R.id.submit_order);
        s.on(CheckInPaymentFragment.class);
        s.recreate(); // rebuilt, as a rotation does: the rest goes through the kept presenter

        // Looked up again after the recreate, so the checks run against the fragment now on
        // screen.
        CheckInPaymentFragment pay = s.on(CheckInPaymentFragment.class);
        AppRun.waitFor(() -> text(pay, R.id.price).equals("Total: $8.50"));
        click(pay, R.id.pay_now);
        // No payment method has been added yet, so paying only shows this toast.
        assertEquals("Please choose a payment method.", toast());
        click(pay, R.id.add_payment);
        addCard(s.on(CreditCardFragment.class));
        s.on(CheckInPaymentFragment.class);
        click(pay, R.id.pay_now);
        OrderScreens.answerLocation(s.activity, false); // asked on the activity on screen; refused, nothing is paid

        // Grants fine location and turns the GPS provider on so the following pay attempts read
        // the simulated fixes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager gps = (LocationManager) s.activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        payFrom(pay, gps, -41.2812, 174.7760); // in Wellington
        // From Wellington the payment is refused with the message asking to check out at the
        // store.
        assertEquals(s.activity.getString(R.string.checkout_dialog_msg_checkout_at_store), dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);

        payFrom(pay, gps, -36.8486, 174.7653); // at Queen Street
        // At the store the position passes, but the gateway, not yet set to pay, declines the
        // card.
        assertEquals("Your payment was declined.", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);

        // A second card, chosen for this payment rather than the default Visa.
        click(pay, R.id.add_payment);
        addCard(s.on(CreditCardFragment.class), "5555555555554444");
        s.on(CheckInPaymentFragment.class);
        // Selects the new card's row for this payment before paying.
        click(view(row(pay, R.id.payment_method, "MasterCard"), R.id.top_view));
        BillingGateway.setPays(true);
        payFrom(pay, gps, -36.8486, 174.7653);
        // With the gateway set to pay, the payment goes through and the order status screen shows
        // its done view.
        OrderStatusFragment status = s.find(OrderStatusFragment.class);
        assertTrue(view(status, R.id.done).isShown());

        // The payment log: the chosen card is the one charged.
        click(status, R.id.view_receipt);
        ReceiptFragment receipt = s.on(ReceiptFragment.class);
        AppRun.waitFor(() -> text(receipt, R.id.order).length() > 0);
        click(receipt, R.id.show_receipt);
        RecyclerView logs = view(s.on(PaymentLogFragment.class), R.id.list);
        AppRun.waitFor(() -> logs.getChildCount() == 2); // declined, then paid
        // The log's two entries may come in either order, so the paid one is picked by its title.
        View paid = logs.getChildAt(text(logs.getChildAt(0), R.id.title).startsWith("Order is paid.") ? 0 : 1);
        assertEquals("MasterCard ending in 4444", text(paid, R.id.text));
    }

    @Test
    public void payingAtTheStoreWithAPasscodeAuthorizesTheCheckoutFirst() {
        // A member with a passcode must authorise an at-store payment on an authorisation screen
        // before it goes on.
        OrderScreens s = loggedInWithABurger("2468");
        click(openCart(s), R.id.checkout);
        order(s.on(CheckoutFragment.class));
        click(s.on(PaymentCompleteFragment.class), R.id.check_in);
        OrderCheckInFragment placed = s.find(OrderCheckInFragment.class);
        RadioGroup types = view(placed, R.id.order_types);
        View takeaway = row(types, "Takeaway"); // no range to check, a table number under it
        click(takeaway);
        ((EditText) view(types.getChildAt(types.indexOfChild(takeaway) + 1), R.id.table_number)).setText("7");
        click(placed, R.id.submit_order);
        CheckInPaymentFragment pay = s.on(CheckInPaymentFragment.class);
        AppRun.waitFor(() -> text(pay, R.id.price).equals("Total: $8.50")); // its order has loaded
        click(pay, R.id.add_payment);
        addCard(s.on(CreditCardFragment.class));

        BillingGateway.setPays(true);
        click(s.on(CheckInPaymentFragment.class), R.id.pay_now);
        AuthorizationFragment authorize = s.on(AuthorizationFragment.class);
        assertEquals("Authorise Payment\n$8.50", text(authorize, R.id.message));
        assertEquals("Checkout", s.activity.getSupportActionBar().getTitle());
        MemberSteps.pin("1357");
        // A wrong passcode gives this toast and keeps the authorisation screen on top.
        assertEquals(s.activity.getString(R.string.passcode_error_wrong_passcode), toast());
        assertTrue(s.top() instanceof AuthorizationFragment);
        MemberSteps.pin("2468");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); // the screen closes, then payment goes on
        assertTrue(view(s.find(OrderStatusFragment.class), R.id.done).isShown());
    }

    // ---------------------------------------------------------------------------------------------

    private static OrderScreens loggedInWithABurger() {
        // No passcode: the login skips passcode setup.
        return loggedInWithABurger(null);
    }

    /** Queen Street, with a burger added to the cart through the login the app asks for (setting up a passcode if given). */
    private static OrderScreens loggedInWithABurger(String passcode) {
        OrderScreens s = new OrderScreens();
        s.chooseStore("Queen Street");
        click(s.openProduct("Burgers", "Classic Burger"), R.id.add_to_cart);
        if (passcode == null) {
            s.logInAndSkipPasscode(OrderScreens.newMember());
        } else {
            // With a passcode, logging in raises a dialog offering to set one up; accepting opens
            // the passcode screen, where the code is entered twice.
            s.logIn(OrderScreens.newMember(), "secret1");
            // Waits for a showing dialog of the platform AlertDialog type before answering it.
            AppRun.waitFor(() -> dialog() instanceof android.app.AlertDialog && dialog().isShowing());
            answer(DialogInterface.BUTTON_POSITIVE);
            MemberSteps.activity = s.activity; // for its pin()
            s.on(PasscodeFragment.class);
            MemberSteps.pin(passcode);
            MemberSteps.pin(passcode);
        }
        // Waits until the stored cart holds exactly one line, so each test starts from the burger
        // alone.
        AppRun.waitFor(() -> cartLines() == 1);
        return s;
    }

    private static CartFragment openCart(OrderScreens s) {
        // Opens the cart through the activity's menu item, then lets queued work run so its list
        // and total are drawn before the caller reads them.
        shadowOf(s.activity).clickMenuItem(R.id.cart);
        CartFragment cart = s.on(CartFragment.class);
        AppRun.idle();
        return cart;
    }

    /** Claims the coupon on the coupons tab and uses it, which opens the cart. */
    private static CartFragment useCoupon(OrderScreens s, String title) {
        s.activity.onBackPressed(); // the product, back to home
        ((TabLayout) view(s.home(), R.id.tablayout)).getTabAt(1).select();
        click(row(s.find(CouponListFragment.class), R.id.list, title));
        CouponDetailFragment coupon = s.on(CouponDetailFragment.class);
        click(coupon, R.id.claim);
        // The Use button shows only after the claim has been answered.
        AppRun.waitFor(() -> view(coupon, R.id.use).isShown());
        click(coupon, R.id.use);
        return s.on(CartFragment.class);
    }

    /** From the menu tab: a Large Classic Burger Combo with onion rings and tomato sauce. */
    private static void addLargeComboWithOnionRings(OrderScreens s) {
        ProductDetailFragment combo = s.openProduct("Combos", "Classic Burger Combo");
        // Child 1 of the combo group is the second size button; clicking it opens the combo
        // builder.
        click(((RadioGroup) view(combo, R.id.combo_group)).getChildAt(1));
        MakeComboFragment make = s.on(MakeComboFragment.class);
        // Opens the Side group first, then picks Onion Rings within it.
        click(row(make, R.id.list, "Side"));
        click(row(make, R.id.list, "Onion Rings"));
        // Its options button shows once its options have come (under the loading dialog till then).
        click(AppRun.waitFor(() -> {
            View options = view(row(make, R.id.list, "Onion Rings"), R.id.options);
            // Returning null keeps waitFor polling; the options view is returned, and then
            // clicked, once it is shown.
            return options.isShown() ? options : null;
        }));
        ComboOptionsFragment sauce = s.on(ComboOptionsFragment.class);
        click(row(sauce, R.id.options, "Tomato sauce"));
        click(sauce, R.id.done);
        click(s.on(MakeComboFragment.class), R.id.done);
        click(s.on(ProductDetailFragment.class), R.id.add_to_cart);
        assertEquals("Added to your cart", toast());
    }

    /** Sets the pickup time in the checkout's date and time picker and presses OK. */
    private static void pickTime(CheckoutFragment checkout, Calendar day, int hour, int minute) {
        click(checkout, R.id.date);
        // Waits until a dialog is asking and contains the date picker. Calendar months count from
        // 0, as DatePicker's do, so the month passes through unchanged.
        AppRun.waitFor(() -> asking() && dialog().findViewById(R.id.date_picker) != null);
        ((DatePicker) dialog().findViewById(R.id.date_picker))
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Hours are 0–23: 3 with 0 minutes means 3 am, 12 with 30 means 12:30 pm.
        TimePicker time = dialog().findViewById(R.id.time_picker);
        time.setHour(hour);
        time.setMinute(minute);
        // OK applies the date and time, which checkout then checks against the clock and the
        // store's hours.
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    /** Places the order, agreeing to the store's notice of a coming price change. */
    private static void order(CheckoutFragment checkout) {
        // Waits for the store's street to load before pressing order.
        AppRun.waitFor(() -> text(checkout, R.id.street).equals("Queen Street"));
        click(checkout, R.id.order);
        // The price-change notice is asserted on each call, so ordering for a date without it
        // would fail here.
        assertEquals("Some menu prices change on this date.", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        AppRun.idle();
    }

    private static void addCard(CreditCardFragment card) {
        // Card number used when a test needs only one card.
        addCard(card, "4111111111111111");
    }

    private static void addCard(CreditCardFragment card, String number) {
        ((EditText) view(card, R.id.number)).setText(number);
        ((EditText) view(card, R.id.name)).setText("Ann Lee");
        ((EditText) view(card, R.id.expiry_date)).setText("12/39");
        ((EditText) view(card, R.id.cvv)).setText("123");
        // Saving returns to the payment screen, which callers then confirm with s.on.
        click(card, R.id.save);
    }

    /** Pays now while the device's GPS reports the position, and waits for the answer dialog. */
    private static void payFrom(CheckInPaymentFragment pay, LocationManager gps, double latitude, double longitude) {
        // Remembers the dialog already showing, so a leftover dialog from an earlier attempt isn't
        // taken as this attempt's answer.
        Object before = dialog();
        click(pay, R.id.pay_now);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        // Both the wall-clock and elapsed-realtime stamps are current, so the fix's age is near
        // zero whichever clock reads it.
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        AppRun.waitFor(() -> {
            // Sends the fix again on every poll, so it arrives whenever the app starts listening
            // for location.
            shadowOf(gps).simulateLocation(fix);
            // If the payment screen is gone the payment went on, and there is no dialog to wait
            // for.
            if (!pay.isAdded()) return true;
            android.widget.TextView message = dialog() == before ? null : dialog().findViewById(android.R.id.message);
            // Otherwise waits for a new asking dialog whose message text is not empty.
            return message != null && asking() && message.length() > 0;
        });
    }

    private static void swipeLeft(View line) {
        RecyclerView list = (RecyclerView) line.getParent();
        // Touches halfway down the line, 10 px in from its right edge.
        float y = line.getY() + line.getHeight() / 2f, x = line.getWidth() - 10f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Five moves 10 ms apart, each 80 px further left; the lift at 60 ms lands 400 px left of
        // the start, e.g. from 1070 to 670 on a 1080 px line, uncovering the line's delete button.
        for (int i = 1; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 80, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x - 400, y, 0));
        // Lets the swipe's animation and layout finish before the caller looks for the delete
        // button.
        AppRun.idle();
    }

    private static int cartLines() {
        // Counts cart lines straight from the default Realm, apart from what the cart screen
        // shows.
        return io.realm.Realm.getDefaultInstance().where(nz.co.evretro.data.realm.cart.RealmCartItem.class)
                .findAll().size();
    }
}
