/*
 * Drives MainActivity under Robolectric through favourites and coupons, using the static helpers
 * of Shopper and AppRun to start the app, log in, pick a store, open products and read views.
 * Tests keep the activity controller and the current activity in fields, set by start() or
 * directly, and reassign the activity after a recreate so later lookups reach the rebuilt one.
 * Private helpers do the repeated gestures: adding cheese, building a regular combo, saving and
 * reordering favourites, claiming a coupon from a simulated location, and finding list rows, tabs
 * and coupon cells, mostly by polling with waitFor until the views exist.
 */
package nz.co.evretro;

import static nz.co.evretro.AppRun.idle;
import static nz.co.evretro.AppRun.waitFor;
import static nz.co.evretro.Shopper.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.function.Consumer;

import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.checkout.CartFragment;
import nz.co.evretro.ui.checkout.PaymentCompleteFragment;
import nz.co.evretro.ui.coupons.CouponDetailFragment;
import nz.co.evretro.ui.coupons.CouponInstructionFragment;
import nz.co.evretro.ui.coupons.CouponListFragment;
import nz.co.evretro.ui.coupons.CouponPagerFragment;
import nz.co.evretro.ui.favourites.AddFavouriteFragment;
import nz.co.evretro.ui.favourites.FavouriteDetailFragment;
import nz.co.evretro.ui.favourites.FavouritesFragment;
import nz.co.evretro.ui.navigation.HomeFragment;
import nz.co.evretro.ui.orders.ReceiptFragment;
import nz.co.evretro.ui.product.ComboOptionsFragment;
import nz.co.evretro.ui.product.MakeComboFragment;
import nz.co.evretro.ui.product.ProductDetailFragment;
import nz.co.evretro.ui.product.ProductOptionsFragment;
import nz.co.evretro.ui.store.StoreDetailFragment;
import nz.co.evretro.ui.store.StoresFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Favourites (save, list, delete, reorder) and coupons (browse, claim, share, use). */
@RunWith(RobolectricTestRunner.class)
public class FavouritesCouponsTest {

    /**
     * Kept so a test can recreate the activity; start() fills it, while tests that call
     * AppRun.start() themselves leave it unset.
     */
    private ActivityController<MainActivity> app;
    /**
     * The activity on screen; the helpers read views through it, so it must be reassigned after a
     * recreate.
     */
    private MainActivity activity;

    @Test
    public void saveProductWithOptionsAsNamedFavourite() throws Exception {
        // Quantity 2 with cheese makes $19.00 on the product, while the favourite form prices a
        // single item at $9.50.
        start("fav-save@example.com", true);
        Fragment detail = product(activity, 1, 101);
        click(detail, R.id.increase_quantity);
        withCheese(detail);
        assertEquals("$19.00", text(detail, R.id.price));

        click(detail, R.id.add_to_favourite);
        AddFavouriteFragment add = screen(activity, AddFavouriteFragment.class);
        assertEquals("- Add: Cheese slice", text(add, R.id.extra));
        assertEquals("$9.50", text(add, R.id.price));
        click(add, R.id.save);
        // Saving with no name sets an error on the name field and keeps the form open.
        assertNotNull(((EditText) add.getView().findViewById(R.id.name)).getError());
        assertTrue(add.isResumed());

        type(add, R.id.name, "Lunch");
        click(add, R.id.save);
        // Saved for one, while the product keeps the quantity chosen.
        Fragment back = screen(activity, ProductDetailFragment.class);
        assertEquals("2", text(back, R.id.quantity));
        assertEquals("$19.00", text(back, R.id.price));
        activity.onBackPressed();
        // Back to home, then straight to the favourites tab.
        nav(activity).changeHomeTab(HomeFragment.FAVOURITES);
        // The favourite is priced for one, as saved: the server prices it from the saved lines.
        View row = row(favourites(), 0);
        assertEquals("Lunch", text(row, R.id.name));
        assertEquals("Classic Burger", text(row, R.id.product_name));
        assertEquals("$9.50", text(row, R.id.price));
    }

