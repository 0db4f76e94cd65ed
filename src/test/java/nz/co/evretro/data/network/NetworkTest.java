/*
 * Drives the app's interactors and its login screen against the API, using the Dagger graph the
 * app builds, so every call passes through the app's own network layer. setUp starts MainActivity
 * through AppRun, builds a new DaggerAppComponent over the same Application, and pulls the
 * Environment and SessionManager out of that component's generated providers by reflection. Every
 * network call goes through call or error. Both subscribe, wait for the reply and require that it
 * arrived on the main looper. call fails the test on any error, while error requires an
 * ApiInvocationHandler.ApiException and returns its message. Each test that needs a member creates
 * a new one through signUp.
 */
package nz.co.evretro.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Single;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import nz.co.evretro.AppRun;
import nz.co.evretro.R;
import nz.co.evretro.data.CouponInteractor;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.MemberInteractor;
import nz.co.evretro.data.OrderInteractor;
import nz.co.evretro.data.ProductInteractor;
import nz.co.evretro.data.model.Cart;
import nz.co.evretro.data.model.CheckIn;
import nz.co.evretro.data.model.OrderDetail;
import nz.co.evretro.data.network.response.ProfileResponse;
import nz.co.evretro.data.realm.RealmPaymentMethod;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.data.realm.order.RealmOrderType;
import nz.co.evretro.data.realm.product.RealmProductDetail;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.di.component.AppComponent;
import nz.co.evretro.di.component.DaggerAppComponent;
import nz.co.evretro.stub.server.BillingGateway;
import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.util.DateUtils;
import nz.co.evretro.util.ListUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The interactors' calls through the app's EvretroApi, ApiInvocationHandler and cookie
 * interceptors (the graph the app builds) against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * The password every member made by signUp starts with; the login and password-change steps
     * rely on it matching what signUp sent.
     */
    private static final String PASSWORD = "secret1";

    private MainActivity activity;
    private Environment environment;
    private SessionManager session;

    @Before
    public void setUp() {
        // The activity is only used by the login-screen test; the other tests reach the app
        // through the interactors taken from the component built next.
        activity = AppRun.start().get();
        // The login test expects this component's SessionManager to see a login made on the
        // activity's login screen, so the session state must be shared between the two.
        AppComponent component = DaggerAppComponent.builder().application(RuntimeEnvironment.getApplication()).build();
        // The names are the provider fields Dagger generates in DaggerAppComponent; if a binding
        // changes, provided throws an AssertionError here rather than returning null.
        environment = provided(component, "environmentProvider");
        session = provided(component, "sessionManagerProvider");
    }

    @Test
    public void loginScreenShowsTheServersRefusalThenLogsIn() {
        // Signing up leaves the member in session, so logout is needed first; only then does the
        // drawer's profile item open the login screen.
        String email = signUp();
        call(environment.getMemberInterator().logout());
        assertFalse(session.isLoggedIn());

        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.findFragmentByTag("home").requireView().findViewById(R.id.left_drawer)
                .findViewById(R.id.profile).performClick();
        // Runs the pending fragment transaction so the login fragment is in fragment_container
        // before its view is read.
        AppRun.idle();
        View login = fragments.findFragmentById(R.id.fragment_container).requireView();
        ((EditText) login.findViewById(R.id.email)).setText(email);
        EditText password = login.findViewById(R.id.password);
        password.setText("wrong1");
        login.findViewById(R.id.login).performClick();

        // The refusal arrives asynchronously, so the dialog tagged error is waited for, then the
        // looper is idled so its message view exists.
        DialogFragment error = AppRun.waitFor(() -> (DialogFragment) fragments.findFragmentByTag("error"));
        AppRun.idle();
        assertEquals("The email or password you entered is incorrect.",
                ((TextView) error.requireDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(session.isLoggedIn());

        // The same password field and button are reused; this time the test waits on
        // session::isLoggedIn, because the successful reply also arrives later.
        error.dismiss();
        password.setText(PASSWORD);
        login.findViewById(R.id.login).performClick();
        AppRun.waitFor(session::isLoggedIn);
        assertEquals(email, environment.getMemberInterator().getCustomer().getEmail());
    }

    @Test
    public void memberCallsCarryEachValueUnderItsName() {
        MemberInteractor member = environment.getMemberInterator();
        // A blank first name brings back the first-name message, which shows the blank value was
        // sent under the first-name field.
        assertEquals("Please enter your first name.", error(member.signUp("x@example.com", PASSWORD, "", "Lee", "Pet?", "Rex", null)));
        String email = signUp();

        // The sign-up's session cookie goes back with the next call.
        ProfileResponse.CustomerProfile profile = call(member.getProfile()).getData().getCustomer_profile();
        // Joined into one string so a single assertion reports which of email, first name or last
        // name came back wrong.
        assertEquals(email + " Ann Lee", profile.getEmail() + " " + profile.getFirst_name() + " " + profile.getLast_name());

        // The password moves from secret1 to secret2, authorised by the old password.
        call(member.changePassword(email, PASSWORD, "secret2"));
        // Sets a new question and answer (Mini), authorised by the current password secret2;
        // getSecurityQuestion then reads the question back by email.
        call(member.updateLogin("First car?", null, "Mini", "secret2"));
        assertEquals("First car?", call(member.getSecurityQuestion(email)).getData().getQuestion());
        // Here the answer Mini stands where the old password went and still moves the password to
        // secret3; the refused login with secret2 proves the change took effect.
        call(member.changePassword(email, "Mini", "secret3"));
        assertEquals("The email or password you entered is incorrect.", error(member.login(email, "secret2")));
        call(member.login(email, "secret3"));

        // Removing the passcode clears the preferences; the device id must outlive that.
        member.removePasscode();
        // A fresh login after the preferences were cleared is needed before a passcode can be
        // added.
        call(member.login(email, "secret3"));
        // 2468 is registered for this device; after logout, loginWithPasscode takes no arguments,
        // so it must rebuild the session from what the device kept.
        call(member.addPasscode("2468"));
        call(member.logout());
        assertFalse(session.isLoggedIn());
        call(member.loginWithPasscode());
        assertTrue(session.isLoggedIn());
    }

    @Test
    public void storesMenuAndSponsorshipsComeBackAsTheAppsModels() {
        // requestAllSites fills the local store, and getAllSites reads it back: three sites, Queen
        // Street first, with seven service-hour entries.
        call(environment.getStoreInteractor().requestAllSites());
        assertEquals(3, environment.getStoreInteractor().getAllSites().size());
        RealmSite queenStreet = environment.getStoreInteractor().getAllSites().get(0);
        assertEquals("Queen Street", queenStreet.getName());
        assertEquals(7, queenStreet.getServiceHours().size());

        ProductInteractor products = environment.getProductInteractor();
        RealmProductDetail detail = burgerDetail();
        // Site 1, menu 1 has four categories, and category 1 holds three products.
        assertEquals(4, products.getCategories(1).size());
        assertEquals(3, products.getProducts(1, 1).size());
        assertEquals(600, detail.getNutritionInformation().getCalories(), 0.01);
        assertNotNull(detail.getNutritionInformation().getRealm());
        // Options are a separate request keyed by the sale id from the detail; the detail read
        // before it then reports two option groups and four default options.
        call(products.requestProductOptions(101, 1, detail.getSaleId()));
        assertEquals(2, detail.getOptionGroups().size());
        assertEquals(4, detail.getDefaultOptions().size());

        // Checked on the reply alone, not on anything stored.
        assertEquals(2, call(environment.getSponsorshipInteractor().requestSponsorships()).getData().getSponsorships().size());
    }

    @Test
    public void ordersCouponsPaymentsAndFavouritesReachTheStandIn() {
        // A member in session is needed for the order, coupon, payment and favourite calls that
        // follow.
        signUp();
        ProductInteractor products = environment.getProductInteractor();
        // Options are loaded before the cart item is built, so setupDetail finds them on product
        // 101's detail.
        call(products.requestProductOptions(101, 1, burgerDetail().getSaleId()));
        RealmCartItem burger = RealmCartItem.newItem(products.getProduct(101));
        burger.setupDetail(products.getProductDetail(101));
        // OrderDetail splits the single burger into order lines and combos, which the Cart builder
        // takes as separate lists.
        OrderDetail lines = new OrderDetail(Collections.singletonList(burger));
        OrderInteractor orders = environment.getOrderInteractor();
        // The id of the order from the reply is reused for the coupon and the check-in below.
        int orderId = call(orders.createOrder(Cart.newBuilder().withSiteId(1).withMenuId(1)
                .withOrderLines(lines.getOrderLines()).withOrderCombos(lines.getOrderCombos()).build()))
                .getData().getOrder().getId();

        CouponInteractor coupons = environment.getCouponInteractor();
        call(coupons.requestAvailableCoupons());
        assertEquals(3, coupons.getAvailableCoupons().size());
        call(coupons.claimCoupon(coupons.getCoupon(1)));
        // After the claim, coupon 1's remaining time formats just under two days, e.g. 1d
        // 23:59:58; the pattern allows up to ten minutes to pass before it is read.
        assertTrue(DateUtils.timeDiffFromNow(coupons.getCoupon(1).getSecondsUtilExpired()).matches("1d 23:5\\d:\\d\\d"));
        call(coupons.requestClaimedCoupons(1));
        assertEquals(1, coupons.getClaimedCoupons(1).size());
        // One burger is below the coupon's minimum, so applying coupon 1 to the order is refused
        // with the server's message.
        assertEquals("Your order must be at least $10.00 to use this coupon.", error(coupons.applyCoupon(1, orderId)));

        // The card is tokenised by BillingGateway, and only the token is registered as a Visa
        // payment method.
        call(environment.getPaymentInteractor().createPaymentMethod("Visa",
                BillingGateway.tokenizeCard("4111 1111 1111 1111", "Ann Lee", "12", "2031")));
        // The stored payment methods are waited for rather than read at once, since the list may
        // still be empty when the call's reply arrives.
        RealmPaymentMethod card = AppRun.waitFor(() -> ListUtils.first(environment.getPaymentInteractor().getPaymentMethods()));
        CheckIn checkIn = CheckIn.newBuilder().withOrderId(orderId)
                .withOrderTYpe(RealmOrderType.newBuilder().withType("CarryOut").build()).build();
        checkIn.setMethod(card);
        // The check-in with that card is declined; requestOrders then refreshes the stored order,
        // whose status records the failed payment.
        assertEquals("Your payment was declined.", error(orders.checkIn(checkIn)));
        call(orders.requestOrders());
        assertEquals(RealmOrder.Status.PAYMENT_FAILED, orders.getOrder(orderId).getStatus());

        call(environment.getFavouriteInteractor().addFavourite(burger, "Usual"));
        call(environment.getFavouriteInteractor().requestFavourites());
        // The favourites list is waited for the same way, and its first entry carries the name
        // given to addFavourite.
        assertEquals("Usual", AppRun.waitFor(() -> ListUtils.first(environment.getFavouriteInteractor().getFavourites())).getName());
    }

    /** A new member, signed up (and so in session) through the app's interactor. */
    private String signUp() {
        // System.nanoTime gives each call a new address, so sign-ups in the same run use different
        // emails.
        String email = "member" + System.nanoTime() + "@example.com";
        call(environment.getMemberInterator().signUp(email, PASSWORD, "Ann", "Lee", "First pet?", "Rex", null));
        return email;
    }

    /** The Classic Burger's detail at Queen Street, fetched as the menu screens do. */
    private RealmProductDetail burgerDetail() {
        ProductInteractor products = environment.getProductInteractor();
        call(products.requestCategories(1));
        call(products.requestProducts(1, 1));
        call(products.requestProductDetail(101, 1, 1));
        return products.getProductDetail(101);
    }

    /** Subscribes as the presenters do; the reply must arrive on the main thread. */
    private static <T> T call(Single<T> single) {
        // A Throwable reply means onError ran; it is rethrown as an AssertionError carrying the
        // cause, so the test fails with the server's error.
        Object reply = reply(single);
        if (reply instanceof Throwable) throw new AssertionError((Throwable) reply);
        @SuppressWarnings("unchecked") T value = (T) reply;
        return value;
    }

    /** The message a refused call reaches onError with. */
    private static String error(Single<?> single) {
        Object reply = reply(single);
        // Fails, showing the reply, if the call succeeded or failed with anything other than an
        // ApiException.
        assertTrue(String.valueOf(reply), reply instanceof ApiInvocationHandler.ApiException);
        return ((Throwable) reply).getMessage();
    }

    private static Object reply(Single<?> single) {
        AtomicReference<Object> reply = new AtomicReference<>();
        AtomicReference<Boolean> onMain = new AtomicReference<>();
        // Each callback records whether it ran on the main looper before it stores the reply, so
        // onMain is set by the time the reply is seen.
        single.subscribe(value -> {
            onMain.set(Looper.myLooper() == Looper.getMainLooper());
            reply.set(value);
        }, e -> {
            onMain.set(Looper.myLooper() == Looper.getMainLooper());
            reply.set(e);
        });
        // The supplier yields null until a callback has stored a value, which is what the wait is
        // for.
        AppRun.waitFor(reply::get);
        assertTrue(onMain.get());
        return reply.get();
    }

    @SuppressWarnings("unchecked")
    private static <T> T provided(AppComponent component, String provider) {
        try {
            // Reads DaggerAppComponent's private provider field by name and asks it for its
            // instance; a missing field or failed access becomes an AssertionError.
            Field field = DaggerAppComponent.class.getDeclaredField(provider);
            field.setAccessible(true);
            return ((Provider<T>) field.get(component)).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
