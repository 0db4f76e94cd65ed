/*
 * Static steps that take a customer to the point a test starts from. They sign up and add a Visa
 * card by form POSTs to the API, log in through the login screen, choose a store, add a product
 * and check out. Screen helpers wait through AppRun.waitFor until the fragment on top of
 * fragment_container is of the wanted class and has its view. Clicks are followed by AppRun.idle
 * so the work they post runs. The activity's Navigator, read by reflection, opens screens directly
 * instead of through menus.
 */
package nz.co.evretro;

import static nz.co.evretro.AppRun.idle;
import static nz.co.evretro.AppRun.waitFor;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.stub.server.BillingGateway;
import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.base.BaseActivity;
import nz.co.evretro.ui.base.Navigator;
import nz.co.evretro.ui.base.dialog.AlertDialogFragment;
import nz.co.evretro.ui.checkout.CartFragment;
import nz.co.evretro.ui.checkout.CheckoutFragment;
import nz.co.evretro.ui.checkout.ConfirmCheckoutFragment;
import nz.co.evretro.ui.checkout.PaymentCompleteFragment;
import nz.co.evretro.ui.checkout._view.DateTimePickerEditText;
import nz.co.evretro.ui.membership.LoginFragment;
import nz.co.evretro.ui.product.ProductDetailFragment;
import nz.co.evretro.ui.product.ProductPagerFragment;
import nz.co.evretro.ui.store.StoreDetailFragment;

import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A customer's steps before the jobs under test: an account (made on the API stand-in, with a card),
 * logging in, choosing a store and putting a product in the cart, through the app's screens.
 */
final class Shopper {

    /**
     * No instances; every helper is static.
     */
    private Shopper() {
    }

