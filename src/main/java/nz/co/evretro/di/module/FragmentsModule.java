/*
 * Lists every fragment type that dagger.android may inject: each abstract method marked
 * @ContributesAndroidInjector stands for one fragment class, given by its return type, and gets
 * its own injector subcomponent, as FragmentsModule_AddFavouriteFragment and
 * FragmentsModule_CartFragment show. None names extra modules, so each fragment sees only bindings
 * from the component that installs this module. A fragment without a method here has no injector
 * factory and AndroidInjection fails for it; the 51 methods must each return a distinct class,
 * since duplicate class keys break the build.
 */
package nz.co.evretro.di.module;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import nz.co.evretro.ui.base.WebviewFragment;
import nz.co.evretro.ui.checkout.CartFragment;
import nz.co.evretro.ui.checkout.CheckInPaymentFragment;
import nz.co.evretro.ui.checkout.CheckoutFragment;
import nz.co.evretro.ui.checkout.ConfirmCheckoutFragment;
import nz.co.evretro.ui.checkout.PaymentCompleteFragment;
import nz.co.evretro.ui.checkout.SelectCouponFragment;
import nz.co.evretro.ui.coupons.CouponDetailFragment;
import nz.co.evretro.ui.coupons.CouponInstructionFragment;
import nz.co.evretro.ui.coupons.CouponListFragment;
import nz.co.evretro.ui.coupons.CouponPagerFragment;
import nz.co.evretro.ui.favourites.AddFavouriteFragment;
import nz.co.evretro.ui.favourites.FavouriteDetailFragment;
import nz.co.evretro.ui.favourites.FavouritesFragment;
import nz.co.evretro.ui.membership.ForgotPasswordFragment;
import nz.co.evretro.ui.membership.LoginFragment;
import nz.co.evretro.ui.membership.profile.ChangePasswordFragment;
import nz.co.evretro.ui.membership.profile.ChangeSecurityQuestionFragment;
import nz.co.evretro.ui.membership.profile.ProfileFragment;
import nz.co.evretro.ui.membership.sign_up.SecurityQuestionFragment;
import nz.co.evretro.ui.membership.sign_up.SignUpFragment;
import nz.co.evretro.ui.membership.sign_up.SponsorshipFragment;
import nz.co.evretro.ui.membership.sign_up.VerifyEmailFragment;
import nz.co.evretro.ui.navigation.HomeFragment;
import nz.co.evretro.ui.navigation.LeftDrawerFragment;
import nz.co.evretro.ui.notification.NotificationsFragment;
import nz.co.evretro.ui.orders.HistoryFragment;
import nz.co.evretro.ui.orders.OrderDetailFragment;
import nz.co.evretro.ui.orders.OrderPagerFragment;
import nz.co.evretro.ui.orders.OrdersFragment;
import nz.co.evretro.ui.orders.ReceiptFragment;
import nz.co.evretro.ui.orders.order.OrderCheckInFragment;
import nz.co.evretro.ui.orders.order.OrderStatusFragment;
import nz.co.evretro.ui.payment.AddPaymentFragment;
import nz.co.evretro.ui.payment.AuthorizationFragment;
import nz.co.evretro.ui.payment.CreditCardFragment;
import nz.co.evretro.ui.payment.PasscodeFragment;
import nz.co.evretro.ui.payment.PaymentLogFragment;
import nz.co.evretro.ui.product.ComboOptionsFragment;
import nz.co.evretro.ui.product.MakeComboFragment;
import nz.co.evretro.ui.product.NutritionFragment;
import nz.co.evretro.ui.product.ProductDetailFragment;
import nz.co.evretro.ui.product.ProductListFragment;
import nz.co.evretro.ui.product.ProductOptionsFragment;
import nz.co.evretro.ui.product.ProductPagerFragment;
import nz.co.evretro.ui.settings.FeedbackFragment;
import nz.co.evretro.ui.settings.PaymentSettingsFragment;
import nz.co.evretro.ui.settings.SecuritySettingsFragment;
import nz.co.evretro.ui.settings.WebViewTextFragment;
import nz.co.evretro.ui.store.StoreDetailFragment;
import nz.co.evretro.ui.store.StoresFragment;

@Module
public abstract class FragmentsModule {
    /**
     * Navigation and web-view fragments come first; the order of methods has no effect on
     * injection.
     */
    @ContributesAndroidInjector
    abstract LeftDrawerFragment leftDrawerFragment();

    @ContributesAndroidInjector
    abstract HomeFragment homeFragment();

    /**
     * Lookup goes by the exact runtime class, so a subclass of WebviewFragment would need its own
     * entry rather than sharing this one.
     */
    @ContributesAndroidInjector
    abstract WebviewFragment webviewFragment();

    /**
     * The return type picks what is injected: this binds ProductPagerFragment even though the
     * method is named productFragment, and its paired module takes the method's name.
     */
    @ContributesAndroidInjector
    abstract ProductPagerFragment productFragment();

    @ContributesAndroidInjector
    abstract ProductListFragment productListFragment();

    @ContributesAndroidInjector
    abstract ProductDetailFragment productDetailFragment();

    /**
     * Likewise binds MakeComboFragment under the name productComboFragment; renaming the method
     * renames its paired module class but not the injected type.
     */
    @ContributesAndroidInjector
    abstract MakeComboFragment productComboFragment();