    @Test
    public void favouritesDeleteOpenAndReorder() throws Exception {
        start("fav-list@example.com", true);
        saveFavourite(101, "Lunch", this::withCheese);
        saveFavourite(401, "Combo", combo -> regularCombo(combo, "Aioli")); // the sauce group's one free option
        nav(activity).changeHomeTab(HomeFragment.FAVOURITES);
        // Waits until both saved favourites are listed.
        waitFor(() -> favourites().getAdapter().getItemCount() == 2);
        assertEquals("$12.50", text(row(favourites(), 0), R.id.price)); // priced by the server

        // Each is rebuilt as saved: the options on top of the product's defaults, the combo's lines.
        reorder(row(favourites(), 0), "Combo", "Classic Burger\nFries\n- Add: Aioli\n- Remove: Tomato sauce\nCola", "$12.50");
        reorder(row(favourites(), 1), "Lunch", "- Add: Cheese slice", "$9.50");
        // The delete button a swipe uncovers.
        row(favourites(), 0).findViewById(R.id.delete).performClick();
        // Deleting row 0, the combo, leaves only Lunch.
        waitFor(() -> favourites().getAdapter().getItemCount() == 1);
        assertEquals("Lunch", text(row(favourites(), 0), R.id.name));

        // The cart holds both reordered items, the combo first and the burger with cheese second:
        // $12.50 + $9.50 = $22.00.
        nav(activity).showCart();
        CartFragment cart = screen(activity, CartFragment.class);
        assertEquals("- Add: Cheese slice", text(row(cart.getView().findViewById(R.id.list), 1), R.id.extra));
        assertEquals("Total: $22.00", text(cart, R.id.price));
    }

