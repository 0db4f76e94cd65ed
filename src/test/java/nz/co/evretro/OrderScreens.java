package nz.co.evretro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.membership.LoginFragment;
import nz.co.evretro.ui.navigation.HomeFragment;
import nz.co.evretro.ui.product.ProductDetailFragment;
import nz.co.evretro.ui.product.ProductPagerFragment;
import nz.co.evretro.ui.store.StoreDetailFragment;

import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The ordering screens as a user goes through them, for the store, menu, cart and checkout tests:
 * finds the screen on top, its views and rows, the dialog and toast shown last, and walks the
 * common steps (choose a store, open a product, log in).
 */
final class OrderScreens {

    private static final AtomicInteger USERS = new AtomicInteger();

    final org.robolectric.android.controller.ActivityController<MainActivity> app;
    MainActivity activity;

    OrderScreens() {
        app = AppRun.start();
        activity = app.get();
    }

    /** Rebuilds the activity, as a rotation does: its screens come back from their saved state. */
    void recreate() {
        app.recreate();
        activity = app.get();
        AppRun.idle();
    }

    /** Closes the app, as a user does before opening it again, so nothing of it answers later. */
    void close() {
        app.pause().stop().destroy();
        AppRun.idle();
    }

    Fragment top() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Waits for a screen of the type to be on top. */
    <T extends Fragment> T on(Class<T> type) {
        return AppRun.waitFor(() -> type.isInstance(top()) && top().getView() != null ? type.cast(top()) : null);
    }

    /** Waits for a visible screen of the type, on top or inside another (a tab, a page). */
    <T extends Fragment> T find(Class<T> type) {
        return AppRun.waitFor(() -> find(type, activity.getSupportFragmentManager()));
    }

    private static <T extends Fragment> T find(Class<T> type, androidx.fragment.app.FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (!f.isVisible()) continue;
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T inner = find(type, f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    HomeFragment home() {
        return on(HomeFragment.class);
    }

    /** The child the menu tab shows: "store" (the store finder) or "product" (the menu). */
    Fragment menuTab(String tag) {
        return AppRun.waitFor(() -> {
            for (Fragment f : home().getChildFragmentManager().getFragments()) {
                if (f instanceof ProductPagerFragment) {
                    Fragment child = f.getChildFragmentManager().findFragmentByTag(tag);
                    if (child != null && child.isVisible()) return child;
                }
            }
            return null;
        });
    }

    /** The screen's own view with the id, rather than one in a row of its lists. */
    static <V extends View> V view(Fragment f, int id) {
        V own = outsideLists(f.getView(), id);
        return own != null ? own : view(f.getView(), id);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V outsideLists(View v, int id) {
        if (v.getId() == id) return (V) v;
        if (!(v instanceof ViewGroup) || v instanceof RecyclerView) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            V found = outsideLists(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    static <V extends View> V view(View v, int id) {
        return v.findViewById(id);
    }

    static String text(Fragment f, int id) {
        return ((TextView) view(f, id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void click(View v) {
        v.performClick();
        AppRun.idle();
    }

    static void click(Fragment f, int id) {
        click(view(f, id));
    }

    /** Waits for the list row that shows the text, scrolling the list to it. */
    static View row(ViewGroup list, String text) {
        return AppRun.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
            }
            if (list.canScrollVertically(1)) list.scrollBy(0, list.getHeight() / 2);
            else if (list instanceof RecyclerView) ((RecyclerView) list).scrollToPosition(0);
            return null;
        });
    }

    static View row(Fragment f, int listId, String text) {
        return row(view(f, listId), text);
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The dialog shown last, leaving out the progress dialog the screens show while they load. */
    static Dialog dialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (!(shown.get(i) instanceof android.app.ProgressDialog)) return shown.get(i);
        }
        return null;
    }

    /** Whether that dialog is on screen. */
    static boolean asking() {
        return dialog() != null && dialog().isShowing();
    }

    static String dialogMessage() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the dialog shown last. */
    static void answer(int which) {
        Dialog d = dialog();
        Button button = d instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) d).getButton(which)
                : ((android.app.AlertDialog) d).getButton(which);
        click(button);
    }

    /** Picks an item of the list dialog shown last (the quantity picker). */
    static void pick(String value) {
        ListView items = ((androidx.appcompat.app.AlertDialog) dialog()).getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (value.equals(items.getAdapter().getItem(i))) shadowOf(items).performItemClick(i);
        }
        AppRun.idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * On the store finder: once its map shows the stores, refuses the location the app asks for
     * and opens the list.
     */
    static void showStoreList(Fragment stores) {
        AppRun.waitFor(() -> markers(stores).getChildCount() > 0);
        answerLocation(stores.getActivity(), false);
        click(stores, R.id.show_list);
    }

    /** The store finder's map, whose children are the stores' pins. */
    static ViewGroup markers(Fragment stores) {
        return (ViewGroup) stores.getChildFragmentManager().findFragmentById(R.id.map).getView();
    }

    /** A fresh GPS fix at the place, as the device's location reports it. */
    static android.location.Location fix(double latitude, double longitude) {
        android.location.Location location = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /**
     * Answers the location permission the app asked for last, allowed or refused, as the system's
     * prompt does (so the activity may ask again).
     */
    static void answerLocation(android.app.Activity activity, boolean allow) {
        PermissionsRequest ask = AppRun.waitFor(() -> shadowOf(activity).getLastRequestedPermission());
        if (allow) shadowOf(activity.getApplication()).grantPermissions(ask.requestedPermissions);
        android.content.Intent answer = new android.content.Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", ask.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[] {allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", ask.requestCode,
                android.app.Activity.RESULT_OK, answer);
        AppRun.idle();
    }

    /** From the menu tab's store finder: lists the stores, opens one and orders from it. */
    void chooseStore(String name) {
        Fragment stores = menuTab("store");
        showStoreList(stores);
        click(row(stores, R.id.list, name));
        click(on(StoreDetailFragment.class), R.id.order_from_store);
    }

    /** From the menu tab: a category, then a product; waits for its cart item to be ready. */
    ProductDetailFragment openProduct(String category, String product) {
        Fragment menu = menuTab("product");
        click(row(menu, R.id.categories, category));
        click(row(menu, R.id.list, product));
        ProductDetailFragment detail = on(ProductDetailFragment.class);
        AppRun.waitFor(() -> view(detail, R.id.toolbar).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** A new member of the API stand-in, e.g. for the login the app asks for. */
    static String newMember() {
        String email = "t4-" + USERS.incrementAndGet() + "-" + System.nanoTime() + "@example.com";
        String form = "email=" + email + "&password=secret1&first_name=Ann&last_name=Lee"
                + "&security_question=Pet&security_answer=Rex";
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(Config.API_URL + "member/signup").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != 200) throw new IllegalStateException("sign-up " + c.getResponseCode());
            c.disconnect();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return email;
    }

    /** On the login screen the app shows: logs in and skips the passcode set-up. */
    void logIn(String email, String password) {
        LoginFragment login = on(LoginFragment.class);
        ((EditText) view(login, R.id.email)).setText(email);
        ((EditText) view(login, R.id.password)).setText(password);
        click(login, R.id.login);
    }

    void logInAndSkipPasscode(String email) {
        logIn(email, "secret1");
        AppRun.waitFor(OrderScreens::asking);
        answer(android.content.DialogInterface.BUTTON_NEGATIVE);
    }
}