    @ContributesAndroidInjector
    abstract ComboOptionsFragment comboOptionsFragment();

    @ContributesAndroidInjector
    abstract ProductOptionsFragment productOptionsFragment();

    /**
     * ForgotPasswordFragment sits in ui.membership while the next three come from
     * ui.membership.profile; the imports, not this grouping, resolve each type.
     */
    @ContributesAndroidInjector
    abstract ForgotPasswordFragment forgotPasswordFragment();

    @ContributesAndroidInjector
    abstract ProfileFragment profileFragment();

    @ContributesAndroidInjector
    abstract ChangePasswordFragment changePasswordFragment();

    @ContributesAndroidInjector
    abstract ChangeSecurityQuestionFragment changeSecurityQuestionFragment();

    @ContributesAndroidInjector
    abstract OrderPagerFragment orderPagerFragment();

    /**
     * Binds HistoryFragment under the name orderListFragment; search by type, not by method name,
     * when tracing where a fragment gets its injector.
     */
    @ContributesAndroidInjector
    abstract HistoryFragment orderListFragment();

    @ContributesAndroidInjector
    abstract OrderDetailFragment orderDetailFragment();

    @ContributesAndroidInjector
    abstract ReceiptFragment receiptFragment();

    @ContributesAndroidInjector
    abstract PaymentLogFragment paymentLogFragment();

    @ContributesAndroidInjector
    abstract CheckoutFragment checkoutFragment();

    /**
     * CartFragment pairs with FragmentsModule_CartFragment, whose subcomponent is created anew for
     * each CartFragment that is injected.
     */
    @ContributesAndroidInjector
    abstract CartFragment cartFragment();

    /**
     * FavouriteDetailFragment, FavouritesFragment and AddFavouriteFragment are separate types, so
     * each needs its own method; the last pairs with FragmentsModule_AddFavouriteFragment.
     */
    @ContributesAndroidInjector
    abstract FavouriteDetailFragment favouriteDetailFragment();

    @ContributesAndroidInjector
    abstract FavouritesFragment favouritesFragment();

    @ContributesAndroidInjector
    abstract AddFavouriteFragment addFavouriteFragment();

    @ContributesAndroidInjector
    abstract OrdersFragment ordersFragment();

    @ContributesAndroidInjector
    abstract NotificationsFragment notificationsFragment();

    @ContributesAndroidInjector
    abstract StoresFragment storesFragment();

    @ContributesAndroidInjector
    abstract StoreDetailFragment storeDetailFragment();

    @ContributesAndroidInjector
    abstract FeedbackFragment feedbackFragment();

    @ContributesAndroidInjector
    abstract SecuritySettingsFragment securitySettingsFragment();

    @ContributesAndroidInjector
    abstract PaymentSettingsFragment paymentSettingsFragment();

    /**
     * Binds OrderStatusFragment from ui.orders.order under the name orderReadyFragment; the type
     * alone decides injection.
     */
    @ContributesAndroidInjector
    abstract OrderStatusFragment orderReadyFragment();

    @ContributesAndroidInjector
    abstract OrderCheckInFragment orderCheckInFragment();

    @ContributesAndroidInjector
    abstract NutritionFragment nutritionFragment();

    @ContributesAndroidInjector
    abstract CheckInPaymentFragment checkInPaymentFragment();

    /**
     * The four coupon fragments each get separate injectors, so a pager and its list or detail
     * fragments share nothing bound inside one another's subcomponent.
     */
    @ContributesAndroidInjector
    abstract CouponListFragment couponListFragment();

    @ContributesAndroidInjector
    abstract CouponPagerFragment couponPagerFragment();

    @ContributesAndroidInjector
    abstract CouponDetailFragment couponDetailFragment();

    @ContributesAndroidInjector
    abstract CouponInstructionFragment couponInstructionFragment();

    /**
     * Binds AddPaymentFragment under the name selectPaymentFragment.
     */
    @ContributesAndroidInjector
    abstract AddPaymentFragment selectPaymentFragment();

    @ContributesAndroidInjector
    abstract AuthorizationFragment authorizationFragment();

    @ContributesAndroidInjector
    abstract SelectCouponFragment selectCouponFragment();

    @ContributesAndroidInjector
    abstract ConfirmCheckoutFragment confirmCheckoutFragment();

    @ContributesAndroidInjector
    abstract PaymentCompleteFragment paymentCompleteFragment();

    @ContributesAndroidInjector
    abstract SignUpFragment signUpFragment();

    @ContributesAndroidInjector
    abstract VerifyEmailFragment verifyEmailFragment();

    @ContributesAndroidInjector
    abstract SponsorshipFragment sponsorshipFragment();

    @ContributesAndroidInjector
    abstract LoginFragment loginFragment();

    @ContributesAndroidInjector
    abstract SecurityQuestionFragment securityQuestionFragment();

    @ContributesAndroidInjector
    abstract CreditCardFragment creditCardFragment();

    @ContributesAndroidInjector
    abstract PasscodeFragment passcodeFragment();

    /**
     * Binds WebViewTextFragment under the name termsAndConditionsFragment; this one entry covers
     * every instance of that class.
     */
    @ContributesAndroidInjector
    abstract WebViewTextFragment termsAndConditionsFragment();
}
