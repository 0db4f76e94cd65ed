/*
 * Robolectric tests that drive the app's screens as a newly signed-up member who is already logged
 * in. They cover creating, changing, turning off and forgetting a passcode, enrolling a
 * fingerprint and logging in with it, authorizing a profile change with the passcode, adding,
 * defaulting and swipe-deleting cards, the card-scheme links, and an order's payment log. setUp
 * starts the app, makes the member and logs in. The MemberSteps helpers share the activity and
 * check results both on views and on the server through call. tearDown turns BillingGateway
 * payments back off after every test.
 */
package nz.co.evretro;

import static nz.co.evretro.MemberSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import java.time.Duration;

import nz.co.evretro.stub.server.BillingGateway;
import nz.co.evretro.ui.base.Navigator;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.membership.LoginFragment;
import nz.co.evretro.ui.membership.profile.ProfileFragment;
import nz.co.evretro.ui.navigation.HomeFragment;
import nz.co.evretro.ui.orders.ReceiptFragment;
import nz.co.evretro.ui.payment.AuthorizationFragment;
import nz.co.evretro.ui.payment.CreditCardFragment;
import nz.co.evretro.ui.payment.PasscodeFragment;
import nz.co.evretro.ui.payment.PaymentLogFragment;
import nz.co.evretro.ui.settings.PaymentSettingsFragment;
import nz.co.evretro.ui.settings.SecuritySettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;

