/*
 * Routes screen requests from the app's views to the hosting activity, which must also implement
 * Navigator.Listener. Most methods build a fragment through its factory or builder and push it.
 * Some also return it so the caller can attach callbacks to the screen it just opened. Screens
 * pushed under a tag ("coupon_detail", "cart", "login") can later be popped back to by that same
 * tag. The session manager is injected into a field after the constructor runs, and
 * showLoginPrompt reads it to decide whether to skip the login screen.
 */
package nz.co.evretro.ui.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import io.realm.Realm;

import java.util.ArrayList;

import javax.inject.Inject;

import nz.co.evretro.data.model.Cart;
import nz.co.evretro.data.model.CheckIn;
import nz.co.evretro.data.model.SignUp;
import nz.co.evretro.data.model.Sponsorship;
import nz.co.evretro.data.realm.Coupon.RealmCouponInUse;
import nz.co.evretro.data.realm.RealmNutritionInformation;
import nz.co.evretro.data.realm.RealmPaymentMethod;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.data.realm.cart.RealmCartComboItem;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.realm.favourite.RealmFavourite;
import nz.co.evretro.data.realm.order.RealmOrder;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.ui.checkout.CartFragment;
import nz.co.evretro.ui.checkout.CheckInPaymentFragment;
import nz.co.evretro.ui.checkout.CheckoutFragment;
import nz.co.evretro.ui.checkout.ConfirmCheckoutFragment;
import nz.co.evretro.ui.checkout.PaymentCompleteFragment;
import nz.co.evretro.ui.checkout.SelectCouponFragment;
import nz.co.evretro.ui.coupons.CouponDetailFragment;
import nz.co.evretro.ui.coupons.CouponInstructionFragment;
import nz.co.evretro.ui.favourites.AddFavouriteFragment;
import nz.co.evretro.ui.favourites.FavouriteDetailFragment;
import nz.co.evretro.ui.membership.ForgotPasswordFragment;
import nz.co.evretro.ui.membership.LoginFragment;
import nz.co.evretro.ui.membership.profile.ChangePasswordFragment;
import nz.co.evretro.ui.membership.profile.ChangeSecurityQuestionFragment;
import nz.co.evretro.ui.membership.profile.ProfileFragment;
import nz.co.evretro.ui.membership.sign_up.SecurityQuestionFragment;
import nz.co.evretro.ui.membership.sign_up.SignUpFragment;
import nz.co.evretro.ui.membership.sign_up.SponsorshipFragment;
import nz.co.evretro.ui.membership.sign_up.VerifyEmailFragment;
import nz.co.evretro.ui.notification.NotificationsFragment;
import nz.co.evretro.ui.orders.OrderDetailFragment;
import nz.co.evretro.ui.orders.ReceiptFragment;
import nz.co.evretro.ui.payment.AuthorizationFragment;
import nz.co.evretro.ui.payment.CreditCardFragment;
import nz.co.evretro.ui.payment.PasscodeFragment;
import nz.co.evretro.ui.payment.PaymentLogFragment;
import nz.co.evretro.ui.product.ComboOptionsFragment;
import nz.co.evretro.ui.product.MakeComboFragment;
import nz.co.evretro.ui.product.NutritionFragment;
import nz.co.evretro.ui.product.ProductDetailFragment;
import nz.co.evretro.ui.product.ProductOptionsFragment;
import nz.co.evretro.ui.settings.FeedbackFragment;
import nz.co.evretro.ui.settings.PaymentSettingsFragment;
import nz.co.evretro.ui.settings.SecuritySettingsFragment;
import nz.co.evretro.ui.settings.WebViewTextFragment;
import nz.co.evretro.ui.store.StoreDetailFragment;
import nz.co.evretro.ui.store.StoresFragment;

public class Navigator {
    /**
     * Field injection, so this is null between construction and the members injector running;
     * showLoginPrompt and showCart dereference it and must not be called before injection.
     */
    @Inject SessionManager sessionManager;

    /**
     * The activity and the listener are the same object, kept under two types: one for system back
     * handling, one for fragment navigation.
     */
    private final Activity activity;
    private final Listener listener;

    @Inject
    public Navigator(Activity activity) {
        this.activity = activity;
        // The cast throws ClassCastException at construction if the activity does not implement
        // Listener, rather than failing at the first navigation call.
        this.listener = (Listener) activity;
    }

    public void pop() {
        // Behaves exactly like the system back button, including any override of onBackPressed in
        // the activity.
        activity.onBackPressed();
    }

    public void show(Cart cart) {

    }

    public void showInbox() {

    }

    public void changePage(int page, int position) {
        listener.changePage(page, position);
    }

    public void changePage(int position) {
        // Passes -1 as the page instead of a constant such as Pageable.HOME_TAB; what that value
        // selects is left to the listener's changePage.
        listener.changePage(-1, position);
    }

    public void changeHomeTab(int position) {
        // HOME_TAB is 1, so changeHomeTab(3) becomes listener.changePage(1, 3).
        listener.changePage(Pageable.HOME_TAB, position);
    }

