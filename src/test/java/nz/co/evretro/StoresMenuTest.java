/*
 * Drives the ordering app under Robolectric through the store finder, store detail, menu, product,
 * option, combo and nutrition screens, and checks OptionGroup limits directly. Each test makes an
 * OrderScreens, which brings up the app's activity, then uses its static helpers to find views by
 * id or row text, click them, answer dialogs and read toasts; AppRun.waitFor is handed a
 * condition, or a supplier that yields null until ready. Tests share the default Realm, which
 * holds the cart, the login cookie, and the default TimeZone, which localTime replaces and
 * restoreZone puts back after every test. burgerInCartThenReopenLoggedOut leaves one session's
 * cart behind and hands back a fresh session.
 */
package nz.co.evretro;

import static nz.co.evretro.OrderScreens.answer;
import static nz.co.evretro.OrderScreens.click;
import static nz.co.evretro.OrderScreens.dialog;
import static nz.co.evretro.OrderScreens.dialogMessage;
import static nz.co.evretro.OrderScreens.markers;
import static nz.co.evretro.OrderScreens.pick;
import static nz.co.evretro.OrderScreens.row;
import static nz.co.evretro.OrderScreens.text;
import static nz.co.evretro.OrderScreens.toast;
import static nz.co.evretro.OrderScreens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import nz.co.evretro.data.model.OptionGroup;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.realm.cart.RealmCartOptionItem;
import nz.co.evretro.ui.product.ComboOptionsFragment;
import nz.co.evretro.ui.product.MakeComboFragment;
import nz.co.evretro.ui.product.NutritionFragment;
import nz.co.evretro.ui.product.ProductDetailFragment;
import nz.co.evretro.ui.product.ProductOptionsFragment;
import nz.co.evretro.ui.product.view.QuantityPickerEditText;
import nz.co.evretro.ui.store.StoreDetailFragment;
import nz.co.evretro.ui.store.StoresFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Find a store, choose it, browse its menu, and customise a product or a combo. */
@RunWith(RobolectricTestRunner.class)
public class StoresMenuTest {