    @Test
    public void browseLatestAndMyCoupons() throws Exception {
        activity = AppRun.start().get();
        nav(activity).changeHomeTab(HomeFragment.COUPONS);
        // Before login the latest coupons list shows its empty view, checked here by its state
        // number.
        assertEquals(4, ((EmptyView) coupons(CouponListFragment.LATEST).getView().findViewById(R.id.emptyView)).getState());

        logIn(activity, "coupon-browse@example.com");
        View cell = cell(CouponListFragment.LATEST, "$2 off your order");
        // After login the latest list holds three coupons.
        assertEquals(3, ((RecyclerView) coupons(CouponListFragment.LATEST).getView().findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals("left to claim", text(cell, R.id.left));
        // An unclaimed coupon counts down to the end of its claim period: 30 days from the server's start.
        assertTrue(text(cell, R.id.date), text(cell, R.id.date).matches("(29|30)d \\d\\d:\\d\\d:\\d\\d"));

        cell.performClick();
        click(screen(activity, CouponDetailFragment.class), R.id.claim);
        // Waits until the latest toast reads the claimed label before going back.
        waitFor(() -> activity.getString(R.string.coupon_detail_label_claimed).equals(ShadowToast.getTextOfLatestToast()));
        activity.onBackPressed();
        idle();
        myCoupons();
        View mine = cell(CouponListFragment.MY_COUPONS, "$2 off your order");
        assertEquals("left to use", text(mine, R.id.left));
        // Once claimed it counts down to its expiry, 48 hours after the claim.
        assertTrue(text(mine, R.id.date), text(mine, R.id.date).matches("(1d 23|2d 00):\\d\\d:\\d\\d"));
        // Not yet used in the cart, so its in-cart marker stays hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.inCart_layout).getVisibility());
    }

    @Test
    public void openClaimWhereLocationAllowsShareAndHowTo() throws Exception {
        start("coupon-claim@example.com", false);
        nav(activity).changeHomeTab(HomeFragment.COUPONS);
        cell(CouponListFragment.LATEST, "Drop in at Lambton Quay").performClick();
        screen(activity, CouponDetailFragment.class);
        app.recreate(); // rebuilt, as a rotation does: claiming and sharing go through the activity on screen
        // Reassigned so the helpers reach the rebuilt activity's views.
        activity = app.get();
        CouponDetailFragment detail = screen(activity, CouponDetailFragment.class);
        assertEquals("$1", text(detail, R.id.extra1));
        assertEquals("left to claim", text(detail, R.id.left));
        click(detail, R.id.claim);
        OrderScreens.answerLocation(activity, false); // asked on the activity on screen; refused, nothing is claimed
        // After the refusal the dialog named by "setting" is confirmed before location is granted.
        confirm(detail, "setting");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);

        // Claimed in Auckland, 490 km from the store: too far.
        claimAt(detail, -36.8485, 174.7652);
        confirm(detail, "error");
        // A failed claim leaves the claim button visible for another try.
        assertEquals(View.VISIBLE, detail.getView().findViewById(R.id.claim).getVisibility());
        // At the store's door (about 100 m away) it can be claimed.
        claimAt(detail, -41.2803, 174.7760);
        // The use button appears once the claim succeeds, and the claim button hides.
        waitFor(() -> detail.getView().findViewById(R.id.use).getVisibility() == View.VISIBLE);
        assertEquals("left to use", text(detail, R.id.left));
        assertEquals(View.GONE, detail.getView().findViewById(R.id.claim).getVisibility());

        click(detail, R.id.share);
        // Sharing starts an ACTION_SEND activity whose text carries the coupon's link; copying
        // puts the same link on the clipboard.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://example.com/coupons/3"));
        click(detail, R.id.copy_link);
        assertEquals("https://example.com/coupons/3", ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        click(detail, R.id.how_to_use);
        screen(activity, CouponInstructionFragment.class);
    }

    @Test
    public void useCouponChoosingItsStore() throws Exception {
        activity = AppRun.start().get();
        logIn(activity, "coupon-use@example.com");
        nav(activity).changeHomeTab(HomeFragment.COUPONS);
        cell(CouponListFragment.LATEST, "Combo deal").performClick();
        CouponDetailFragment detail = screen(activity, CouponDetailFragment.class);
        click(detail, R.id.claim);
        waitFor(() -> detail.getView().findViewById(R.id.use).getVisibility() == View.VISIBLE);

        // No store yet: the stores open in coupon mode, and the chosen store comes back to the coupon.
        click(detail, R.id.use);
        StoresFragment stores = screen(activity, StoresFragment.class);
        OrderScreens.showStoreList(stores);
        // Picks the store at the top of the list and orders from it, which returns to the cart
        // with the coupon's item in it.
        row(stores.getView().findViewById(R.id.list), 0).performClick();
        click(screen(activity, StoreDetailFragment.class), R.id.order_from_store);

        // The combo goes in with the coupon; until its combo is chosen it isn't counted, and the
        // total stops at zero.
        CartFragment cart = screen(activity, CartFragment.class);
        View line = row(cart.getView().findViewById(R.id.list), 0);
        assertEquals("Classic Burger Combo", text(line, R.id.name));
        assertEquals(View.VISIBLE, line.findViewById(R.id.coupon_badge_view).getVisibility());
        assertEquals("Coupon - Combo deal", text(cart, R.id.coupon_title));
        assertEquals("-$3.00", text(cart, R.id.coupon_discount_price));
        assertEquals("Total: $0.00", text(cart, R.id.price));

        // Choosing the combo's options opens the product, where the use-coupon control shows once
        // loaded.
        line.findViewById(R.id.select_options).performClick();
        Fragment item = screen(activity, ProductDetailFragment.class);
        waitFor(() -> item.getView().findViewById(R.id.use_coupon).isShown());
        regularCombo(item);
        click(screen(activity, ProductDetailFragment.class), R.id.add_to_cart);
        screen(activity, CartFragment.class);
        // Polls until the total leaves $0.00 and returns the first other reading.
        assertEquals("Total: $9.50", waitFor(() -> {
            String total = text(screen(activity, CartFragment.class), R.id.price);
            return total.equals("Total: $0.00") ? null : total;
        }));

        nav(activity).popToHome();
        myCoupons();
        View inCart = cell(CouponListFragment.MY_COUPONS, "Combo deal");
        // In My coupons the coupon is now marked as in the cart.
        assertEquals(View.VISIBLE, inCart.findViewById(R.id.inCart_layout).getVisibility());

        // Checkout records an order whose stored total matches the cart's $9.50.
        RealmOrder order = checkout(activity);
        assertEquals(9.50, order.getTotalAmountNum(), 0.001);
        click(screen(activity, PaymentCompleteFragment.class), R.id.minimize);
        nav(activity).changeHomeTab(HomeFragment.COUPONS);
        myCoupons();
        // After the order the coupon is shown as in use; polling waits for that marker.
        View inUse = waitFor(() -> {
            View c = cell(CouponListFragment.MY_COUPONS, "Combo deal");
            return c.findViewById(R.id.inUse_layout).getVisibility() == View.VISIBLE ? c : null;
        });
        inUse.performClick();
        // Tapping the in-use coupon opens the receipt of the order it was used on, titled with
        // that order's id.
        assertEquals("Order #" + order.getNcrId(), waitFor(() -> {
            String shown = text(screen(activity, ReceiptFragment.class), R.id.order);
            return shown.startsWith("Order #") ? shown : null;
        }));
    }

    @Test
    public void couponDiscountNeedsItsMinimumOrder() throws Exception {
        start("coupon-minimum@example.com", true);
        addToCart(activity, 1, 103);
        nav(activity).changeHomeTab(HomeFragment.COUPONS);
        cell(CouponListFragment.LATEST, "$2 off your order").performClick();
        CouponDetailFragment detail = screen(activity, CouponDetailFragment.class);
        click(detail, R.id.claim);
        waitFor(() -> detail.getView().findViewById(R.id.use).getVisibility() == View.VISIBLE);
        click(detail, R.id.use);

        // $8.00 less $2.00, but the coupon needs an order of $10.00 before its discount.
        CartFragment cart = screen(activity, CartFragment.class);
        assertEquals("Total: $6.00", text(cart, R.id.price));
        click(cart, R.id.checkout);
        // Checkout is refused with the minimum-order dialog, and the cart stays on screen.
        confirm(cart, "coupon_miniumum_order");
        assertTrue(cart.isResumed());

        addToCart(activity, 1, 103);
        // A second $8.00 item makes $16.00, over the $10.00 minimum, so the order goes through at
        // $16.00 − $2.00 = $14.00.
        RealmOrder order = checkout(activity);
        assertEquals(14.00, order.getTotalAmountNum(), 0.001);
    }

    private void start(String email, boolean store) throws Exception {
        // Starts the app, logs in with this email and, when store is true, picks the store at
        // index 0 of the list.
        app = AppRun.start();
        activity = app.get();
        logIn(activity, email);
        if (store) chooseStore(activity, 0);
    }

    /** On a product: options, tick "Cheese slice", done. */
    private void withCheese(Fragment detail) {
        click(detail, R.id.options);
        ProductOptionsFragment options = screen(activity, ProductOptionsFragment.class);
        find(options.getView().findViewById(R.id.options), R.id.name, "Cheese slice").performClick();
        click(options, R.id.done);
        // Waits until the product is back on top before the caller continues.
        screen(activity, ProductDetailFragment.class);
    }

    /** The row of a list whose view with this id reads this text. */
    private static View find(RecyclerView list, int id, String text) {
        // No bound of its own: returns the first row that has the view with this id reading this
        // text, skipping rows without that view.
        for (int i = 0; ; i++) {
            View row = row(list, i);
            if (row.findViewById(id) != null && text(row, id).equals(text)) return row;
        }
    }

    private void regularCombo(Fragment detail) {
        // Keeps the default sauce.
        regularCombo(detail, null);
    }

    /**
     * On a combo: "Regular", then its items: the fries' sauce must be chosen, so their options open,
     * with the default sauce (or the sauce given in its place), and are confirmed.
     */
    private void regularCombo(Fragment detail, String sauce) {
        ((RadioGroup) detail.getView().findViewById(R.id.combo_group)).getChildAt(0).performClick();
        // Child 0 of the combo group is Regular; idling lets the combo builder open.
        idle();
        Fragment make = screen(activity, MakeComboFragment.class);
        // The Fries row is found by its radio label, and its options button opens the sauce
        // choice.
        find(make.getView().findViewById(R.id.list), R.id.radio, "Fries").findViewById(R.id.options).performClick();
        Fragment options = screen(activity, ComboOptionsFragment.class);
        if (sauce != null) {
            // Tomato sauce is tapped first to unselect the default, then the given sauce is
            // picked, which the saved combo later shows as "- Add: Aioli" and "- Remove: Tomato
            // sauce".
            find(options.getView().findViewById(R.id.options), R.id.name, "Tomato sauce").performClick();
            find(options.getView().findViewById(R.id.options), R.id.name, sauce).performClick();
            idle();
        }
        click(options, R.id.done);
        click(screen(activity, MakeComboFragment.class), R.id.done);
    }

    private void saveFavourite(int productId, String name, Consumer<Fragment> customise) {
        // Customises the product with the given steps, saves it as a favourite under this name,
        // then leaves the product screen.
        customise.accept(product(activity, 1, productId));
        Fragment detail = screen(activity, ProductDetailFragment.class);
        click(detail, R.id.add_to_favourite);
        AddFavouriteFragment add = screen(activity, AddFavouriteFragment.class);
        type(add, R.id.name, name);
        click(add, R.id.save);
        screen(activity, ProductDetailFragment.class);
        activity.onBackPressed();
        idle();
    }

    /** Opens a favourite from the list, checks what it holds and puts it in the cart. */
    private void reorder(View row, String name, String extra, String price) {
        // The row's top view opens the favourite, apart from the delete button beneath it.
        row.findViewById(R.id.topview).performClick();
        FavouriteDetailFragment detail = screen(activity, FavouriteDetailFragment.class);
        // The add button enables once the favourite has loaded, so the checks wait for it.
        waitFor(() -> detail.getView().findViewById(R.id.add_to_cart).isEnabled());
        assertEquals(name, text(detail, R.id.name));
        assertEquals(extra, text(detail, R.id.extra));
        assertEquals(price, text(detail, R.id.price));
        click(detail, R.id.add_to_cart);
        activity.onBackPressed();
        idle();
    }

    private void claimAt(CouponDetailFragment detail, double latitude, double longitude) {
        // Presses claim, then feeds one GPS fix at this position and idles so the claim's answer
        // is handled.
        click(detail, R.id.claim);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();
    }

    private RecyclerView favourites() {
        // Polls until the favourites tab's fragment has a view and its list has an adapter.
        return waitFor(() -> {
            FavouritesFragment f = tab(activity, FavouritesFragment.class);
            RecyclerView list = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.list);
            return list == null || list.getAdapter() == null ? null : list;
        });
    }

    private void myCoupons() {
        ((TabLayout) waitFor(() -> tab(activity, CouponPagerFragment.class).getView()).findViewById(R.id.tablayout))
                .getTabAt(CouponPagerFragment.MY_COUPON).select();
        idle();
    }

    private Fragment coupons(int listType) {
        // Finds the pager's child list whose list_type argument matches and whose view exists,
        // polling until there is one.
        return waitFor(() -> {
            for (Fragment f : tab(activity, CouponPagerFragment.class).getChildFragmentManager().getFragments()) {
                if (f.getArguments().getInt("list_type") == listType && f.getView() != null) return f;
            }
            return null;
        });
    }

    /** The coupon cell with this title. */
    private View cell(int listType, String title) {
        // A cell counts only once its title matches and its date countdown has text, i.e. the list
        // has bound it.
        RecyclerView grid = coupons(listType).getView().findViewById(R.id.list);
        return waitFor(() -> {
            for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getItemCount(); i++) {
                View cell = row(grid, i);
                if (text(cell, R.id.title).equals(title) && text(cell, R.id.date).length() > 0) return cell;
            }
            return null;
        });
    }
}