    public void showProductDetail(int menuId, int productId, String backgroundUrl) {
        // backgroundUrl may be null; the two-argument overload always passes null.
        ProductDetailFragment fragment = new ProductDetailFragment.Builder()
                .imageUrl(backgroundUrl)
                .menuId(menuId)
                .productId(productId)
                .build();
        listener.pushFragment(fragment);
    }

    public void showProductDetail(int menuId, int productId) {
        showProductDetail(menuId, productId, null);
    }

    public void showCartItem(RealmCartItem item, RealmCouponInUse couponInUse) {
        // Works on a detached copy from the default Realm, so edits made on the detail screen do
        // not write through to the stored cart item until saved elsewhere.
        Realm realm = Realm.getDefaultInstance();
        // copyFromRealm needs a managed, valid object; the unmanaged copy it returns stays usable
        // after the Realm is closed on the next line.
        RealmCartItem copied = realm.copyFromRealm(item);
        realm.close();
        // The editing flag is set on the copy only, so the stored item is never marked.
        copied.setEditing(true);

        ProductDetailFragment fragment = new ProductDetailFragment.Builder()
                .menuId(copied.getMenuId())
                .productId(copied.getProduct().getId())
                .cartItem(copied)
                .couponInUse(couponInUse)
                .build();
        listener.pushFragment(fragment);
    }

    public void showNutritionInformation(RealmNutritionInformation nutrition) {
        NutritionFragment fragment = NutritionFragment.newInstance(nutrition);
        listener.pushFragment(fragment);
    }

    public void showAddFavourite(RealmCartItem item) {
        listener.pushFragment(AddFavouriteFragment.newInstance(item));
    }

    public ProductOptionsFragment showProductOptions(RealmCartItem cartItem) {
        // The fragment is returned after the push so the caller can keep a reference to the screen
        // it opened.
        ProductOptionsFragment fragment = ProductOptionsFragment.newInstance(cartItem);
        listener.pushFragment(fragment);
        return fragment;
    }

    public MakeComboFragment showMakeCombo(RealmCartItem item) {
        MakeComboFragment fragment = MakeComboFragment.newInstance(item);
        listener.pushFragment(fragment);
        return fragment;
    }

    public ComboOptionsFragment showComboOptions(RealmCartComboItem comboItem) {
        ComboOptionsFragment fragment = ComboOptionsFragment.newInstance(comboItem);
        listener.pushFragment(fragment);
        return fragment;
    }

    public void showNotifications() {
        listener.pushFragment(new NotificationsFragment());
    }

    public void showPaymentSettings() {
        listener.pushFragment(new PaymentSettingsFragment());
    }

    public void showSecuritySettings() {
        listener.pushFragment(new SecuritySettingsFragment());
    }

    public void showPasscodeFragment(int type, PasscodeFragment.PasscodeListener successListener) {
        PasscodeFragment fragment = PasscodeFragment.newInstance(type);
        // The callback is attached before the push so it is already in place when the passcode
        // screen appears.
        fragment.setListener(successListener);
        listener.pushFragment(fragment);
    }

    public void showFeedbackForm() {
        listener.pushFragment(new FeedbackFragment());
    }

    public void showTermsAndConditions() {
        listener.pushFragment(WebViewTextFragment.newInstance(WebViewTextFragment.TAC));
    }

    public void showFaq() {
        listener.pushFragment(WebViewTextFragment.newInstance(WebViewTextFragment.FAQ));
    }

    public void showContact() {
        listener.pushFragment(WebViewTextFragment.newInstance(WebViewTextFragment.CONTACT));
    }

    public void showCouponDetail(int couponId) {
        CouponDetailFragment fragment = CouponDetailFragment.newInstance(couponId);
        // The "coupon_detail" tag is what popToCouponDetail searches for.
        listener.pushFragment(fragment, "coupon_detail");
    }

    public void showCouponInstruction() {
        listener.pushFragment(new CouponInstructionFragment());
    }

    public void showStores(boolean showHeader) {
        listener.pushFragment(StoresFragment.newInstance(showHeader));
    }

    public void showStores(boolean showHeader, boolean couponFlow) {
        listener.pushFragment(StoresFragment.newInstance(showHeader, couponFlow));
    }

    public void showStoreDetail(RealmSite site, boolean couponFlow) {
        listener.pushFragment(StoreDetailFragment.newInstance(site, couponFlow));
    }

    public void showFavouriteDetail(RealmFavourite favourite) {
        // Only the id is handed over, so the detail screen gets the favourite's id rather than the
        // object; favourite must be non-null.
        FavouriteDetailFragment fragment = FavouriteDetailFragment.newInstance(favourite.getId());
        listener.pushFragment(fragment);
    }

    public void popToHome() {
        // Uses popToTag, not the inclusive variant used by popOutOfCart and popOutAddPayment.
        listener.popToTag("home");
    }

    public void popToCouponDetail() {
        listener.popToTag("coupon_detail");
    }

    public void showAddPayment() {
        // Alias for showCreditCard, which opens the card screen with no existing method.
        showCreditCard();
    }