    /**
     * Captured once when the class loads, before any test can call localTime, so it holds the
     * device's real zone.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // Without this, tests that follow openingStatusFollowsTheStoreHours in the same JVM would
        // read clocks in its shifted zone.
        TimeZone.setDefault(ZONE);
    }

    @Test
    public void storeFinderShowsTheStoresNearTheDeviceAndOpensOne() throws InterruptedException {
        OrderScreens s = new OrderScreens();
        // A fresh app opens on the store finder, so its title is checked before any tab is chosen.
        assertEquals("Stores", s.activity.getSupportActionBar().getTitle());
        Fragment stores = s.menuTab("store");
        assertTrue(stores instanceof StoresFragment);
        // The test waits for all three markers before the location step, so later marker lookups
        // find every store.
        AppRun.waitFor(() -> markers(stores).getChildCount() == 3); // a pin for each store
        Thread.sleep(10_500); // the location prompt is answered after it has been open a while
        OrderScreens.answerLocation(s.activity, true);
        // The fix reaches the app only because location was granted on the line above.
        shadowOf((LocationManager) s.activity.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(OrderScreens.fix(-36.8377, 174.7652)); // 1.2 km north of Queen Street

        // The map moves to the device and lists the stores in view, with their distance.
        RecyclerView list = view(stores, R.id.list);
        // The list is filtered to the stores inside the map's view, so after centring near Queen
        // Street only that one remains.
        assertEquals("1.2km", text(row(list, "Queen Street"), R.id.distance));
        assertEquals(1, list.getAdapter().getItemCount());
        // Either status is accepted because this test leaves the clock alone;
        // openingStatusFollowsTheStoreHours pins the hour to check each case.
        assertTrue(text(row(list, "Queen Street"), R.id.opening_hour).matches("(Open|Closed) - Closes \\d\\d:\\d\\d [AP]M"));
        click(stores, R.id.show_map);
        // Advancing the main looper's clock lets the slide animation finish before the visibility
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list slides away
        assertEquals(View.GONE, view(stores, R.id.list_container).getVisibility());

        // Markers are found by their content description, which must match the store name exactly.
        View queenStreet = marker(stores, "Queen Street"), riccarton = marker(stores, "Riccarton");
        assertTrue(queenStreet.getLeft() >= 0 && queenStreet.getRight() <= markers(stores).getWidth()
                && queenStreet.getTop() >= 0 && queenStreet.getBottom() <= markers(stores).getHeight());
        // A marker whose bottom edge lies past the container's height has been laid out beyond the
        // visible map.
        assertTrue(riccarton.getBottom() > markers(stores).getHeight()); // far to the south
        click(queenStreet);
        StoreDetailFragment detail = s.on(StoreDetailFragment.class);
        assertEquals("Queen Street", s.activity.getSupportActionBar().getTitle());
        assertEquals("120 Queen Street, Auckland Central, Auckland, Auckland, 1010", text(detail, R.id.address));
    }

    @Test
    public void choosingAnotherStoreAsksThenEmptiesTheCart() {
        // Leaves a Queen Street burger in the cart from an earlier, logged-out session.
        OrderScreens s = burgerInCartThenReopenLoggedOut();
        AppRun.waitFor(OrderScreens::asking);
        // The continue-order prompt appears on reopening and must be dismissed before the store
        // tab can be used.
        answer(DialogInterface.BUTTON_NEGATIVE); // not continuing the order

        s.menuTab("store");
        OrderScreens.answerLocation(s.activity, false);
        // Recreating checks that a refusal given on the old activity does not stop the prompt on
        // the new one.
        s.recreate(); // rebuilt, as a rotation does: the location is asked for again, on the new activity
        Fragment stores = s.menuTab("store");
        OrderScreens.showStoreList(stores); // location refused: the whole map, and no distances
        assertEquals("", text(row(stores, R.id.list, "Lambton Quay"), R.id.distance));
        // Queen Street keeps the selected pin because it is still the store the cart belongs to.
        assertEquals(R.drawable.map_pin_selected, pin(marker(stores, "Queen Street")));
        assertEquals(R.drawable.map_pin_default, pin(marker(stores, "Lambton Quay")));
        click(row(stores, R.id.list, "Lambton Quay"));
        StoreDetailFragment detail = s.on(StoreDetailFragment.class);
        assertEquals("A", text(detail, R.id.food_grade_label));
        ViewGroup hours = view(detail, R.id.service_hours);
        // One row per weekday, starting at Sunday, since index 6 is Saturday.
        assertEquals(7, hours.getChildCount());
        assertEquals("Closed", text(hours.getChildAt(0), R.id.hours));
        assertEquals("7:30 AM - 7:00 PM", text(hours.getChildAt(1), R.id.hours));
        assertEquals("Saturday", text(hours.getChildAt(6), R.id.day));

        click(detail, R.id.order_from_store);
        // Ordering from another store while the cart holds an item triggers this warning first.
        assertEquals(s.activity.getString(R.string.store_detail_dialog_msg_cart_will_reset), dialogMessage());
        answer(DialogInterface.BUTTON_NEGATIVE); // keeps Queen Street and the burger
        // Cancelling must leave the cart row untouched and stay on the detail screen.
        assertEquals(1, cartLines());
        assertTrue(s.top() instanceof StoreDetailFragment);

        click(detail, R.id.order_from_store);
        answer(DialogInterface.BUTTON_POSITIVE);
        // waitFor returns the title once it is non-null, so the comparison waits for the switch to
        // the menu.
        assertEquals("Menu", AppRun.waitFor(() -> s.activity.getSupportActionBar().getTitle()));
        // Confirming empties the cart, and the chosen store's menu is then loaded.
        assertEquals(0, cartLines());
        // the menu tab now lists the new store's menu
        row(s.menuTab("product"), R.id.categories, "Drinks");
    }

    @Test
    public void menuOffersToContinueTheOpenOrderThenListsCategoriesAndProducts() {
        OrderScreens s = burgerInCartThenReopenLoggedOut();
        AppRun.waitFor(OrderScreens::asking);
        // The message names the store saved with the cart, here Queen Street.
        assertEquals(s.activity.getString(R.string.product_pager_dialog_msg_continue_order, "Queen Street"),
                dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);

        Fragment menu = s.menuTab("product");
        assertEquals("Menu", s.activity.getSupportActionBar().getTitle());
        RecyclerView categories = view(menu, R.id.categories);
        // Burgers is selected first, so the product list shows Classic Burger before any category
        // is tapped.
        assertEquals(4, categories.getAdapter().getItemCount());
        assertEquals("Burgers", text(categories.getChildAt(0), R.id.name));
        assertEquals("Drinks", text(categories.getChildAt(3), R.id.name));
        assertEquals("$8.50", text(row(menu, R.id.list, "Classic Burger"), R.id.price));

        click(row(categories, "Sides"));
        RecyclerView products = view(menu, R.id.list);
        assertEquals("$4.00", text(row(products, "Onion Rings"), R.id.price));
        // Tapping a category replaces the list with only that category's products.
        assertEquals(2, products.getAdapter().getItemCount());
    }

    @Test
    public void productQuantityStaysAboveZeroAndUpgradesToItsCombo() {
        OrderScreens s = new OrderScreens();
        s.chooseStore("Queen Street");
        ProductDetailFragment burger = s.openProduct("Burgers", "Classic Burger");
        assertEquals("Classic Burger", text(burger, R.id.name));
        click(burger, R.id.increase_quantity);
        assertEquals("2", text(burger, R.id.quantity));
        // The price follows the quantity: 2 × $8.50 = $17.00.
        assertEquals("$17.00", text(burger, R.id.price));
        click(burger, R.id.decrease_quantity);
        // Two decreases from 2 stop at 1, since quantity is never allowed below one.
        click(burger, R.id.decrease_quantity);
        assertEquals("1", text(burger, R.id.quantity));
        assertEquals("$8.50", text(burger, R.id.price));

        assertEquals("Make it a combo", text(burger, R.id.text_upgrade));
        click(burger, R.id.upgrade);
        // The upgrade replaces the detail fragment, so the new one is awaited rather than reused.
        ProductDetailFragment combo = loaded(s, burger);
        assertEquals("Classic Burger Combo", text(combo, R.id.name));
        assertEquals(2, ((RadioGroup) view(combo, R.id.combo_group)).getChildCount());
        click(combo, R.id.increase_quantity);
        // Quantity stays locked until a combo size is picked.
        assertEquals("Please choose a combo first.", toast());
        assertEquals("1", text(combo, R.id.quantity));

        assertEquals("Burger Only", text(combo, R.id.text_upgrade));
        click(combo, R.id.upgrade);
        // Downgrading swaps back to the plain product in the same way.
        assertEquals("Classic Burger", text(loaded(s, combo), R.id.name));
    }

    @Test
    public void optionsKeepToTheGroupLimitsAndPriceTheProduct() {
        OrderScreens s = new OrderScreens();
        s.chooseStore("Queen Street");
        ProductDetailFragment burger = s.openProduct("Burgers", "Classic Burger");
        click(burger, R.id.options);
        ProductOptionsFragment options = s.on(ProductOptionsFragment.class);

        // Each extra is ticked, then its quantity dialog offers two counts, and 2 is picked.
        for (String extra : new String[] {"Cheese slice", "Bacon"}) {
            View row = row(options, R.id.options, extra);
            click(row);
            click(view(row, R.id.quantity));
            assertEquals(2, ((androidx.appcompat.app.AlertDialog) dialog()).getListView().getAdapter().getCount());
            pick("2");
            assertEquals("x 2", text(row(options, R.id.options, extra), R.id.quantity));
        }
        click(row(options, R.id.options, "Jalapenos"));
        // Two extras at 2 each make 4 items, the Extras limit, so a fifth is refused and left
        // unchecked.
        assertEquals("You can choose up to 4 items for Extras.", toast());
        assertFalse(((android.widget.CheckBox) view(row(options, R.id.options, "Jalapenos"), R.id.checkbox)).isChecked());
        click(row(options, R.id.options, "Onion"));

        click(options, R.id.done);
        // The base $8.50 rising to $14.50 means the chosen options add $6.00 together.
        assertEquals("$14.50", text(s.on(ProductDetailFragment.class), R.id.price));
    }

    @Test
    public void comboTakesOneItemPerComponentWithItsOptions() {
        OrderScreens s = new OrderScreens();
        s.chooseStore("Queen Street");
        ProductDetailFragment combo = s.openProduct("Combos", "Classic Burger Combo");
        click(((RadioGroup) view(combo, R.id.combo_group)).getChildAt(1)); // Large
        MakeComboFragment make = s.on(MakeComboFragment.class);
        RecyclerView items = view(make, R.id.list);
        // Opening a combo size pre-selects a default item for each component.
        assertTrue(checked(row(items, "Fries")));
        assertTrue(checked(row(items, "Cola")));

        click(row(items, "Side")); // shows the other sides
        click(row(items, "Onion Rings"));
        // Selecting Onion Rings unchecks Fries, as each component holds one item.
        AppRun.waitFor(() -> checked(row(items, "Onion Rings")) && !checked(row(items, "Fries")));
        assertEquals("$0.50", text(row(items, "Onion Rings"), R.id.price));

        click(view(row(items, "Onion Rings"), R.id.options));
        ComboOptionsFragment sauce = s.on(ComboOptionsFragment.class);
        click(sauce, R.id.done);
        // The sauce group has a minimum, so leaving without one is refused with this toast.
        assertEquals("Select Sauce", toast());
        click(row(sauce, R.id.options, "Tomato sauce"));
        click(sauce, R.id.done);

        click(s.on(MakeComboFragment.class), R.id.done);
        ProductDetailFragment detail = s.on(ProductDetailFragment.class);
        assertEquals("$14.50", text(detail, R.id.price)); // Large 14.00 + onion rings 0.50
        click(detail, R.id.add_to_cart);
        // A complete combo is accepted into the cart flow, and being logged out, the login screen
        // follows.
        assertTrue(s.top().getClass().getSimpleName().equals("LoginFragment")); // complete, so login comes next
    }

    @Test
    public void nutritionIsForTheChosenQuantityAndOptions() {
        OrderScreens s = new OrderScreens();
        s.chooseStore("Queen Street");
        ProductDetailFragment combo = s.openProduct("Combos", "Classic Burger Combo");
        click(combo, R.id.view_nutrition_info);
        // Nutrition, like quantity, needs a combo size chosen first.
        assertEquals("Please choose a combo first.", toast());
        s.activity.onBackPressed();

        ProductDetailFragment burger = s.openProduct("Burgers", "Classic Burger");
        click(burger, R.id.options);
        ProductOptionsFragment options = s.on(ProductOptionsFragment.class);
        click(row(options, R.id.options, "Cheese slice"));
        click(options, R.id.done);
        click(burger, R.id.increase_quantity);
        click(burger, R.id.view_nutrition_info);

        NutritionFragment nutrition = s.on(NutritionFragment.class);
        // (burger 2510 + its salad 50 + cheese 250) x 2
        assertEquals("5620 kJ", text(nutrition, R.id.kilojoules));
        assertEquals("1344 kcal", text(nutrition, R.id.calories));
        // Every figure is scaled by the quantity of 2 set above, options included.
        assertEquals("71.0 g", text(nutrition, R.id.protein));
        assertEquals("2708 mg", text(nutrition, R.id.sodium));
    }

    @Test
    public void openingStatusFollowsTheStoreHours() {
        // localTime changes only the default zone, so the hour holds for screens built after this
        // call.
        localTime(4); // every store is shut at 4 am
        OrderScreens s = new OrderScreens();
        Fragment stores = s.menuTab("store");
        OrderScreens.showStoreList(stores);
        assertTrue(text(row(stores, R.id.list, "Queen Street"), R.id.opening_hour).startsWith("Closed - Closes "));
        click(row(stores, R.id.list, "Riccarton"));
        assertEquals("Closed", text(s.on(StoreDetailFragment.class), R.id.status));
        s.activity.onBackPressed();

        localTime(12); // and open at noon
        // The tab is fetched again so the list is rebuilt under the new hour.
        stores = s.menuTab("store");
        OrderScreens.showStoreList(stores);
        assertTrue(text(row(stores, R.id.list, "Queen Street"), R.id.opening_hour).startsWith("Open - Closes "));
        click(row(stores, R.id.list, "Riccarton"));
        assertEquals("Open now", text(s.on(StoreDetailFragment.class), R.id.status));
    }

    @Test
    public void optionGroupChecksItsMinimumMaximumAndUniqueLimits() {
        List<String> errors = new ArrayList<>();
        // Requires 2 to 3 items in total, with no more than 2 distinct options.
        OptionGroup group = OptionGroup.newBuilder().withName("Sauces").withMinOptions(2).withMaxOptions(3)
                .withMaxUniqueOptions(2).withSelectedOptions(new ArrayList<>()).build();
        // Each broken limit sends its message to the listener, so the list records the order of
        // failures.
        group.setListener(errors::add);
        RealmCartOptionItem bbq = option(1), aioli = option(1), mayo = option(1), twoMore = option(2);

        group.select(bbq);
        // One item is under the minimum of 2, producing the first message.
        assertFalse(group.validate());
        group.select(aioli);
        assertTrue(group.validate());
        // A third distinct option breaks the unique limit of 2, giving the second message.
        assertFalse(group.canSelect(mayo));
        // Two more items would bring the total to 4, past the maximum of 3, giving the third
        // message.
        assertFalse(group.canSelect(twoMore));

        // the quantity picker of an option offers its group's per-option minimum to maximum
        androidx.fragment.app.FragmentActivity activity = Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class);
        QuantityPickerEditText quantity = new QuantityPickerEditText(activity)
                .setManager(activity.getSupportFragmentManager()).setMinValue(2).setMaxValue(3);
        click(quantity);
        android.widget.ListAdapter choices = ((androidx.appcompat.app.AlertDialog) dialog()).getListView().getAdapter();
        assertEquals(2, choices.getCount());
        assertEquals("3", choices.getItem(1));
        assertEquals(java.util.Arrays.asList("Please choose at least 2 items for Sauces.",
                "You can choose up to 2 different options for Sauces.",
                "You can choose up to 3 items for Sauces."), errors);
    }

    // ---------------------------------------------------------------------------------------------

    /** Logs in on "add to cart" for a Queen Street burger, logs out and opens the app again. */
    private static OrderScreens burgerInCartThenReopenLoggedOut() {
        OrderScreens first = new OrderScreens();
        first.chooseStore("Queen Street");
        // Adding to the cart while logged out leads to login, after which the burger is saved.
        click(first.openProduct("Burgers", "Classic Burger"), R.id.add_to_cart);
        first.logInAndSkipPasscode(OrderScreens.newMember());
        // The cart row is written after login completes, so the test waits for it.
        AppRun.waitFor(() -> cartLines() == 1);
        first.activity.onBackPressed();
        click(view(first.home(), R.id.logout));
        // String.valueOf turns a missing cookie into "null", so contains is safe either way; the
        // wait ends when the login flag is gone.
        AppRun.waitFor(() -> !String.valueOf(android.webkit.CookieManager.getInstance().getCookie(Config.API_URL))
                .contains("login_state=1"));
        // The first session is closed before the second opens, so the new one starts from the
        // stored cart.
        first.close();
        return new OrderScreens();
    }

