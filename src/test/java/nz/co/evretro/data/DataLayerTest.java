/*
 * Tests the data layer directly, without screens. It covers service-hour windows and the
 * opening-hours text, cart totals, merging and counts, OptionGroup limits, finding stored rows
 * missing from a fresh list, date helpers, deep links and parcel round trips. The cart tests take
 * their Environment from the app's Dagger component, read through reflection, so the cart and the
 * item-count preference are the same ones the app uses. Realm is the default instance and is
 * shared across tests. The one test that changes the default time zone restores it in a finally
 * block.
 */
package nz.co.evretro.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmList;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import nz.co.evretro.AppRun;
import nz.co.evretro.R;
import nz.co.evretro.data.model.Cart;
import nz.co.evretro.data.model.OptionGroup;
import nz.co.evretro.data.realm.RealmServiceHour;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.data.realm.cart.RealmCartComboItem;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.realm.cart.RealmCartOptionItem;
import nz.co.evretro.data.realm.favourite.RealmOrderOption;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.data.realm.order.RealmOrderItem;
import nz.co.evretro.data.realm.product.RealmCombo;
import nz.co.evretro.data.realm.product.RealmComboProduct;
import nz.co.evretro.data.realm.product.RealmComboProductLevel;
import nz.co.evretro.data.realm.product.RealmProduct;
import nz.co.evretro.data.realm.product.RealmProductOption;
import nz.co.evretro.data.realm.product.RealmProductDetail;
import nz.co.evretro.data.realm.product.RealmProductOptionGroup;
import nz.co.evretro.di.component.DaggerAppComponent;
import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.orders.ReceiptFragment;
import nz.co.evretro.util.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The rules the data layer rests on: opening hours, cart totals and counts, option limits, the
 * refresh of stored lists, dates and deep links.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Test
    public void openingHoursCoverYesterdaysShiftPastMidnight() {
        // A shift on weekday id 5 runs from 18:00 past midnight to 02:00. The first three checks
        // fall on that weekday, and the rest on the following day.
        RealmServiceHour late = hour(5, "18:00:00", "02:00:00", false);
        assertTrue(late.isOpenInTargetDay(at(8, 23, 30)));
        // The opening time is included: 18:00 on the dot counts as open.
        assertTrue(late.isOpenInTargetDay(at(8, 18, 0)));
        // The hours after midnight belong to the next day, and isOpenInTargetDay does not cover
        // them. isOpenInYesterday does, up to and including 02:00.
        assertFalse(late.isOpenInTargetDay(at(9, 1, 30)));
        assertTrue(late.isOpenInYesterday(at(9, 1, 30)));
        assertTrue(late.isOpenInYesterday(at(9, 2, 0)));
        assertFalse(late.isOpenInYesterday(at(9, 2, 30)));
        // A day flagged as closed all day is never open, whatever its hours say.
        assertFalse(hour(5, "07:00:00", "23:00:00", true).isOpenInTargetDay(at(8, 12, 0)));

        // getOpeningHours reads the clock, so a fixed-offset zone makes it noon now.
        TimeZone zone = TimeZone.getDefault();
        // Sets the zone so that local time now is noon. 12 h minus the time since UTC midnight
        // always lies within ±12 h, so no wrap-around is needed; at 03:00 UTC, for example, the
        // offset is +9 h.
        TimeZone.setDefault(new SimpleTimeZone((int) (43_200_000L - System.currentTimeMillis() % 86_400_000L), "noon"));
        try {
            // Weekday ids run from Sunday at 0 to Saturday at 6. Adding 6 modulo 7 takes Sunday's
            // previous day back to Saturday.
            int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
            int yesterday = (today + 6) % 7;
            assertEquals("Open - Closes 11:00 PM", site(hour(today, "07:00:00", "23:00:00", false),
                    hour(yesterday, "07:00:00", "23:00:00", false)).getOpeningHours());
            // Today opens only at 14:00, but yesterday's 20:00–13:00 shift is still running at
            // noon. The store counts as open and shows yesterday's closing time.
            assertEquals("Open - Closes 01:00 PM", site(hour(today, "14:00:00", "22:00:00", false),
                    hour(yesterday, "20:00:00", "13:00:00", false)).getOpeningHours());
            // Yesterday's shift ended at 02:00 and today's starts at 14:00, so the store is closed
            // at noon. The text still shows today's closing time.
            assertEquals("Closed - Closes 10:00 PM", site(hour(today, "14:00:00", "22:00:00", false),
                    hour(yesterday, "20:00:00", "02:00:00", false)).getOpeningHours());
            assertEquals("Closed - Closes 11:00 PM", site(hour(today, "07:00:00", "23:00:00", true),
                    hour(yesterday, "20:00:00", "02:00:00", false)).getOpeningHours());
            // With no entry for yesterday, the text is empty even though today's hours cover noon.
            assertEquals("", site(hour(today, "07:00:00", "23:00:00", false)).getOpeningHours());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * Checks line prices, merging of identical lines, the total item count and the count kept in
     * preferences as items are added and removed.
     */
    @Test
    public void cartCountsQuantitiesAndPricesOptionsAndCombos() {
        Environment environment = environment();
        CartInteractor cart = environment.getCartInteractor();

        // (8.50 + cheese 2 x 1.00 + lettuce 3 over a default of 1 with 1 free x 0.50, bacon removed) x 2
        RealmCartItem burger = burger(2);
        // Per burger: 8.50 + 2.00 + 0.50 = 11.00, and 11.00 × 2 = 22.00.
        assertEquals(22.0f, burger.getPrice(), 0.001f);
        cart.addItem(burger);
        // Same product and same options as the first line, so the quantities merge into one line
        // of 3.
        cart.addItem(burger(1));
        RealmCartItem plain = RealmCartItem.newItem(product(101, 8.5f, 0));
        // Without the options this burger differs from the first line, so it gets a line of its
        // own.
        cart.addItem(plain);

        RealmCartItem combo = RealmCartItem.newItem(product(401, 0f, 1));
        combo.setCombo(RealmCombo.newBuilder().withId(2).withPriceNum(12.0).build());
        combo.setComboItems(Collections.singletonList(RealmCartComboItem.newBuilder().withComboId(2)
                .withComboProduct(RealmComboProduct.newBuilder().withAvaliableFor(new RealmList<>(
                        RealmComboProductLevel.newBuilder().withLevelId(1).withPriceNum(0.5f).build(),
                        RealmComboProductLevel.newBuilder().withLevelId(2).withPriceNum(1.5f).build())).build())
                .withOptions(new RealmList<>(option(1, 1.0f, 1))).build()));
        combo.setHasCoupon(true);
        cart.addItem(combo);
        // 12.00 for the combo + 1.50 for the level with id 2, the same id as the combo + 1.00 for
        // the option = 14.50.
        assertEquals(14.5f, combo.getPrice(), 0.001f);

        List<RealmCartItem> items = cart.getItems();
        assertEquals(3, items.size());
        assertEquals(3, items.get(0).getQuantity());
        // 3 merged burgers + 1 plain burger + 1 combo = 5. The same count is kept in preferences.
        assertEquals(5, CartInteractor.getTotalItems(items));
        assertEquals(5, (int) environment.getPreferences().itemCartCount().get());

        // A cart restored from its parcel keeps its menu.
        Cart restored = parcelled(Cart.newBuilder().withMenuId(1).withSiteId(2)
                .withItemCount(CartInteractor.getTotalItems(items)).withTotalAmount(55.5).build());
        assertEquals(1, restored.getMenuId());
        assertEquals(2, restored.getSiteId());
        assertEquals(5, restored.getItemCount());

        // The combo uses a coupon, so it is dropped, and the count falls from 5 to 4.
        cart.removeItemsWithCouponInUse();
        assertEquals(4, (int) environment.getPreferences().itemCartCount().get());
        // Index 1 is the plain burger. The merged line of 3 is left.
        cart.removeItem(cart.getItems().get(1));
        assertEquals(3, CartInteractor.getTotalItems(cart.getItems()));
        cart.clear();
        assertTrue(cart.isCartEmpty());
        assertEquals(0, (int) environment.getPreferences().itemCartCount().get());
    }

    /**
     * Checks option limits on three groups: Extras (at most 3 items and 2 different options), Size
     * (exactly one, and choosing another replaces it) and Sauces (at least 2, so the group is
     * mandatory).
     */
    @Test
    public void optionGroupsKeepTheirLimits() {
        List<String> errors = new ArrayList<>();
        OptionGroup extras = OptionGroup.newItem(RealmProductOptionGroup.newBuilder().withName("Extras")
                .withMaxOptions(3).withMaxUniqueOptions(2).build());
        extras.setListener(errors::add);
        // No per-option maximum is set here, yet it comes out as 2 for this group.
        assertEquals(2, extras.getPerOptionMax());
        assertFalse(extras.isMandatory());
        extras.select(option(1, 1.0f, 2));
        assertTrue(extras.canSelect(option(2, 2.0f, 1)));
        // 2 selected + 2 more = 4 items, over the limit of 3. The first message is recorded.
        assertFalse(extras.canSelect(option(2, 2.0f, 2)));
        RealmCartOptionItem lettuce = option(4, 0f, 1);
        lettuce.setDefaultX(true);
        lettuce.setDefaultQuantity(1);
        extras.select(lettuce);
        // Only the different-options message is recorded. With the default lettuce, the item count
        // stays within 3, while the number of different options reaches the limit of 2.
        assertFalse(extras.canSelect(option(3, 0.5f, 1)));
        assertEquals(Arrays.asList("You can choose up to 3 items for Extras.",
                "You can choose up to 2 different options for Extras."), errors);

        OptionGroup size = OptionGroup.newItem(RealmProductOptionGroup.newBuilder().withName("Size")
                .withMinOptions(1).withMaxOptions(1).build());
        size.setListener(errors::add);
        assertFalse(size.validate());
        // With a minimum of 1, the message reads "Select <name>" instead of the "at least" wording
        // used below.
        assertEquals("Select Size", errors.get(2));
        RealmCartOptionItem small = option(5, 0f, 1);
        size.select(small);
        // The group takes at most one option, so the new option replaces small rather than being
        // refused.
        size.select(option(6, 1.0f, 1));
        assertEquals(1, size.getSelectedOptions().size());
        assertFalse(small.isSelected());
        assertTrue(size.validate());
        assertFalse(size.canUnselect(small));

        OptionGroup sauces = OptionGroup.newItem(RealmProductOptionGroup.newBuilder().withName("Sauces")
                .withMinOptions(2).withPerOptionMax(1).build());
        sauces.setListener(errors::add);
        sauces.select(option(7, 0f, 1));
        assertFalse(sauces.validate());
        assertEquals("Please choose at least 2 items for Sauces.", errors.get(3));
        assertEquals(1, sauces.getPerOptionMax());
        assertTrue(sauces.isMandatory());
    }

    /**
     * Checks that the stored rows missing from the fresh list are found by id, and that they can
     * be deleted.
     */
    @Test
    public void refreshFindsStoredRowsMissingFromTheFreshListById() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.insertOrUpdate(Arrays.asList(store(1, "old"), store(2, "old"), store(3, "old"))));
        List<RealmSite> stored = realm.where(RealmSite.class).findAll();
        // Ids 1 and 2 are missing from the fresh list and are returned in stored order. Id 3
        // matches even though its name changed, and id 4 was never stored.
        List<RealmSite> removed = CouponInteractor.getRemovedItems(stored, Arrays.asList(store(3, "new"), store(4, "new")));
        assertEquals(Arrays.asList(1, 2), Arrays.asList(removed.get(0).getId(), removed.get(1).getId()));
        // Realm allows deletes only inside a write transaction.
        realm.executeTransaction(r -> CouponInteractor.deleteAll(removed));
        assertEquals(3, realm.where(RealmSite.class).findAll().get(0).getId());
    }

    /**
     * Checks that a date can take its time of day from another date, and that a count of seconds
     * is shown as a countdown.
     */
    @Test
    public void datesCopyTheTimeOfDayAndCountDown() {
        Date day = at(29, 9, 15);
        Date time = RealmServiceHour.parseDate("18:45:30");
        Calendar copied = Calendar.getInstance();
        copied.setTime(DateUtils.copyDate(day, time));
        // Calendar months start at 0, so 2 here is the month that at uses.
        assertEquals(Arrays.asList(2024, 2, 29, 18, 45, 30), Arrays.asList(copied.get(Calendar.YEAR),
                copied.get(Calendar.MONTH), copied.get(Calendar.DAY_OF_MONTH), copied.get(Calendar.HOUR_OF_DAY),
                copied.get(Calendar.MINUTE), copied.get(Calendar.SECOND)));
        // With no time given, the day is kept at midnight.
        assertEquals(at(29, 0, 0), DateUtils.copyDate(day, null));

        assertEquals("05:04:03", DateUtils.timeDiffFromNow(5 * 3600 + 4 * 60 + 3));
        // Days are shown as a "d" prefix only when the count reaches 86400 seconds.
        assertEquals("2d 05:04:03", DateUtils.timeDiffFromNow(2 * 86400 + 5 * 3600 + 4 * 60 + 3));
        // A negative count is shown as zero.
        assertEquals("00:00:00", DateUtils.timeDiffFromNow(-5));
    }

    /**
     * Checks that, for a logged-in member, an order link opens the receipt for that order number,
     * and that a coupon link leaves the current screen as it is.
     */
    @Test
    public void orderLinkOpensItsReceiptAndOtherLinksNothing() {
        ActivityController<MainActivity> main = AppRun.start();
        Environment environment = environment();
        String email = "link" + System.nanoTime() + "@example.com";
        // A new address on every run, so the sign-up never clashes with an earlier one.
        call(environment.getMemberInterator().signUp(email, "secret1", "Ann", "Lee", "Pet?", "Rex", null));
        call(environment.getMemberInterator().login(email, "secret1"));

        openLink(main, " nz.co.evretro-app:/view-order/42");
        Fragment shown = main.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof ReceiptFragment);
        // The receipt gets a single argument, the order number 42, whatever its key is called.
        assertEquals(42, shown.requireArguments().getInt(shown.requireArguments().keySet().iterator().next()));

        openLink(main, "nz.co.evretro-app:/view-coupon/3");
        assertEquals(shown, main.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    private static void openLink(ActivityController<MainActivity> main, String link) {
        // Pausing, delivering the intent and resuming follows the lifecycle Android uses to hand a
        // new intent to a running activity.
        main.pause().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link))).resume();
        // The link is handled through posted work, so the looper is run on and AppRun.idle is
        // called before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRun.idle();
    }

    /** The Environment of the graph the app builds (DaggerAppComponent over this application). */
    @SuppressWarnings("unchecked")
    private static Environment environment() {
        try {
            // The field name must match the one in DaggerAppComponent. If it is renamed, the
            // lookup throws and the test fails with an AssertionError.
            Field field = DaggerAppComponent.class.getDeclaredField("environmentProvider");
            field.setAccessible(true);
            return ((Provider<Environment>) field.get(DaggerAppComponent.builder()
                    .application(RuntimeEnvironment.getApplication()).build())).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Blocks until the Single finishes. A success value and an error both land in the same
     * reference, and an error is thrown again as an AssertionError.
     */
    private static <T> T call(Single<T> single) {
        AtomicReference<Object> result = new AtomicReference<>();
        single.subscribe(result::set, result::set);
        // waitFor polls until the reference is no longer null, that is, until either callback has
        // run.
        Object value = AppRun.waitFor(result::get);
        if (value instanceof Throwable) throw new AssertionError((Throwable) value);
        @SuppressWarnings("unchecked") T reply = (T) value;
        return reply;
    }

    /**
     * Checks that models written to a parcel and read back keep their fields and behaviour.
     */
    @Test
    public void modelsComeBackWholeFromAParcel() {
        RealmOrder order = parcelled(RealmOrder.newBuilder().withTable("12").withOrderTypes(new RealmList<>())
                .withOrderItems(new RealmList<>(RealmOrderItem.newBuilder().withName("Fries").build())).build(),
                RealmOrder.CREATOR);
        assertTrue(order.hasTable());
        assertEquals("Fries", order.getOrderItems().get(0).getName());

        RealmOrderOption option = RealmOrderOption.newBuilder().withName("Aioli").withGroupName("Sauce").withAction("Add").build();
        assertTrue(parcelled(option, RealmOrderOption.CREATOR).sameOrderOption(option));

        RealmProductDetail detail = new RealmProductDetail(101);
        // −1 for both targets leaves the product with nothing to upgrade to, so canUpgrade is
        // false after the round trip.
        detail.setToCombo(-1);
        detail.setToProduct(-1);
        detail.setOptionGroups(new ArrayList<>());
        detail.setCombos(new ArrayList<>());
        detail.setComboComponents(new ArrayList<>());
        RealmProductDetail restored = parcelled(detail, RealmProductDetail.CREATOR);
        assertEquals(101, restored.getId());
        assertFalse(restored.canUpgrade());

        // A combo item built with no options comes back with an empty options list, not a missing
        // one.
        assertTrue(parcelled(RealmCartComboItem.newBuilder().build(), RealmCartComboItem.CREATOR).getOptions().isEmpty());
    }

    private static Cart parcelled(Cart cart) {
        return parcelled(cart, Cart.CREATOR);
    }

    /**
     * Writes the model, then reads a new object back through its creator.
     */
    private static <T extends Parcelable> T parcelled(T model, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        // Rewinds to the start of the data. Without this, createFromParcel would read from the end
        // of what was written.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    /**
     * Builds a Date in the default time zone on the given day of the month fixed here, with
     * seconds at zero.
     */
    private static Date at(int dayOfMarch2024, int hour, int minute) {
        return new GregorianCalendar(2024, Calendar.MARCH, dayOfMarch2024, hour, minute).getTime();
    }

    /**
     * Times are "HH:mm:ss" strings. weekday uses the Sunday-0 ids that getOpeningHours compares
     * with.
     */
    private static RealmServiceHour hour(int weekday, String opening, String closing, boolean closed) {
        return RealmServiceHour.newBuilder().withWeekdayId(weekday).withOpeningTime(opening)
                .withClosingTime(closing).withWholeDayClosed(closed).build();
    }

    private static RealmSite site(RealmServiceHour... hours) {
        return RealmSite.newBuilder().withId(1).withServiceHours(new RealmList<>(hours)).build();
    }

    /**
     * isCombo is an int flag: 0 for a plain product and 1 for a combo in these tests.
     */
    private static RealmProduct product(int id, float price, int isCombo) {
        return RealmProduct.newBuilder().withId(id).withPriceNum(price).withIsCombo(isCombo).build();
    }

    private static RealmCartOptionItem option(int id, float price, int quantity) {
        return RealmCartOptionItem.newBuilder().withGroupId(1).withQuantity(quantity)
                .withProductOption(RealmProductOption.newBuilder().withId(id).withPriceNum(price).build()).build();
    }

    /**
     * The option quantities and free counts here give the 11.00 unit price checked in the cart
     * test. The removed bacon adds nothing.
     */
    private static RealmCartItem burger(int quantity) {
        RealmCartItem item = RealmCartItem.newItem(product(101, 8.5f, 0));
        item.setQuantity(quantity);
        RealmCartOptionItem lettuce = RealmCartOptionItem.newBuilder().withGroupId(2).withQuantity(3)
                .withDefaultX(true).withDefaultQuantity(1).withFreeOptionsCount(1)
                .withProductOption(RealmProductOption.newBuilder().withId(4).withPriceNum(0.5f).build()).build();
        RealmCartOptionItem bacon = RealmCartOptionItem.newBuilder().withGroupId(1).withQuantity(1).withRemoved(true)
                .withProductOption(RealmProductOption.newBuilder().withId(2).withPriceNum(2.0f).build()).build();
        item.setOptions(Arrays.asList(option(1, 1.0f, 2), lettuce, bacon));
        return item;
    }

    /**
     * Only the id and name are set: the refresh check compares ids alone.
     */
    private static RealmSite store(int id, String name) {
        return RealmSite.newBuilder().withId(id).withName(name).build();
    }
}
