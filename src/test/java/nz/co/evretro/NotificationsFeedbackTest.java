package nz.co.evretro;

import static java.nio.charset.StandardCharsets.UTF_8;
import static nz.co.evretro.AppRun.idle;
import static nz.co.evretro.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.analytics.CustomEvent;
import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushMessage;

import io.realm.Realm;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import nz.co.evretro.data.model.DrawerItem;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.service.GeofenceReceiver;
import nz.co.evretro.service.GeofenceRegistrationService;
import nz.co.evretro.stub.server.ApiServer;
import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.SplashActivity;
import nz.co.evretro.ui.base.view.EmptyView;
import nz.co.evretro.ui.membership.LoginFragment;
import nz.co.evretro.ui.notification.MessageCenterActivity;
import nz.co.evretro.ui.notification.NotificationsFragment;
import nz.co.evretro.ui.settings.FeedbackFragment;
import nz.co.evretro.ui.settings.WebViewTextFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Notifications, inbox, feedback, texts, geofences, push and analytics. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsFeedbackTest {

    /**
     * The Robolectric application, used for broadcasts, permissions, system services and
     * started-activity checks.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void notificationsNewestFirstReadOnOpeningDeletedBySwipeWithDrawerBadge() {
        // The controller is kept so the activity can be paused and resumed at the end of the test.
        ActivityController<MainActivity> main = AppRun.start();
        MainActivity a = main.get();
        logIn(a, signUp("Ana"), R.id.profile);

        push("Fries are back", null);
        push("Burger week", null);
        // Drawer row 0 counts the two unread pushes.
        assertEquals(2, badge(a, 0));

        drawer(a).performItemClick(null, 0, 0);
        NotificationsFragment screen = waitFor(() -> screen(a, NotificationsFragment.class));
        RecyclerView list = screen.getView().findViewById(R.id.list);
        // The RecyclerView has child views only after a layout pass, which layout forces at
        // 480×800 so that getChildAt and the row lookups work.
        layout(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Newest first: the second push is at the top.
        assertEquals("Burger week", rowText(list, 0));
        assertEquals("Fries are back", rowText(list, 1));

        // Swiping reveals the row's delete button, which is hidden until then.
        swipeLeft(list, list.getChildAt(0));
        View delete = list.getChildAt(0).findViewById(R.id.delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // Laid out again so the adapter count and row 0 reflect the removal.
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Fries are back", rowText(list, 0));

        swipeLeft(list, list.getChildAt(0));
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        idle();
        assertEquals(0, ((EmptyView) screen.getView().findViewById(R.id.emptyView)).getState());

        push("Read later", null);
        a.onBackPressed();
        idle();
        // What was opened was read; the push that came after is unread.
        assertEquals(1, badge(a, 0));

        // The login cookie has gone when the app comes back: the screen closes itself.
        drawer(a).performItemClick(null, 0, 0);
        waitFor(() -> screen(a, NotificationsFragment.class));
        CookieManager.getInstance().removeAllCookies(null);
        main.pause().resume();
        idle();
        // screen does not wait, so null here means the notifications screen had already gone once
        // the resume was processed.
        assertNull(screen(a, NotificationsFragment.class));
    }

    @Test
    public void inboxListsRichPushMessages() {
        MainActivity a = AppRun.start().get();
        logIn(a, signUp("Ben"), R.id.profile);
        // Giving the push a message id makes it an inbox message, counted on drawer row 1 rather
        // than row 0.
        push("Double points weekend", "msg-" + UUID.randomUUID());
        assertEquals(1, badge(a, 1));

        drawer(a).performItemClick(null, 1, 1);
        // Row 1 starts MessageCenterActivity instead of swapping a fragment. Robolectric only
        // records the intent, so the test builds the activity from it.
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), open.getComponent().getClassName());
        MessageCenterActivity inbox = Robolectric.buildActivity(MessageCenterActivity.class, open).setup().get();
        idle();
        assertEquals(a.getString(R.string.left_drawer_label_inbox), inbox.getSupportActionBar().getTitle());
        ListView list = inbox.findViewById(android.R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Double points weekend", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        inbox.onSupportNavigateUp();
        // Up navigation closes the inbox activity.
        assertTrue(inbox.isFinishing());
    }

    @Test
    public void feedbackRefusesMissingMandatoryAnswersAndSendsTheForm() throws Exception {
        MainActivity a = AppRun.start().get();
        JsonObject customer = signUp("Cleo");
        // Showing the store list makes the app load its sites into Realm. The feedback store
        // picker needs at least one, hence the wait.
        home(a).findViewById(R.id.show_list).performClick();
        waitFor(() -> Realm.getDefaultInstance().where(RealmSite.class).findAll().size() > 0);
        drawer(a).performItemClick(null, 4, 4);
        // Drawer row 4 needs a login first, and the login screen is already showing, so open is 0.
        logIn(a, customer, 0);
        FeedbackFragment screen = waitFor(() -> screen(a, FeedbackFragment.class));
        RecyclerView list = screen.getView().findViewById(R.id.list);
        View submit = screen.getView().findViewById(R.id.submit);
        // ApiServer's record may already hold entries from earlier tests. This count is the
        // baseline for checking that nothing is sent while an answer is missing.
        int sent = recorded("feedback").size();

        submit.performClick();
        // The toast names the first mandatory question left unanswered.
        assertEquals(a.getString(R.string.feedback_error_mandatory, "Which store did you visit?"),
                ShadowToast.getTextOfLatestToast());

        row(list, 0).findViewById(R.id.stringPicker).performClick();
        idle();
        // The store picker is an androidx AlertDialog, not the platform one that pickDateOrTime
        // expects.
        androidx.appcompat.app.AlertDialog stores = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        String store = (String) stores.getListView().getAdapter().getItem(0);
        stores.getListView().performItemClick(null, 0, 0);
        idle();
        // Accepting each dialog as it opens fills the date and time with their default values.
        pickDateOrTime(row(list, 1).findViewById(R.id.datePicker));
        pickDateOrTime(row(list, 2).findViewById(R.id.timePicker));
        // "Complete and correct: yes" hides the mandatory "what was missing" question.
        row(list, 3).findViewById(R.id.yes).performClick();
        row(list, 5).findViewById(R.id.no).performClick();

        submit.performClick();
        assertEquals(a.getString(R.string.feedback_error_mandatory, "Your comments"), ShadowToast.getTextOfLatestToast());
        ((EditText) row(list, 12).findViewById(R.id.multiLine)).setText("Great fries");
        // The holder showing row 9 is rebound to position 17, as scrolling does. This only passes
        // if the answer typed into row 9 was saved to its own item, which is checked later as
        // "What did you order?".
        RecyclerView.ViewHolder ordered = list.getChildViewHolder(row(list, 9));
        ((EditText) ordered.itemView.findViewById(R.id.editText)).setText("A cheeseburger");
        list.getAdapter().bindViewHolder(ordered, 17); // its row used again, as scrolling does; each keeps its own answer
        submit.performClick();
        assertEquals(a.getString(R.string.feedback_error_mandatory, "May we contact you about this feedback?"),
                ShadowToast.getTextOfLatestToast());
        // The list moves to it: the 20th question shown (the customer's details are not).
        layout(list);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // Position 19 is zero-based, so it is the 20th question shown; the list must have scrolled
        // so that row is on screen.
        assertTrue(rows.findFirstVisibleItemPosition() <= 19 && 19 <= rows.findLastVisibleItemPosition());
        // Still the baseline count: a form refused for a missing answer sent nothing.
        assertEquals(sent, recorded("feedback").size());

        row(list, 19).findViewById(R.id.yes).performClick();
        submit.performClick();
        // The feedback screen closes once the form has been sent.
        waitFor(() -> screen(a, FeedbackFragment.class) == null);
        assertNull(a.getSupportFragmentManager().findFragmentByTag("progress"));
        JsonObject answers = new JsonObject();
        // Each recorded answer is a {q, a} pair. They are gathered into one object keyed by
        // question text so they can be looked up by name.
        for (JsonElement qa : last(recorded("feedback")).getAsJsonArray("answers")) {
            answers.add(qa.getAsJsonObject().get("q").getAsString(), qa.getAsJsonObject().get("a"));
        }
        assertEquals(store, answers.get("Which store did you visit?").getAsString());
        assertEquals("y", answers.get("Was your order complete and correct?").getAsString());
        // The question hidden by the "yes" answer is left out of what is sent.
        assertFalse(answers.has("What was missing or wrong with your order?"));
        assertEquals("Great fries", answers.get("Your comments").getAsString());
        assertEquals("A cheeseburger", answers.get("What did you order?").getAsString());
        // The customer's details are sent as answers even though they are not shown as questions.
        assertEquals("Cleo", answers.get("First name").getAsString());
        assertEquals(customer.get("email").getAsString(), answers.get("Email").getAsString());
        assertTrue(tags().contains("feedback_sent"));
    }

    @Test
    public void termsFaqAndContactPagesShowTheServersTexts() {
        MainActivity a = AppRun.start().get();
        String[] titles = {"Terms and Conditions", "FAQ", "Contact us"};
        for (int i = 0; i < titles.length; i++) {
            // Drawer rows 5, 6 and 7 open the three text pages in the order of titles.
            drawer(a).performItemClick(null, 5 + i, 5 + i);
            String title = titles[i];
            waitFor(() -> title.equals(String.valueOf(a.getSupportActionBar().getTitle())));
            View page = screen(a, WebViewTextFragment.class).getView();
            // The page's HTML is read from the shadow WebView's last loadDataWithBaseURL call.
            String html = shadowOf((WebView) page.findViewById(R.id.webview))
                    .getLastLoadDataWithBaseURL().data;
            assertTrue(html, html.contains("<h2>" + title + "</h2>"));
            assertEquals(View.GONE, page.findViewById(R.id.progress).getVisibility());
            TextView version = page.findViewById(R.id.version);
            // The version label shows only on the third page, "Contact us".
            assertEquals(i == 2, version.getVisibility() == View.VISIBLE);
            a.onBackPressed();
            idle();
        }
        // The drawer's own version label is checked after all three pages.
        assertTrue(version(a).contains("9.3.2"));
    }

    @Test
    public void geofencesFromTheHomeScreenTagTheDeviceAndSendTriggers() throws Exception {
        // Location permission is granted before start, so the home screen can register geofences
        // from its fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppRun.start();
        // Triggers are filtered by this device's channel id, so records from other tests are not
        // counted.
        String channel = UAirship.shared().getPushManager().getChannelId();
        LocationManager locations = app.getSystemService(LocationManager.class);

        // The home screen's fix, inside site_1: the regions are registered and site_1 entered.
        shadowOf(locations).simulateLocation(OrderScreens.fix(-36.8485, 174.7652));
        waitFor(() -> triggers(channel).size() == 1);
        assertTrue(tags().contains("geo_fencing_enter_site_1"));

        // The device moves to site_2.
        shadowOf(locations).simulateLocation(OrderScreens.fix(-41.2812, 174.7760));
        // Leaving site_1 for site_2 adds an exit and an enter, three in all. They are compared as
        // sets, so their order is not checked.
        waitFor(() -> triggers(channel).size() == 3);
        assertEquals(new HashSet<>(Arrays.asList("geo_fencing_enter:site_1", "geo_fencing_exit:site_1",
                "geo_fencing_enter:site_2")), new HashSet<>(triggers(channel)));
        Set<String> tags = tags();
        assertTrue(tags.contains("geo_fencing_exit_site_1"));
        // The enter tag for site_1 is removed when site_1 is left.
        assertFalse(tags.contains("geo_fencing_enter_site_1"));
        assertTrue(tags.contains("geo_fencing_enter_site_2"));

        // The service handles the same intent as the receiver.
        Intent enter = null;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            // Keeps the first geofence broadcast that was sent, which is the site_1 enter; that
            // tag comes back at the end.
            if (enter == null && GeofenceReceiver.ACTION_PROCESS_UPDATES.equals(sent.getAction())) enter = sent;
        }
        // startCommand(0, 1) means no flags and start id 1. It handles the same intent directly,
        // giving a fourth trigger.
        Robolectric.buildService(GeofenceRegistrationService.class, enter).create().startCommand(0, 1);
        waitFor(() -> triggers(channel).size() == 4);
        assertTrue(tags().contains("geo_fencing_enter_site_1"));
    }

    @Test
    public void airshipTakesOffWithTheAppsKeysOpensPushesAndFollowsTheNamedUser() {
        MainActivity a = AppRun.start().get();
        AirshipConfigOptions options = UAirship.shared().getAirshipConfigOptions();
        // The config must come from the app's own resources. The sender id is picked by
        // Config.IS_PRODUCTION, the same flag as inProduction.
        assertEquals(a.getString(R.string.development_app_key), options.developmentAppKey);
        assertEquals(a.getString(R.string.production_app_aey), options.productionAppKey);
        assertEquals(Config.IS_PRODUCTION, options.inProduction);
        assertEquals(a.getString(Config.IS_PRODUCTION ? R.string.production_sender_id : R.string.development_sender_id),
                options.fcmSenderId);
        assertTrue(UAirship.shared().getPushManager().isUserNotificationsEnabled());
        // The notification channel named by R.string.channel exists once the app has started.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(a.getString(R.string.channel)));

        JsonObject customer = signUp("Dan");
        logIn(a, customer, R.id.profile);
        // Logging in makes the member's ncr_id the Airship named user.
        assertEquals(customer.get("ncr_id").getAsString(), UAirship.shared().getNamedUser().getId());

        // Opening a rich push opens its message in MainActivity; any other push opens the app.
        open("Your receipt", "msg-7");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("com.urbanairship.VIEW_RICH_PUSH_MESSAGE", started.getAction());
        assertEquals("message:msg-7", started.getDataString());
        // The opened message's intent is built into a new MainActivity, which should show its home
        // fragment.
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        idle();
        assertTrue(opened.getSupportFragmentManager().findFragmentByTag("home").isVisible());
        open("Hello", null);
        // A push without a message id opens SplashActivity instead.
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        View logout = home(a).findViewById(R.id.logout);
        logout.performClick();
        // The named user changes to "logout" as soon as the button is tapped, before the logout
        // button is hidden.
        assertEquals("logout", UAirship.shared().getNamedUser().getId());
        // Done once the server has answered (nothing of it is left for the next test).
        waitFor(() -> logout.getVisibility() == View.GONE);
    }

    @Test
    public void jobsReportTheirEventsToAirshipAsTagsAndCustomEvents() {
        MainActivity a = AppRun.start().get();
        JsonObject customer = signUp("Eve");
        String email = customer.get("email").getAsString();
        // Drawer row 0 needs a login first, so logIn is called with open 0 on the login screen
        // already shown.
        drawer(a).performItemClick(null, 0, 0);
        logIn(a, customer, 0);
        waitFor(() -> screen(a, NotificationsFragment.class));
        a.onBackPressed();
        idle();
        drawer(a).performItemClick(null, 1, 1);

        Set<String> tags = tags();
        assertTrue(tags.contains("login_" + email));
        assertTrue(tags.contains("accessing_notification"));
        assertTrue(tags.contains("accessing_inbox"));
        List<String> events = new ArrayList<>();
        for (CustomEvent event : UAirship.shared().getAnalytics().getEvents()) {
            // Only these three event names are kept, in the order Airship recorded them, each
            // followed by its properties map.
            if (event.getEventName().matches("login|accessing_(notification|inbox)")) {
                events.add(event.getEventName() + event.getProperties());
            }
        }
        // Only the login event carries a property (the email); the two access events carry none.
        assertEquals("[login{user_email=" + email + "}, accessing_notification{}, accessing_inbox{}]", events.toString());
    }

    // ---------------------------------------------------------------------------------------------

    /** A member made on the API stand-in (as sign-up would), with password Secret12. */
    private static JsonObject signUp(String firstName) {
        try {
            // A random UUID makes the email unique across tests. The fixed password Secret12 is
            // the one logIn types.
            String email = "t13-" + UUID.randomUUID() + "@example.com";
            HttpURLConnection c = (HttpURLConnection) new URL(AppRun.api() + "member/signup").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(("email=" + URLEncoder.encode(email, "UTF-8") + "&password=Secret12&first_name="
                    + firstName + "&last_name=Lee&security_question=Pet&security_answer=Rex").getBytes(UTF_8));
            // Returns data.customer from the reply. Its email, first_name and ncr_id are read by
            // the tests.
            return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), UTF_8)).getAsJsonObject()
                    .getAsJsonObject("data").getAsJsonObject("customer");
        } catch (Exception e) {
            // Any I/O or parsing failure is rethrown as an AssertionError, so the tests need not
            // declare checked exceptions.
            throw new AssertionError(e);
        }
    }

    /** Logs in on the login screen, opened by the view clicked (or already shown), skipping the passcode. */
    private static void logIn(MainActivity a, JsonObject customer, int open) {
        // open 0 means the login screen is already up; otherwise the given view in the home screen
        // is tapped to open it.
        if (open != 0) home(a).findViewById(open).performClick();
        View login = waitFor(() -> screen(a, LoginFragment.class)).getView();
        ((EditText) login.findViewById(R.id.email)).setText(customer.get("email").getAsString());
        ((EditText) login.findViewById(R.id.password)).setText("Secret12");
        login.findViewById(R.id.login).performClick();
        // The passcode prompt, not the progress dialog (an AlertDialog too) shown while logging in.
        AlertDialog setup = waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog
                ? null : ShadowAlertDialog.getLatestAlertDialog());
        // The negative button declines the passcode set-up, leaving the member logged in.
        setup.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
    }

    private static <T extends Fragment> T screen(MainActivity a, Class<T> type) {
        // Looks at the fragment in the container once, without waiting.
        Fragment fragment = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return type.isInstance(fragment) ? type.cast(fragment) : null;
    }

    private static View home(MainActivity a) {
        // The drawer lives in the fragment tagged "home", so every drawer lookup goes through this
        // view.
        return a.getSupportFragmentManager().findFragmentByTag("home").getView();
    }

    private static ListView drawer(MainActivity a) {
        return home(a).findViewById(R.id.left_drawer).findViewById(R.id.list);
    }

    private static int badge(MainActivity a, int item) {
        // Reads the count from the DrawerItem behind the row, not from any view on screen.
        return ((DrawerItem) drawer(a).getAdapter().getItem(item)).getBadgeNumber();
    }

    private static String version(MainActivity a) {
        return ((TextView) home(a).findViewById(R.id.left_drawer).findViewById(R.id.version)).getText().toString();
    }

    /** A push as Airship delivers it to the app's receiver. */
    private void push(String alert, String messageId) {
        // setPackage keeps the broadcast to this app's receivers.
        app.sendBroadcast(pushIntent(PushManager.ACTION_PUSH_RECEIVED, alert, messageId));
        idle();
    }

    private void open(String alert, String messageId) {
        app.sendBroadcast(pushIntent(PushManager.ACTION_NOTIFICATION_OPENED, alert, messageId));
        idle();
    }

    private Intent pushIntent(String action, String alert, String messageId) {
        Bundle push = new Bundle();
        push.putString(PushMessage.EXTRA_ALERT, alert);
        // "_uamid" is set only when a message id is given. With it, the push goes to the inbox and
        // opening it views the message.
        if (messageId != null) push.putString("_uamid", messageId);
        return new Intent(action).setPackage(app.getPackageName()).putExtra(PushManager.EXTRA_PUSH_MESSAGE_BUNDLE, push);
    }

    private static Set<String> tags() {
        return UAirship.shared().getPushManager().getTags();
    }

    private static void layout(RecyclerView list) {
        idle();
        // Measures at exactly 480×800 and then lays out at that size, so rows are created for the
        // visible part of the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private static View row(RecyclerView list, int position) {
        // A holder exists only for rows that have been laid out, so the list is scrolled there
        // first. Otherwise findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position) {
        // Reads the text view of the row at that position, scrolling it into view first.
        return ((TextView) row(list, position).findViewById(R.id.text)).getText().toString();
    }

    /** Drags the row leftwards by its whole width, as a finger does. */
    private static void swipeLeft(RecyclerView list, View row) {
        // All events share one timestamp. For a row 480 wide, the drag starts at 479 and moves to
        // 459, 439 and so on down to 19, which is 23 moves, then lifts at 0.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int right = row.getWidth() - 1;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right, y, 0));
        for (int x = right - 20; x >= 0; x -= 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, y, 0));
        // Lets the row's settle animation finish, so the delete button is visible when checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static void pickDateOrTime(View field) {
        // Opens the field's picker dialog and confirms whatever it shows, so the field gets the
        // picker's default value.
        field.performClick();
        idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** What the API stand-in recorded ("feedback" or "triggers"), read from its running server. */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> recorded(String field) throws Exception {
        // Both fields are private on ApiServer. "running" is static and holds the server instance
        // in use.
        Field running = ApiServer.class.getDeclaredField("running");
        Field records = ApiServer.class.getDeclaredField(field);
        running.setAccessible(true);
        records.setAccessible(true);
        Object server = running.get(null);
        // The list is copied while holding the server object's lock, so callers iterate a snapshot
        // rather than the live list.
        synchronized (server) {
            return new ArrayList<>((List<JsonObject>) records.get(server));
        }
    }

    private static List<String> triggers(String channel) throws Exception {
        List<String> triggers = new ArrayList<>();
        for (JsonObject t : recorded("triggers")) {
            if (channel.equals(t.get("channel_id").getAsString())) {
                // Each trigger becomes "trigger:region", for example "geo_fencing_enter:site_1".
                triggers.add(t.get("trigger").getAsString() + ":" + t.get("region").getAsString());
            }
        }
        return triggers;
    }

    private static JsonObject last(List<JsonObject> list) {
        // The most recent record; an empty list makes get(-1) throw.
        return list.get(list.size() - 1);
    }
}
