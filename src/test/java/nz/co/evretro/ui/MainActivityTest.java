/*
 * Starts MainActivity through AppRun and checks its shell: home tabs and drawer items, the
 * version-check dialogs, the push-notification banner, a view-order deep link, and the session
 * ending once the login cookie is gone. Screens are found through top, the fragment in
 * fragment_container, and dialogs through Robolectric's shadows. signUp, order and post create
 * members and orders directly over HTTP at the URL in the evretro.api.url property, bypassing the
 * app. logIn then drives the login screen and its passcode prompt. These helpers are public
 * static, and StandInsTest reuses them.
 */
package nz.co.evretro.ui;

import static nz.co.evretro.AppRun.idle;
import static nz.co.evretro.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import nz.co.evretro.AppRun;
import nz.co.evretro.R;
import nz.co.evretro.data.PreferencesHelper;
import nz.co.evretro.data.network.response.ForceUpgradeResponse;
import nz.co.evretro.ui.membership.LoginFragment;
import nz.co.evretro.ui.navigation.HomeFragment;
import nz.co.evretro.ui.orders.ReceiptFragment;
import nz.co.evretro.ui.settings.WebViewTextFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's shell, MainActivity with its home screen, drawer, version check, push banner,
 * deep links and session, as the app starts it against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeTabsAndDrawerItems() {
        MainActivity activity = AppRun.start().get();
        HomeFragment home = (HomeFragment) top(activity);
        ViewPager pager = home.getView().findViewById(R.id.viewpager);
        TabLayout tabs = home.getView().findViewById(R.id.tablayout);
        // Counting down from tab 3 makes the first selection move away from the page the pager
        // starts on; after each one, the pager position and the action bar title must follow.
        for (int i = 3; i >= 0; i--) {
            tabs.getTabAt(i).select();
            idle();
            assertEquals(i, pager.getCurrentItem());
            assertEquals(pager.getAdapter().getPageTitle(i), activity.getSupportActionBar().getTitle());
        }
        // Navigator.changeHomeTab, as other screens call it, goes through the Pageable home.
        activity.changePage(1, HomeFragment.ORDERS);
        // The second argument of changePage selects the page, so the pager lands on
        // HomeFragment.ORDERS.
        assertEquals(HomeFragment.ORDERS, pager.getCurrentItem());

        String[] texts = {"Terms and Conditions", "FAQ", "Contact us"};
        // With no one logged in, positions 0 to 4 open the login screen; 5 to 7 open web text
        // pages titled texts[position - 5], e.g. position 6 gives FAQ.
        for (int position = 0; position < 8; position++) {
            // Home's views are new each time it comes back.
            ListView drawer = home.getView().findViewById(R.id.left_drawer).findViewById(R.id.list);
            // performItemClick with a null view still runs the list's item listener for that
            // position and id.
            drawer.performItemClick(null, position, position);
            idle();
            if (position < 5) {
                assertTrue("item " + position, top(activity) instanceof LoginFragment);
            } else {
                String title = texts[position - 5];
                assertTrue(top(activity) instanceof WebViewTextFragment);
                // The title is waited for rather than asserted at once, because it may be set
                // after the fragment is already on top.
                waitFor(() -> title.equals(String.valueOf(activity.getSupportActionBar().getTitle())));
            }
            // Back must return to the very same HomeFragment instance, which is why the drawer is
            // looked up again on each pass.
            activity.onBackPressed();
            idle();
            assertSame(home, top(activity));
        }
    }

    @Test
    public void versionCheckOnResume() {
        // With version 8.9.0 the check ends in a forced upgrade: no negative button is visible and
        // back does not close the dialog.
        setVersion("8.9.0");
        ActivityController<MainActivity> controller = AppRun.start();
        MainActivity activity = controller.get();
        // ShadowDialog keeps dismissed dialogs in its shown list, so a count of 1 and later 2
        // tells each new upgrade dialog apart.
        AlertDialog force = waitFor(() -> upgradeDialogs().size() == 1 ? upgradeDialogs().get(0) : null);
        assertEquals(activity.getString(R.string.force_update), shadowOf(force).getMessage().toString());
        assertEquals(View.GONE, force.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        force.onBackPressed();
        assertTrue("a forced upgrade can't be dismissed", force.isShowing());
        force.dismiss();

        // 9.1.0 gets the optional upgrade, shown by pausing and resuming, since the check runs on
        // resume.
        setVersion("9.1.0");
        controller.pause().resume();
        AlertDialog upgrade = waitFor(() -> upgradeDialogs().size() == 2 ? upgradeDialogs().get(1) : null);
        assertEquals(activity.getString(R.string.update_available), shadowOf(upgrade).getMessage().toString());
        assertEquals("Update", upgrade.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The negative button declines the optional upgrade and closes its dialog.
        upgrade.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(upgrade.isShowing());

        // The current version gets a reply with no upgrade, and no dialog.
        setVersion("9.3.2");
        // A one-element array lets the lambda hand the reply out; the callback also passes it to
        // onCheckVersion, as the activity does.
        ForceUpgradeResponse[] reply = new ForceUpgradeResponse[1];
        activity.mForceUpgradeManager.checkAppVersion(r -> {
            activity.onCheckVersion(r);
            reply[0] = r;
        });
        waitFor(() -> reply[0]);
        // Still two upgrade dialogs shown, so the reply for 9.3.2 added none.
        assertEquals(2, upgradeDialogs().size());
    }

    @Test
    public void pushBannerWhenNotificationsAreOff() {
        Context context = RuntimeEnvironment.getApplication();
        // Notifications are turned off before any activity starts, so every start below sees them
        // disabled.
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);

        MainActivity first = AppRun.start().get();
        // Hidden at first, the banner only appears after ten seconds of main-looper time.
        assertEquals(View.GONE, first.pushNotificationLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, first.pushNotificationLayout.getVisibility());
        // Not now hides the banner for this activity only; the second start shows it again.
        first.findViewById(R.id.notNowButton).performClick();
        assertEquals(View.GONE, first.pushNotificationLayout.getVisibility());

        MainActivity second = AppRun.start().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.VISIBLE, second.pushNotificationLayout.getVisibility());
        // Never ask hides the banner and stores the choice in PreferencesHelper, so the third
        // start keeps it hidden after the same ten seconds.
        second.neverAskCheckBox.performClick();
        assertEquals(View.GONE, second.pushNotificationLayout.getVisibility());
        assertTrue(PreferencesHelper.isNeverAsk());

        MainActivity third = AppRun.start().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.GONE, third.pushNotificationLayout.getVisibility());
    }

    @Test
    public void deepLinkOpensTheOrder() throws Exception {
        AppRun.api();
        String email = newEmail();
        // The member and order are made over HTTP, outside the app, so the app is still logged out
        // when the link arrives.
        int orderId = order(signUp(email));
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("nz.co.evretro-app:/view-order/" + orderId));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, link).setup().get();

        // One second of main-looper time lets the link be handled; the order needs a member, so
        // logIn then waits for the login screen on top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        logIn(activity, email);
        ReceiptFragment receipt = waitFor(() -> top(activity) instanceof ReceiptFragment ? (ReceiptFragment) top(activity) : null);
        TextView number = receipt.getView().findViewById(R.id.order);
        // The receipt's order field shows 1000 + orderId once loaded, e.g. order 7 shows 1007.
        waitFor(() -> number.getText().toString().contains(String.valueOf(1000 + orderId)));
        // Once handled, the link is cleared from the activity's intent.
        assertNull(activity.getIntent().getData());
    }

    @Test
    public void sessionEndsOnResumeWithoutTheLoginCookie() throws Exception {
        ActivityController<MainActivity> controller = AppRun.start();
        MainActivity activity = controller.get();
        String email = newEmail();
        signUp(email);
        // With no session, the profile entry on the home screen opens the login screen.
        top(activity).getView().findViewById(R.id.profile).performClick();
        idle();
        logIn(activity, email);
        View drawer = waitFor(() -> top(activity).getView().findViewById(R.id.left_drawer));
        TextView name = drawer.findViewById(R.id.name);
        waitFor(() -> name.getText().toString().equals("Ann Lee"));
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.logout).getVisibility());

        // Removing every WebView cookie also removes the login cookie. On the next resume the
        // session ends, the drawer falls back to the login label, and logout is hidden.
        CookieManager.getInstance().removeAllCookies(null);
        controller.pause().resume();
        idle();
        assertEquals(activity.getString(R.string.login_button_login), name.getText().toString());
        assertEquals(View.GONE, drawer.findViewById(R.id.logout).getVisibility());
        assertFalse(activity.sessionManager.hasSession());
    }

    // ---------------------------------------------------------------------------------------------

    public static Fragment top(MainActivity activity) {
        // Returns null when nothing is in fragment_container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static List<AlertDialog> upgradeDialogs() {
        List<AlertDialog> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Keeps only alert dialogs titled New Version Available, in ShadowDialog's order, so
            // index 0 is the first one shown.
            if (dialog instanceof AlertDialog && "New Version Available".equals(String.valueOf(shadowOf(dialog).getTitle()))) {
                found.add((AlertDialog) dialog);
            }
        }
        return found;
    }

    private static void setVersion(String version) {
        Context context = RuntimeEnvironment.getApplication();
        // Changes versionName in Robolectric's package info, so the next version check sees this
        // version.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = version;
    }

    public static String newEmail() {
        // Eight characters of a random UUID give each test a new member address.
        return "m" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    /**
     * Signs a member up with the API stand-in (Ann Lee, password secret1, answer Rex) and returns
     * its session cookie.
     */
    public static String signUp(String email) throws Exception {
        HttpURLConnection c = post("member/signup", null, "email", email, "password", "secret1",
                "first_name", "Ann", "last_name", "Lee", "security_question", "Pet?", "security_answer", "Rex");
        // The scan starts at header index 1 and stops at the first index with no key; the first
        // value beginning evretro_session= is cut at its first ';', keeping only name=value for
        // the Cookie header.
        for (int i = 1; c.getHeaderFieldKey(i) != null; i++) {
            String cookie = c.getHeaderField(i);
            if (cookie.startsWith("evretro_session=")) return cookie.substring(0, cookie.indexOf(';'));
        }
        throw new AssertionError("no session");
    }

    /**
     * Places an order of one Classic Burger at Queen Street for the member and returns its id.
     */
    public static int order(String session) throws Exception {
        // order_lines is a JSON array sent as one form field; the session cookie from signUp tells
        // the server whose order it is.
        HttpURLConnection c = post("orders", session, "site_id", "1",
                "order_lines", "[{\"line\":1,\"ncr_id\":5101,\"quantity\":1,\"name\":\"Classic Burger\"}]");
        try (InputStream in = c.getInputStream()) {
            // The id is read from data.order.id of the JSON reply.
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonObject("order").get("id").getAsInt();
        }
    }

    private static HttpURLConnection post(String path, String cookie, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        // form holds names at even indexes and values at odd ones, so its length must be even;
        // only values are URL-encoded, e.g. ("a", "x y") gives a=x+y.
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        // The path is appended directly to the property's value, so the base URL must end with a
        // slash.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("evretro.api.url") + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Requiring 200 makes any refused request fail here, before callers read headers or body.
        assertEquals(200, c.getResponseCode());
        return c;
    }

    /**
     * Logs in on the login screen on top, skipping the passcode set-up it then offers.
     */
    public static void logIn(MainActivity activity, String email) {
        logIn(activity, email, DialogInterface.BUTTON_NEGATIVE);
    }

    /**
     * Logs in on the login screen on top and answers the passcode set-up dialog with the button.
     */
    public static void logIn(MainActivity activity, String email, int button) {
        // The login screen is waited for, then filled with the given email and the password signUp
        // used.
        LoginFragment login = waitFor(() -> top(activity) instanceof LoginFragment ? (LoginFragment) top(activity) : null);
        ((EditText) login.getView().findViewById(R.id.email)).setText(email);
        ((EditText) login.getView().findViewById(R.id.password)).setText("secret1");
        login.getView().findViewById(R.id.login).performClick();
        // A successful login brings up the passcode set-up alert; its title picks it out from any
        // other dialog.
        AlertDialog setup = waitFor(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            return dialog != null && dialog.isShowing() && "Please setup a passcode to continue"
                    .equals(String.valueOf(shadowOf(dialog).getTitle())) ? dialog : null;
        });
        setup.getButton(button).performClick();
        // Done once the login fragment is no longer on top.
        waitFor(() -> top(activity) != login);
    }
}