    public void showCreditCard() {
        // A null method here, where showPaymentMethod passes an existing one to the same fragment.
        listener.pushFragment(CreditCardFragment.newInstance(null));
    }

    public void showPaymentMethod(RealmPaymentMethod method) {
        listener.pushFragment(CreditCardFragment.newInstance(method));
    }

    public void popOutAddPayment() {
        listener.popToTagInclusive("add_payment");
    }

    public void showCart() {
        // The cart is gated by login: when already logged in it is pushed at once, otherwise only
        // after the login screen reports success. Its "cart" tag pairs with popOutOfCart.
        showLoginPrompt(() -> listener.pushFragment(new CartFragment(), "cart"));
    }

    public void popOutOfCart() {
        listener.popToTagInclusive("cart");
    }

    public void showCheckout(Cart cart) {
        listener.pushFragment(CheckoutFragment.newInstance(cart));
    }

    public void showConfirmCheckout(Cart cart) {
        listener.pushFragment(ConfirmCheckoutFragment.newInstance(cart));
    }

    public AuthorizationFragment showAuthorization(int type) {
        // A null title is passed through to AuthorizationFragment.newInstance.
        return showAuthorization(type, null);
    }

    public AuthorizationFragment showAuthorization(int type, String title) {
        AuthorizationFragment fragment = AuthorizationFragment.newInstance(type, title);
        listener.pushFragment(fragment);
        return fragment;
    }

    public AuthorizationFragment addAuthorization(int type, String title) {
        AuthorizationFragment fragment = AuthorizationFragment.newInstance(type, title);
        // Same screen as showAuthorization, but handed to listener.addFragment instead of
        // pushFragment.
        listener.addFragment(fragment);
        return fragment;
    }

    public SelectCouponFragment showSelectCoupon() {
        SelectCouponFragment fragment = new SelectCouponFragment();
        listener.pushFragment(fragment);
        return fragment;
    }

    public void showPaymentComplete(RealmOrder order) {
        listener.pushFragment(PaymentCompleteFragment.newInstance(order));
    }

    public void showReceipt(int orderId) {
        ReceiptFragment fragment = ReceiptFragment.newInstance(orderId);
        listener.pushFragment(fragment);
    }

    public void showOrderDetail(RealmOrder order) {
        OrderDetailFragment fragment = OrderDetailFragment.newInstance(order);
        listener.pushFragment(fragment);
    }

    public void showCheckInPayment(CheckIn checkIn) {
        listener.pushFragment(CheckInPaymentFragment.newInstance(checkIn));
    }

    public void showLogin() {
        LoginFragment loginFragment = new LoginFragment();
        // Tagged "login" so popToLogin can return here; unlike showLoginPrompt, no success
        // callback is attached.
        listener.pushFragment(loginFragment, "login");
    }

    public void showLoginPrompt(LoginFragment.LoginListener successListener) {
        // When logged in, the callback runs synchronously and no screen is pushed, so callers must
        // handle both an immediate and a deferred callback.
        if (sessionManager.isLoggedIn()) {
            successListener.onLoginSuccess();
        } else {
            LoginFragment loginFragment = new LoginFragment();
            loginFragment.setListener(successListener);
            listener.pushFragment(loginFragment, "login");
        }
    }

    public void popToLogin() {
        listener.popToTag("login");
    }

    public void showProfile() {
        ProfileFragment fragment = new ProfileFragment();
        listener.pushFragment(fragment);
    }

    public void showSignup() {
        SignUpFragment fragment = new SignUpFragment();
        listener.pushFragment(fragment);
    }

    public void showForgotPassword() {
        listener.pushFragment(new ForgotPasswordFragment());
    }

    public void showChangePassword() {
        listener.pushFragment(new ChangePasswordFragment());
    }

    public void showChangeSecurityQuestion() {
        listener.pushFragment(new ChangeSecurityQuestionFragment());
    }

    public void showSecurityQuestion(SignUp signUp) {
        SecurityQuestionFragment fragment = SecurityQuestionFragment.newInstance(signUp);
        // Uses addFragment rather than pushFragment, like addAuthorization.
        listener.addFragment(fragment);
    }

    public void showVerifyEmail(String email) {
        listener.pushFragment(VerifyEmailFragment.newInstance(email));
    }

    public void showSponsorships(SignUp signUp, ArrayList<Sponsorship> sponsorships) {
        SponsorshipFragment fragment = SponsorshipFragment.newInstance(signUp, sponsorships);
        listener.pushFragment(fragment);
    }

    public void showPaymentLog(int orderId) {
        PaymentLogFragment fragment = PaymentLogFragment.newInstance(orderId);
        listener.pushFragment(fragment);
    }

    /**
     * Contract the hosting activity implements; Navigator only decides which fragment to show and
     * delegates all stack changes here.
     */
    public interface Listener {
        void changePage(int pageNumber, int cardPosition);

        void pushFragment(Fragment fragment);

        void pushFragment(Fragment fragment, String tag);

        void presentFragment(Fragment fragment);

        void presentFragment(Fragment fragment, String tag);

        void addFragment(Fragment fragment);

        void popToTagInclusive(String tag);

        void popToTag(String tag);
    }
}