/**
 * Passcode, fingerprint, payment methods and payment logs, for a member logged in from
 * the drawer. Adding PayPal is not here: nothing opens AddPaymentFragment (Navigator.showAddPayment
 * goes straight to the card form).
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityAndPaymentTest {

    /**
     * Address of the member made for the current test; call uses it to ask the server for that
     * member's profile, cards and orders.
     */
    private String email;

    @Before
    public void setUp() {
        // The app starts before the member is made and logged in, so logIn has an activity to
        // drive.
        start();
        // A new member for each test keeps one test's passcode, cards and orders out of the next.
        email = newMember();
        logIn(email);
    }

    @After
    public void tearDown() {
        // Only seeOrderPaymentLogOrNone turns payments on, and the switch is set statically on
        // BillingGateway, so it is reset after every test rather than carried into the next.
        BillingGateway.setPays(false);
    }

    /**
     * Leaves the member with a passcode on. It opens security settings from drawer item 3, taps
     * the passcode switch, and enters the same code twice, once to create and once to confirm,
     * which returns to settings.
     */
    private void securitySettingsWithPasscode(String code) {
        drawerItem(3);
        screen(SecuritySettingsFragment.class);
        click(R.id.passcode);
        screen(PasscodeFragment.class);
        pin(code);
        pin(code);
        screen(SecuritySettingsFragment.class);
    }

    private static boolean checked(int id) {
        // Works for any switch or checkbox; an id naming another kind of view throws
        // ClassCastException.
        return ((CompoundButton) view(id)).isChecked();
    }

    private static void assertWrongPasscode() {
        assertEquals(activity.getString(R.string.passcode_error_wrong_passcode), ShadowToast.getTextOfLatestToast());
        // Clearing the toasts after the check means a later wrong-passcode check cannot pass on
        // this stale toast.
        ShadowToast.reset();
    }

    /**
     * Runs the whole passcode life: create it with one mismatched confirm, change it, turn it off
     * with the current code, turn it on again, then take the forgot path, which logs the member
     * out.
     */
    @Test
    public void setChangeTurnOffAndOnThenForgetPasscode() {
        drawerItem(3);
        screen(SecuritySettingsFragment.class);
        assertFalse(checked(R.id.passcode));
        click(R.id.passcode);
        screen(PasscodeFragment.class);
        // A fresh passcode screen asks first to create a code, and after one entry asks to confirm
        // it.
        assertEquals(activity.getString(R.string.passcode_label_create), ((TextView) view(R.id.text)).getText().toString());
        pin("1111");
        assertEquals(activity.getString(R.string.passcode_label_confirm), ((TextView) view(R.id.text)).getText().toString());
        // A confirm that differs from the first entry only toasts an error, and the screen still
        // waits for the confirm, so the next 1111 completes it.
        pin("1112");
        assertWrongPasscode();
        pin("1111");
        screen(SecuritySettingsFragment.class);
        assertTrue(checked(R.id.passcode));
        assertEquals(View.VISIBLE, view(R.id.change_passcode).getVisibility());

        // Changing asks for the current code first: 9999 is refused and 1111 accepted. The new
        // 3333 is then entered and confirmed.
        click(R.id.change_passcode);
        screen(PasscodeFragment.class);
        pin("9999");
        assertWrongPasscode();
        pin("1111");
        pin("3333");
        pin("3333");
        screen(SecuritySettingsFragment.class);

        // Turning the passcode off asks for the current code, so the old 1111 is now wrong and
        // 3333 is accepted.
        click(R.id.passcode);
        screen(PasscodeFragment.class);
        pin("1111");
        assertWrongPasscode();
        pin("3333");
        screen(SecuritySettingsFragment.class);
        assertFalse(checked(R.id.passcode));
        // Switching it back on is checked straight after the click, without a passcode screen in
        // between.
        click(R.id.passcode);
        assertTrue(checked(R.id.passcode));

        // With a passcode on, the switch opens the passcode screen again. Its forgot link asks for
        // confirmation in the dialog tagged forgot_passcode, and accepting it leads to the login
        // screen.
        click(R.id.passcode);
        screen(PasscodeFragment.class);
        click(R.id.forgot_passcode);
        DialogFragment forgot = until(() -> (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("forgot_passcode"));
        ((AlertDialog) forgot.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.idle();
        screen(LoginFragment.class);
        // After a forgotten passcode the login screen hides its passcode option. Going back shows
        // the drawer without logout, which means the member is logged out.
        assertEquals(View.GONE, view(R.id.passcode).getVisibility());
        activity.onBackPressed();
        until(() -> drawer(R.id.logout).getVisibility() == View.GONE);
    }

    @Test
    public void turnFingerprintOnAndOffThenLogInWithIt() {
        // Fingerprint needs the USE_FINGERPRINT permission, detected hardware and one enrolled
        // print, all set on Robolectric's shadows before any screen asks. A passcode is then set
        // first.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager sensor = Shadow.extract(activity.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        securitySettingsWithPasscode("1234");

        click(R.id.fingerprint);
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("fingerprint"));
        // A failed scan toasts not-recognized and leaves the switch off; only a successful scan
        // turns it on.
        sensor.authenticationFails();
        assertEquals(activity.getString(R.string.fingerprint_msg_not_recognized), ShadowToast.getTextOfLatestToast());
        assertFalse(checked(R.id.fingerprint));
        sensor.authenticationSucceeds();
        AppRun.idle();
        assertTrue(checked(R.id.fingerprint));
        // Turning fingerprint off happens at once, while turning it on again needs a fresh scan in
        // the dialog tagged fingerprint.
        click(R.id.fingerprint);
        assertFalse(checked(R.id.fingerprint));
        click(R.id.fingerprint);
        until(() -> activity.getSupportFragmentManager().findFragmentByTag("fingerprint"));
        sensor.authenticationSucceeds();
        AppRun.idle();
        assertTrue(checked(R.id.fingerprint));

        // After logging out, opening the profile goes through AuthorizationFragment, which shows
        // the fingerprint icon. A successful scan plus 300 ms of main-looper time logs the member
        // back in, so logout shows in the drawer again.
        activity.onBackPressed();
        tap(drawer(R.id.logout));
        until(() -> drawer(R.id.logout).getVisibility() == View.GONE);
        tap(drawer(R.id.profile));
        screen(AuthorizationFragment.class);
        assertEquals(View.VISIBLE, view(R.id.fingerprint_icon).getVisibility());
        sensor.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        until(() -> drawer(R.id.logout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void authorizeProfileChangeWithPasscode() {
        // With passcode 4321 set, saving a profile change must be authorized first: update opens
        // AuthorizationFragment with the update-profile message.
        securitySettingsWithPasscode("4321");
        activity.onBackPressed();
        tap(drawer(R.id.profile));
        screen(ProfileFragment.class);
        // Waits until the loaded profile fills the form, seen by its last name, before typing over
        // the first name.
        until(() -> "Lee".equals(((TextView) view(R.id.last_name)).getText().toString()));
        type(R.id.first_name, "Zoe");
        click(R.id.update);
        screen(AuthorizationFragment.class);
        assertEquals(activity.getString(R.string.authorization_label_update_profile), ((TextView) view(R.id.message)).getText().toString());
        pin("1111");
        assertWrongPasscode();
        pin("4321");
        screen(ProfileFragment.class);
        // 300 ms of looper time lets the update request finish and its toast show. The server is
        // then asked directly whether the new first name was saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        until(() -> activity.getString(R.string.profile_dialog_msg_profile_updated).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Zoe", call(email, "GET", "member/profile").getAsJsonObject("customer_profile").get("first_name").getAsString());
    }

    @Test
    public void addCardRefusingBadOnes() {
        // Drawer item 2 opens payment settings. The card form refuses the first number with a
        // field error and the 01/20 expiry with a message, and saves only once both are valid. The
        // list and the server then each hold one card, ending 1111.
        drawerItem(2);
        screen(PaymentSettingsFragment.class);
        click(R.id.add_payment);
        screen(CreditCardFragment.class);
        type(R.id.number, "4111 1111 1111 1112");
        type(R.id.name, "Ann Lee");
        type(R.id.expiry_date, "0120");
        type(R.id.cvv, "123");
        click(R.id.save);
        assertNotNull(fieldError(R.id.number));
        type(R.id.number, "4111 1111 1111 1111");
        click(R.id.save);
        assertEquals("This card has expired.", message());
        type(R.id.expiry_date, "1239");
        click(R.id.save);

        screen(PaymentSettingsFragment.class);
        RecyclerView list = view(R.id.list);
        until(() -> list.getAdapter().getItemCount() == 1);
        JsonArray methods = call(email, "GET", "payments/methods").getAsJsonArray("methods");
        assertEquals(1, methods.size());
        assertEquals("1111", methods.get(0).getAsJsonObject().getAsJsonObject("details").get("last4").getAsString());
    }

    @Test
    public void makeCardDefaultThenDeleteOneBySwiping() {
        // Both cards are added on the server. The list shows the default mark on row 0 only.
        addCard("4111111111111111");
        addCard("5555555555554444");
        drawerItem(2);
        screen(PaymentSettingsFragment.class);
        RecyclerView list = view(R.id.list);
        until(() -> list.getChildCount() == 2);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ivDefault).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.ivDefault).getVisibility());

        // Tapping row 1 opens its card in the form with all but the last four digits masked.
        // Ticking default and saving makes that card the default on the server.
        list.getChildAt(1).findViewById(R.id.top_view).performClick();
        screen(CreditCardFragment.class);
        assertEquals("************4444", ((TextView) view(R.id.number)).getText().toString());
        click(R.id.checkbox_isDefault);
        click(R.id.save);
        // 1.1 s of looper time covers the save and the return to the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        screen(PaymentSettingsFragment.class);
        // Index 1 of the server's list is expected to be the 4444 card, now flagged default with
        // 1.
        assertTrue(call(email, "GET", "payments/methods").getAsJsonArray("methods").get(1).getAsJsonObject().get("default").getAsInt() == 1);

        RecyclerView rows = view(R.id.list);
        until(() -> rows.getChildCount() == 2);
        // The screen refreshes its cards each time it opens; an answer landing after the delete
        // would bring the deleted card back, so the swipe waits for it.
        until(AppRun::settled);
        // Swiping row 0 left opens its delete menu, moving the row's top view left by the menu
        // width, within one pixel. Confirming in the dialog tagged payment_method_delete removes
        // the 1111 card, leaving only 4444.
        swipeLeft(rows, rows.getChildAt(0));
        assertEquals(-activity.getResources().getDimensionPixelSize(R.dimen.delete_menu_width),
                rows.getChildAt(0).findViewById(R.id.top_view).getTranslationX(), 1);
        tap(rows.getChildAt(0).findViewById(R.id.delete));
        DialogFragment confirm = until(() -> (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("payment_method_delete"));
        ((AlertDialog) confirm.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        until(() -> rows.getAdapter().getItemCount() == 1);
        JsonArray methods = call(email, "GET", "payments/methods").getAsJsonArray("methods");
        assertEquals(1, methods.size());
        assertEquals("4444", methods.get(0).getAsJsonObject().getAsJsonObject("details").get("last4").getAsString());
    }

    /**
     * Adds a card directly on the server as this member, using a nonce that BillingGateway makes
     * from the number with a fixed name and a 12/2039 expiry.
     */
    private void addCard(String number) {
        call(email, "POST", "payments/methods", "payment_method_nonce", BillingGateway.tokenizeCard(number, "Ann Lee", "12", "2039"));
    }

    private static void swipeLeft(RecyclerView list, View row) {
        // Touches start at the row's middle height and 10 px in from the list's right edge. For a
        // 1080 px wide list, x runs 1070, 1030, 770, 770 for down, move, move and up.
        float y = row.getTop() + row.getHeight() / 2f;
        float x = list.getWidth() - 10;
        long down = SystemClock.uptimeMillis();
        float[] xs = {x, x - 40, x - 300, x - 300};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            // Every event carries the same down time, so the list reads the four as one gesture,
            // and their event times step 10 ms apart.
            MotionEvent event = MotionEvent.obtain(down, down + i * 10, actions[i], xs[i], y, 0);
            list.dispatchTouchEvent(event);
            // Events from obtain come from a shared pool, so each is recycled once it has been
            // dispatched.
            event.recycle();
        }
        // 300 ms of looper time lets the row settle at its open position before the caller
        // measures it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void read3DSecureAndCardSchemeInformation() {
        drawerItem(2);
        screen(PaymentSettingsFragment.class);
        // Tapping the 3-D Secure row shows its info panel. Each scheme button starts a view intent
        // for its URL string, and the close button hides the panel again.
        click(R.id.layout3DSecure);
        assertEquals(View.VISIBLE, view(R.id.layout3DSecureInfo).getVisibility());
        click(R.id.visaButton);
        assertEquals(activity.getString(R.string.visa_url), shadowOf(activity).getNextStartedActivity().getDataString());
        click(R.id.mastercardButton);
        Intent scheme = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, scheme.getAction());
        assertEquals(activity.getString(R.string.mastercard_url), scheme.getDataString());
        click(R.id.close3DSecureInfoButton);
        assertEquals(View.GONE, view(R.id.layout3DSecureInfo).getVisibility());
    }

    @Test
    public void seeOrderPaymentLogOrNone() {
        addCard("4111111111111111");
        String method = call(email, "GET", "payments/methods").getAsJsonArray("methods").get(0).getAsJsonObject().get("id").getAsString();
        // An order with one line is placed on the server for store 1. Before payment, its payment
        // log shows the empty view in state 0 with the no-record text.
        String order = call(email, "POST", "orders", "site_id", "1",
                "order_lines", "[{\"line\": 1, \"ncr_id\": 5101, \"quantity\": 1, \"name\": \"Classic Burger\"}]")
                .getAsJsonObject("order").get("id").getAsString();
        screen(HomeFragment.class);
        // The receipt is opened through a new Navigator on this activity, with the order id turned
        // into an int.
        new Navigator(activity).showReceipt(Integer.parseInt(order));
        screen(ReceiptFragment.class);
        click(R.id.show_receipt);
        screen(PaymentLogFragment.class);
        EmptyView empty = view(R.id.emptyView);
        until(() -> empty.getState() == 0 && empty.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.no_payment_record), ((TextView) empty.findViewById(R.id.noItemsLabel)).getText().toString());

        activity.onBackPressed();
        // With payments on, paying the order with the first card writes one log row. Its title
        // starts with the paid message, its text names the card by scheme and last four digits,
        // and its date is two digits, two digits and four digits joined by slashes.
        BillingGateway.setPays(true);
        call(email, "POST", "orders/" + order + "/pay", "payment_method_id", method);
        // Going back left the receipt on top, so its button opens a fresh log screen that loads
        // again.
        screen(ReceiptFragment.class);
        click(R.id.show_receipt);
        screen(PaymentLogFragment.class);
        RecyclerView logs = view(R.id.list);
        until(() -> logs.getChildCount() == 1);
        View row = logs.getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.title)).getText().toString().startsWith("Order is paid."));
        assertEquals("Visa ending in 1111", ((TextView) row.findViewById(R.id.text)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.date)).getText().toString().matches("\\d\\d/\\d\\d/\\d{4}"));
        assertEquals(View.GONE, ((View) view(R.id.emptyView)).getVisibility());
    }
}