    private static View marker(Fragment stores, String store) {
        ArrayList<View> found = new ArrayList<>();
        markers(stores).findViewsWithText(found, store, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // If no marker matches, get(0) throws, failing the test at the lookup.
        return found.get(0);
    }

    private static int pin(View marker) {
        // The shadow reports which drawable resource made the marker's image, telling selected
        // pins from default ones.
        return shadowOf(((android.widget.ImageView) marker).getDrawable()).getCreatedFromResId();
    }

    private static int cartLines() {
        // Counts every cart item in the default Realm, whatever store it belongs to.
        return Realm.getDefaultInstance().where(RealmCartItem.class).findAll().size();
    }

    private static ProductDetailFragment loaded(OrderScreens s, ProductDetailFragment before) {
        // Returns null until a different detail fragment is on top with its toolbar shown, so
        // waitFor keeps waiting.
        ProductDetailFragment detail = AppRun.waitFor(() -> s.top() != before && s.top() instanceof ProductDetailFragment
                && view(s.top(), R.id.toolbar).getVisibility() == View.VISIBLE ? (ProductDetailFragment) s.top() : null);
        assertNotSame(before, detail);
        return detail;
    }

    private static boolean checked(View comboRow) {
        return ((android.widget.RadioButton) view(comboRow, R.id.radio)).isChecked();
    }

    private static RealmCartOptionItem option(int quantity) {
        // Only the quantity matters to OptionGroup's limits, so nothing else is set.
        return RealmCartOptionItem.newBuilder().withQuantity(quantity).build();
    }

    /** Moves the device's clock to about the hour (today or a neighbouring day) by its time zone. */
    private static void localTime(int hour) {
        long day = 86_400_000L;
        // System.currentTimeMillis() % day is the UTC time of day, so the offset moves it to the
        // wanted hour.
        long offset = hour * 3_600_000L - System.currentTimeMillis() % day;
        // Keeps the offset within ±12 hours, e.g. UTC 20:00 aiming at 4 gives 4h − 20h = −16h,
        // which becomes +8h, reaching 04:00 the next day.
        if (offset > day / 2) offset -= day;
        if (offset < -day / 2) offset += day;
        // At most twelve hours of milliseconds, the offset fits in an int.
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "T4"));
    }
}
