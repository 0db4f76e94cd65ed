/*
 * Records user actions with the push service in two ways at once: each tracked action adds a
 * device tag through the push manager's tag editor and, for most actions, also sends a custom
 * analytics event of the same name. Public track methods pass a fixed action name, and sometimes
 * one property name and value, to the private track overloads; when a value is given, tag()
 * appends it to the tag after an underscore. The birthday, free-form and geofence methods only
 * edit tags, and the geofence ones add one tag of an enter/exit pair while removing the other.
 * Every method reaches the service through UAirship.shared().
 */
package nz.co.evretro.service;

import com.urbanairship.UAirship;
import com.urbanairship.analytics.CustomEvent;
import com.urbanairship.push.TagEditor;

import java.util.List;
import java.util.Locale;

public class EvretroAnalytics {
    /**
     * Keys for the single event property that track(tag, name, value) attaches; only the value,
     * never the key, becomes part of the tag.
     */
    private static final String PROPERTY_COUPON_NAME = "coupon_name";
    private static final String PROPERTY_USER_EMAIL = "user_email";
    private static final String PROPERTY_PRODUCT_NAME = "product_name";
    private static final String PROPERTY_STORE_NAME = "store_name";
    private static final String PROPERTY_MEAL_TYPE = "meal_type";
    private static final String PROPERTY_TITLE = "title";
    private static final String PROPERTY_TABLE_NUMBER = "table_number";
    /**
     * Used both as the tag prefix and as the event name in trackEnterTableName.
     */
    private static final String ENTER_TABLE_NAME = "enter_table_name";

    /**
     * Prefixes for per-location geofence tags built by tag(); a title "Mall" gives
     * geo_fencing_enter_Mall and geo_fencing_exit_Mall.
     */
    public static final String GEO_FENCING_ENTER = "geo_fencing_enter";
    public static final String GEO_FENCING_EXIT = "geo_fencing_exit";

    public static void trackViewPaymentSetting() {
        track("accessing_payment_settings");
    }

    public static void trackFeedbackSent() {
        track("feedback_sent");
    }

    public static void trackViewOffers() {
        track("offers");
    }

    /**
     * A coupon "SUMMER" yields the tag coupon_claimed_SUMMER and a coupon_claimed event with
     * coupon_name=SUMMER.
     */
    public static void trackCouponClaimed(String couponName) {
        track("coupon_claimed", PROPERTY_COUPON_NAME, couponName);
    }

    /**
     * The email ends up in both the tag, as sign_up_<email>, and the event's user_email property.
     */
    public static void trackSignUp(String email) {
        track("sign_up", PROPERTY_USER_EMAIL, email);
    }

    public static void trackLogin(String email) {
        track("login", PROPERTY_USER_EMAIL, email);
    }

    /**
     * Tag only, with no event; the text is appended as given, so "0412" becomes birthday_0412.
     */
    public static void trackUserBirthday(String birthday) {
        UAirship.shared().getPushManager().editTags().addTag("birthday_" + birthday).apply();
    }

    public static void trackCheckout() {
        track("checkout");
    }

    public static void trackItemPurchased(String productName) {
        track("item_purchased", PROPERTY_PRODUCT_NAME, productName);
    }

    public static void trackViewCart() {
        track("accessing_cart");
    }

    public static void trackAddToCart(String productName) {
        track("item_add_cart", PROPERTY_PRODUCT_NAME, productName);

    }

    public static void trackRemoveFromCart(String productName) {
        track("item_remove_cart", PROPERTY_PRODUCT_NAME, productName);
    }

    public static void trackUseCoupon(String couponName) {
        track("use_coupon", PROPERTY_COUPON_NAME, couponName);
    }

    public static void trackViewMyCoupon() {
        track("accessing_my_coupons");
    }

    public static void trackViewHowToUseCoupon() {
        track("accessing_how_to_use_coupons");
    }

    public static void trackCancelCoupon(String couponName) {
        track("cancel_coupon", PROPERTY_COUPON_NAME, couponName);
    }

    public static void trackAddFavourite(String productName) {
        track("item_add_favourite", PROPERTY_PRODUCT_NAME, productName);
    }

    public static void trackRemoveFavourite(String productName) {
        track("item_remove_favourite", PROPERTY_PRODUCT_NAME, productName);
    }