    /**
     * Reads BaseActivity's private navigator field. Any reflection failure, such as a missing
     * field, becomes an IllegalStateException, so the test fails at once.
     */
    static Navigator nav(MainActivity activity) {
        try {
            java.lang.reflect.Field field = BaseActivity.class.getDeclaredField("navigator");
            field.setAccessible(true);
            return (Navigator) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen on top, once it is of the given class. */
    static <T extends Fragment> T screen(MainActivity activity, Class<T> type) {
        return waitFor(() -> {
            Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // Null means not yet, so waitFor keeps waiting. The view check skips a fragment that
            // is added but has not yet built its view.
            return type.isInstance(top) && top.getView() != null ? type.cast(top) : null;
        });
    }

    /** The home screen's tab of this class. */
    static <T extends Fragment> T tab(MainActivity activity, Class<T> type) {
        // Looks only among the home fragment's own children, so a tab not yet created gives null.
        // If no fragment is tagged home, it throws.
        for (Fragment f : activity.getSupportFragmentManager().findFragmentByTag("home").getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        // Idling after the click runs what the click posted, so the next step sees its result.
        idle();
    }

    /** A screen's own text, not one inside its list rows. */
    static String text(Fragment fragment, int id) {
        return ((TextView) own(fragment.getView(), id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View own(View view, int id) {
        // Depth-first search that never enters a RecyclerView, so an id repeated in list rows
        // cannot match before the screen's own view. Gives null if nothing matches.
        if (view.getId() == id) return view;
        if (!(view instanceof ViewGroup) || view instanceof RecyclerView) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = own(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    static void type(Fragment fragment, int id, String text) {
        ((EditText) fragment.getView().findViewById(id)).setText(text);
    }

    /** Clicks the positive button of the app's dialog with this tag. */
    static void confirm(Fragment host, String tag) {
        // Looks in the host's fragment manager, so the dialog must have been shown there under
        // this tag.
        AlertDialogFragment dialog = waitFor(() -> (AlertDialogFragment) host.getFragmentManager().findFragmentByTag(tag));
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    static View row(RecyclerView list, int position) {
        return waitFor(() -> {
            // Measuring and laying the list out by hand in 1000 by 5000 px makes it bind rows even
            // when nothing else lays it out. It waits until a holder exists for the position.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 5000);
            return list.findViewHolderForAdapterPosition(position) == null ? null
                    : list.findViewHolderForAdapterPosition(position).itemView;
        });
    }

    /**
     * Signs up on the stand-in, with a Visa card on file, and logs in through the login screen. The
     * email is made unique: the stand-in keeps its members for the JVM (a rerun signs up again).
     */
    static void logIn(MainActivity activity, String email) throws Exception {
        // Putting nanoTime before the @ makes every run's address new, e.g. ana@x becomes
        // ana-123456789@x.
        email = email.replace("@", "-" + System.nanoTime() + "@");
        // Signup's reply sets the session cookie, and sending it back adds the card to this new
        // member.
        String cookie = post("member/signup", null, "email", email, "password", "secret1", "first_name", "Ana",
                "last_name", "Test", "security_question", "Pet?", "security_answer", "Rex");
        post("payments/methods", cookie, "payment_method_nonce",
                BillingGateway.tokenizeCard("4111111111111111", "Ana Test", "12", "2099"));
        nav(activity).showLogin();
        Fragment login = screen(activity, LoginFragment.class);
        type(login, R.id.email, email);
        type(login, R.id.password, "secret1");
        click(login, R.id.login);
        // The loading dialog is a ProgressDialog, an AlertDialog too: the passcode choice comes after it.
        AlertDialog passcode = waitFor(() -> {
            // The first alert that is showing and is not the loading dialog is the passcode offer.
            // Its negative button declines it.
            AlertDialog latest = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            return latest instanceof ProgressDialog || latest == null || !latest.isShowing() ? null : latest;
        });
        passcode.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
    }

    /** Chooses a store from the list on the menu tab: store detail, "order from this store". */
    static void chooseStore(MainActivity activity, int position) {
        Fragment stores = waitFor(() -> {
            // The store list is the fragment tagged store inside the menu tab's
            // ProductPagerFragment; waits until it exists with a view.
            Fragment f = tab(activity, ProductPagerFragment.class).getChildFragmentManager().findFragmentByTag("store");
            return f != null && f.getView() != null ? f : null;
        });
        OrderScreens.showStoreList(stores);
        // position is the adapter position, counting from 0. Idling lets store detail open before
        // its button is clicked.
        row(stores.getView().findViewById(R.id.list), position).performClick();
        idle();
        click(screen(activity, StoreDetailFragment.class), R.id.order_from_store);
    }

    /** Opens a product from the menu, once its cart item is built (its toolbar shows). */
    static Fragment product(MainActivity activity, int menuId, int productId) {
        // Opens the product through Navigator, skipping the menu list.
        nav(activity).showProductDetail(menuId, productId);
        Fragment detail = screen(activity, ProductDetailFragment.class);
        waitFor(() -> detail.getView().findViewById(R.id.toolbar).getVisibility() == View.VISIBLE);
        return detail;
    }

    static void addToCart(MainActivity activity, int menuId, int productId) {
        click(product(activity, menuId, productId), R.id.add_to_cart);
        // Back leaves the product screen once it has been added to the cart.
        activity.onBackPressed();
        idle();
    }

    /** Cart, then checkout. */
    static RealmOrder checkout(MainActivity activity) {
        nav(activity).showCart();
        click(screen(activity, CartFragment.class), R.id.checkout);
        return order(activity);
    }

    /**
     * On the checkout screen: picks 2:30 pm tomorrow, "new order", accepts the price-change notice
     * and gives the order the payment-complete screen shows.
     */
    static RealmOrder order(MainActivity activity) {
        Fragment checkout = screen(activity, CheckoutFragment.class);
        // Always tomorrow at 14:30 local time, so the time is ahead whenever the test runs. A run
        // at 09:10:42 picks tomorrow 14:30:42, with seconds kept from now.
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DAY_OF_MONTH, 1);
        time.set(Calendar.HOUR_OF_DAY, 14);
        time.set(Calendar.MINUTE, 30);
        ((DateTimePickerEditText) checkout.getView().findViewById(R.id.date)).onDateSelected(time);
        click(checkout, R.id.order);
        // The price-change dialog must be accepted before the order goes ahead.
        confirm(checkout, "price_change");
        // With a coupon, a confirmation screen may come first: "pay now".
        Fragment next = waitFor(() -> {
            Fragment top = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            return top instanceof PaymentCompleteFragment || top instanceof ConfirmCheckoutFragment ? top : null;
        });
        // Accepts either next screen, so the same step serves orders with and without a
        // confirmation screen.
        if (next instanceof ConfirmCheckoutFragment) click(screen(activity, ConfirmCheckoutFragment.class), R.id.pay_now);
        // The placed order comes back from the payment-complete screen's arguments, under the key
        // order.
        return screen(activity, PaymentCompleteFragment.class).getArguments().getParcelable("order");
    }

    /** A form POST to the stand-in; returns the session cookie it sets. */
    private static String post(String path, String cookie, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        // form holds names and values in turn. Values are URL-encoded and names are not, e.g.
        // email, a b gives email=a+b. An odd count throws at form[i + 1].
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        // The path is appended as is, so Config.API_URL has to end with a slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(Config.API_URL + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (cookie != null) connection.setRequestProperty("Cookie", cookie);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter makes next return the whole body as one token. getInputStream throws on
        // an error status.
        String reply = new java.util.Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        // Any reply without success true stops the test here, with the path and reply in the
        // message.
        if (!reply.contains("\"success\":true")) throw new IllegalStateException(path + ": " + reply);
        String session = null;
        // Header index 0 is the status line, so the scan starts at 1. The last evretro_session
        // header wins, and only its name=value part before the first semicolon is kept. The result
        // is null if none is set.
        for (int i = 1; connection.getHeaderFieldKey(i) != null; i++) {
            String header = connection.getHeaderField(i);
            if (header.startsWith("evretro_session=")) session = header.substring(0, header.indexOf(';'));
        }
        return session;
    }
}