    /**
     * Unlike track(), the tag carries the id and name joined by underscores while the event keeps
     * the bare name; "5" and "Patio" give the tag enter_table_name_5_Patio and the property
     * table_number=5_Patio.
     */
    public static void trackEnterTableName(String tableId, String tableName) {
        UAirship.shared().getPushManager().editTags().addTag(ENTER_TABLE_NAME + "_" + tableId + "_" + tableName).apply();
        new CustomEvent.Builder(ENTER_TABLE_NAME)
                .addProperty(PROPERTY_TABLE_NUMBER, String.format(Locale.US, "%s_%s", tableId, tableName))
                .create()
                .track();
    }

    public static void trackViewFavourites() {
        track("accessing_favorites");
    }

    public static void trackChooseStore(String storeName) {
        track("choose_store", PROPERTY_STORE_NAME, storeName);
    }

    public static void trackChooseMealType(String mealType) {
        track("choose_meal_type", PROPERTY_MEAL_TYPE, mealType);
    }

    public static void trackOrderComplete() {
        track("order_completed");
    }

    public static void trackViewOrderHistory() {
        track("accessing_order_history");
    }

    public static void trackViewReceipt() {
        track("accessing_receipt");
    }

    public static void trackViewNotification() {
        track("accessing_notification");
    }

    public static void trackViewPaymentLogs() {
        track("accessing_payment_logs");
    }

    public static void trackViewInbox() {
        track("accessing_inbox");
    }

    public static void trackViewSecuritySettings() {
        track("accessing_security_settings");
    }

    /**
     * Raw tag edits with no event and no prefix; the caller supplies the whole tag string.
     */
    public static void trackAddTag(String tag) {
        UAirship.shared().getPushManager().editTags().addTag(tag).apply();
    }

    public static void trackRemoveTag(String tag) {
        UAirship.shared().getPushManager().editTags().removeTag(tag).apply();
    }

    /**
     * Adding the enter tag and removing the exit tag in one apply() leaves at most one tag of the
     * pair for this title.
     */
    public static void trackGeoFencingEnter(String title) {
        UAirship.shared().getPushManager().editTags()
                .addTag(tag(GEO_FENCING_ENTER, title))
                .removeTag(tag(GEO_FENCING_EXIT, title))
                .apply();
    }

    public static void trackGeoFencingExit(String title) {
        UAirship.shared().getPushManager().editTags()
                .addTag(tag(GEO_FENCING_EXIT, title))
                .removeTag(tag(GEO_FENCING_ENTER, title))
                .apply();
    }

    /**
     * Batches a whole snapshot into one editor and a single apply() instead of one apply per
     * title. Titles in enter gain the enter tag and lose the exit tag; titles in exit only lose
     * the enter tag, and no exit tag is added for them.
     */
    public static void trackInitialGeoFencing(List<String> enter, List<String> exit) {
        TagEditor tagEditor = UAirship.shared().getPushManager().editTags();
        for (String title: enter) {
            tagEditor.addTag(tag(GEO_FENCING_ENTER, title));
            tagEditor.removeTag(tag(GEO_FENCING_EXIT, title));
        }
        for (String title: exit) {
            tagEditor.removeTag(tag(GEO_FENCING_ENTER, title));
        }
        tagEditor.apply();
    }

    /**
     * For actions without a value: the action name serves as both the tag and the event name, and
     * the event has no properties.
     */
    private static void track(String tag) {
        UAirship.shared().getPushManager().editTags()
                .addTag(tag)
                .apply();
        new CustomEvent.Builder(tag)
                .create()
                .track();
    }

    /**
     * The tag gets the value appended via tag(), so ("item_purchased", product_name, "Latte")
     * gives the tag item_purchased_Latte, while the event keeps the name item_purchased and
     * carries product_name=Latte. The null check only skips the property; the tag still includes
     * the value.
     */
    private static void track(String tag, String attributeName, String attributeValue) {
        UAirship.shared().getPushManager().editTags()
                .addTag(tag(tag, attributeValue))
                .apply();
        CustomEvent.Builder builder = new CustomEvent.Builder(tag);
        if (attributeName != null) {
            builder.addProperty(attributeName, attributeValue);
        }
        builder.create()
                .track();
    }

    /**
     * Locale.US keeps formatting independent of the device locale; a null value is written as the
     * text "null" by %s.
     */
    private static String tag(String tag, String attributeValue) {
        return String.format(Locale.US, "%s_%s", tag, attributeValue);
    }
}
