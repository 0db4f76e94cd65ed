package nz.co.evretro.di.component;

import javax.inject.Provider;
import nz.co.evretro.di.module.ActivityBindingModule_MainActivity;
import nz.co.evretro.di.module.FragmentsModule_AddFavouriteFragment;
import nz.co.evretro.di.module.FragmentsModule_AuthorizationFragment;
import nz.co.evretro.di.module.FragmentsModule_CartFragment;
import nz.co.evretro.di.module.FragmentsModule_ChangePasswordFragment;
import nz.co.evretro.di.module.FragmentsModule_ChangeSecurityQuestionFragment;
import nz.co.evretro.di.module.FragmentsModule_CheckInPaymentFragment;
import nz.co.evretro.di.module.FragmentsModule_CheckoutFragment;
import nz.co.evretro.di.module.FragmentsModule_ComboOptionsFragment;
import nz.co.evretro.di.module.FragmentsModule_ConfirmCheckoutFragment;
import nz.co.evretro.di.module.FragmentsModule_CouponDetailFragment;
import nz.co.evretro.di.module.FragmentsModule_CouponInstructionFragment;
import nz.co.evretro.di.module.FragmentsModule_CouponListFragment;
import nz.co.evretro.di.module.FragmentsModule_CouponPagerFragment;
import nz.co.evretro.di.module.FragmentsModule_CreditCardFragment;
import nz.co.evretro.di.module.FragmentsModule_FavouriteDetailFragment;
import nz.co.evretro.di.module.FragmentsModule_FavouritesFragment;
import nz.co.evretro.di.module.FragmentsModule_FeedbackFragment;
import nz.co.evretro.di.module.FragmentsModule_ForgotPasswordFragment;
import nz.co.evretro.di.module.FragmentsModule_HomeFragment;
import nz.co.evretro.di.module.FragmentsModule_LeftDrawerFragment;
import nz.co.evretro.di.module.FragmentsModule_LoginFragment;
import nz.co.evretro.di.module.FragmentsModule_NotificationsFragment;
import nz.co.evretro.di.module.FragmentsModule_NutritionFragment;
import nz.co.evretro.di.module.FragmentsModule_OrderCheckInFragment;
import nz.co.evretro.di.module.FragmentsModule_OrderDetailFragment;
import nz.co.evretro.di.module.FragmentsModule_OrderListFragment;
import nz.co.evretro.di.module.FragmentsModule_OrderPagerFragment;
import nz.co.evretro.di.module.FragmentsModule_OrderReadyFragment;
import nz.co.evretro.di.module.FragmentsModule_OrdersFragment;
import nz.co.evretro.di.module.FragmentsModule_PasscodeFragment;
import nz.co.evretro.di.module.FragmentsModule_PaymentCompleteFragment;
import nz.co.evretro.di.module.FragmentsModule_PaymentLogFragment;
import nz.co.evretro.di.module.FragmentsModule_PaymentSettingsFragment;
import nz.co.evretro.di.module.FragmentsModule_ProductComboFragment;
import nz.co.evretro.di.module.FragmentsModule_ProductDetailFragment;
import nz.co.evretro.di.module.FragmentsModule_ProductFragment;
import nz.co.evretro.di.module.FragmentsModule_ProductListFragment;
import nz.co.evretro.di.module.FragmentsModule_ProductOptionsFragment;
import nz.co.evretro.di.module.FragmentsModule_ProfileFragment;
import nz.co.evretro.di.module.FragmentsModule_ReceiptFragment;
import nz.co.evretro.di.module.FragmentsModule_SecurityQuestionFragment;
import nz.co.evretro.di.module.FragmentsModule_SecuritySettingsFragment;
import nz.co.evretro.di.module.FragmentsModule_SelectCouponFragment;
import nz.co.evretro.di.module.FragmentsModule_SelectPaymentFragment;
import nz.co.evretro.di.module.FragmentsModule_SignUpFragment;
import nz.co.evretro.di.module.FragmentsModule_SponsorshipFragment;
import nz.co.evretro.di.module.FragmentsModule_StoreDetailFragment;
import nz.co.evretro.di.module.FragmentsModule_StoresFragment;
import nz.co.evretro.di.module.FragmentsModule_TermsAndConditionsFragment;
import nz.co.evretro.di.module.FragmentsModule_VerifyEmailFragment;
import nz.co.evretro.di.module.FragmentsModule_WebviewFragment;
import nz.co.evretro.ui.MainActivity;

/**
 * AppComponent implementation; the only part of it shown here is the main activity's subcomponent,
 * which holds the fragment factory providers.
 */
public final class DaggerAppComponent implements AppComponent {

  /*
   * Keeps a provider for each fragment subcomponent factory and wires them up when the
   * main activity is initialised.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * Each field below is set exactly once, by initialize, and is never reassigned after that.
     */
    private Provider<FragmentsModule_LeftDrawerFragment.LeftDrawerFragmentSubcomponent.Factory>
        leftDrawerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_HomeFragment.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ProductListFragment.ProductListFragmentSubcomponent.Factory>
        productListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_NutritionFragment.NutritionFragmentSubcomponent.Factory>
        nutritionFragmentSubcomponentFactoryProvider;

    /**
     * The type comes from FragmentsModule_ProductComboFragment, while the field name follows
     * MakeComboFragmentSubcomponent.
     */
    private Provider<FragmentsModule_ProductComboFragment.MakeComboFragmentSubcomponent.Factory>
        makeComboFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ComboOptionsFragment.ComboOptionsFragmentSubcomponent.Factory>
        comboOptionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_CouponPagerFragment.CouponPagerFragmentSubcomponent.Factory>
        couponPagerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_CouponDetailFragment.CouponDetailFragmentSubcomponent.Factory>
        couponDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_CouponListFragment.CouponListFragmentSubcomponent.Factory>
        couponListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_CouponInstructionFragment.CouponInstructionFragmentSubcomponent.Factory>
        couponInstructionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_FavouritesFragment.FavouritesFragmentSubcomponent.Factory>
        favouritesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_FavouriteDetailFragment.FavouriteDetailFragmentSubcomponent.Factory>
        favouriteDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_AddFavouriteFragment.AddFavouriteFragmentSubcomponent.Factory>
        addFavouriteFragmentSubcomponentFactoryProvider;

    /**
     * The field type comes from FragmentsModule_OrderListFragment, but the field name follows the
     * nested subcomponent, HistoryFragmentSubcomponent. Search by the module name when tracing the
     * order list screen.
     */
    private Provider<FragmentsModule_OrderListFragment.HistoryFragmentSubcomponent.Factory>
        historyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_OrderCheckInFragment.OrderCheckInFragmentSubcomponent.Factory>
        orderCheckInFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_OrderDetailFragment.OrderDetailFragmentSubcomponent.Factory>
        orderDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_CartFragment.CartFragmentSubcomponent.Factory>
        cartFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_CheckoutFragment.CheckoutFragmentSubcomponent.Factory>
        checkoutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ConfirmCheckoutFragment.ConfirmCheckoutFragmentSubcomponent.Factory>
        confirmCheckoutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_AuthorizationFragment.AuthorizationFragmentSubcomponent.Factory>
        authorizationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_CheckInPaymentFragment.CheckInPaymentFragmentSubcomponent.Factory>
        checkInPaymentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_LoginFragment.LoginFragmentSubcomponent.Factory>
        loginFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory>
        forgotPasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ChangeSecurityQuestionFragment.ChangeSecurityQuestionFragmentSubcomponent.Factory>
        changeSecurityQuestionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>
        changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_FeedbackFragment.FeedbackFragmentSubcomponent.Factory>
        feedbackFragmentSubcomponentFactoryProvider;

    /**
     * The type comes from FragmentsModule_SelectPaymentFragment, while the field name follows
     * AddPaymentFragmentSubcomponent.
     */
    private Provider<FragmentsModule_SelectPaymentFragment.AddPaymentFragmentSubcomponent.Factory>
        addPaymentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_CreditCardFragment.CreditCardFragmentSubcomponent.Factory>
        creditCardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_NotificationsFragment.NotificationsFragmentSubcomponent.Factory>
        notificationsFragmentSubcomponentFactoryProvider;

    /**
     * Assigns every provider field, so each field is null until this method has run and must not
     * be read earlier. No provider's get() is called here, so the order of the assignments does
     * not matter and entries can be added or reordered freely.
     */
    private void initialize(MainActivity activity) {
      // Every provider in this method follows one pattern: get() builds a new factory on each call
      // and keeps no cached instance. Two calls therefore return two distinct factories. Callers
      // that need one shared factory must hold on to the first result.
      this.leftDrawerFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_LeftDrawerFragment.LeftDrawerFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_LeftDrawerFragment.LeftDrawerFragmentSubcomponent.Factory get() {
              // A fresh factory is created per request, so nothing built by one request carries
              // over to the next.
              return new LeftDrawerFragmentSubcomponentFactory();
            }
          };
      this.homeFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_HomeFragment.HomeFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_HomeFragment.HomeFragmentSubcomponent.Factory get() {
              return new HomeFragmentSubcomponentFactory();
            }
          };
      this.webviewFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_WebviewFragment.WebviewFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_WebviewFragment.WebviewFragmentSubcomponent.Factory get() {
              return new WebviewFragmentSubcomponentFactory();
            }
          };
      // Pairs FragmentsModule_TermsAndConditionsFragment with
      // WebViewTextFragmentSubcomponentFactory. It is a different entry from the webview provider
      // just above, even though both names mention a web view.
      this.webViewTextFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_TermsAndConditionsFragment.WebViewTextFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_TermsAndConditionsFragment.WebViewTextFragmentSubcomponent.Factory get() {
              return new WebViewTextFragmentSubcomponentFactory();
            }
          };
      // Pairs FragmentsModule_ProductFragment with ProductPagerFragmentSubcomponentFactory. The
      // module name and the factory name differ here.
      this.productPagerFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_ProductFragment.ProductPagerFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_ProductFragment.ProductPagerFragmentSubcomponent.Factory get() {
              return new ProductPagerFragmentSubcomponentFactory();
            }
          };
      this.productListFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_ProductListFragment.ProductListFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_ProductListFragment.ProductListFragmentSubcomponent.Factory get() {
              return new ProductListFragmentSubcomponentFactory();
            }
          };
      this.productDetailFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_ProductDetailFragment.ProductDetailFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_ProductDetailFragment.ProductDetailFragmentSubcomponent.Factory get() {
              return new ProductDetailFragmentSubcomponentFactory();
            }
          };
      this.nutritionFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_NutritionFragment.NutritionFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_NutritionFragment.NutritionFragmentSubcomponent.Factory get() {
              return new NutritionFragmentSubcomponentFactory();
            }
          };
      this.productOptionsFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_ProductOptionsFragment.ProductOptionsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_ProductOptionsFragment.ProductOptionsFragmentSubcomponent.Factory get() {
              return new ProductOptionsFragmentSubcomponentFactory();
            }
          };
      // Pairs FragmentsModule_ProductComboFragment with MakeComboFragmentSubcomponentFactory. The
      // two names differ, so match on the module when editing.
      this.makeComboFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_ProductComboFragment.MakeComboFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_ProductComboFragment.MakeComboFragmentSubcomponent.Factory get() {
              return new MakeComboFragmentSubcomponentFactory();
            }
          };
      this.comboOptionsFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_ComboOptionsFragment.ComboOptionsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_ComboOptionsFragment.ComboOptionsFragmentSubcomponent.Factory get() {
              return new ComboOptionsFragmentSubcomponentFactory();
            }
          };
      this.storesFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_StoresFragment.StoresFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_StoresFragment.StoresFragmentSubcomponent.Factory get() {
              return new StoresFragmentSubcomponentFactory();
            }
          };
      this.storeDetailFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_StoreDetailFragment.StoreDetailFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_StoreDetailFragment.StoreDetailFragmentSubcomponent.Factory get() {
              return new StoreDetailFragmentSubcomponentFactory();
            }
          };
      this.couponPagerFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_CouponPagerFragment.CouponPagerFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_CouponPagerFragment.CouponPagerFragmentSubcomponent.Factory get() {
              return new CouponPagerFragmentSubcomponentFactory();
            }
          };
      this.couponDetailFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_CouponDetailFragment.CouponDetailFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_CouponDetailFragment.CouponDetailFragmentSubcomponent.Factory get() {
              return new CouponDetailFragmentSubcomponentFactory();
            }
          };
      this.couponListFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_CouponListFragment.CouponListFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_CouponListFragment.CouponListFragmentSubcomponent.Factory get() {
              return new CouponListFragmentSubcomponentFactory();
            }
          };
      this.couponInstructionFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_CouponInstructionFragment.CouponInstructionFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_CouponInstructionFragment.CouponInstructionFragmentSubcomponent.Factory get() {
              return new CouponInstructionFragmentSubcomponentFactory();
            }
          };
      this.favouritesFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_FavouritesFragment.FavouritesFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_FavouritesFragment.FavouritesFragmentSubcomponent.Factory get() {
              return new FavouritesFragmentSubcomponentFactory();
            }
          };
      this.favouriteDetailFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_FavouriteDetailFragment.FavouriteDetailFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_FavouriteDetailFragment.FavouriteDetailFragmentSubcomponent.Factory get() {
              return new FavouriteDetailFragmentSubcomponentFactory();
            }
          };
      this.addFavouriteFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_AddFavouriteFragment.AddFavouriteFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_AddFavouriteFragment.AddFavouriteFragmentSubcomponent.Factory get() {
              return new AddFavouriteFragmentSubcomponentFactory();
            }
          };
      // The order pager, orders, history, check-in, status, receipt and detail entries form one
      // group. Each one is independent, so removing a single entry does not affect the others.
      this.orderPagerFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_OrderPagerFragment.OrderPagerFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_OrderPagerFragment.OrderPagerFragmentSubcomponent.Factory get() {
              return new OrderPagerFragmentSubcomponentFactory();
            }
          };
      this.ordersFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_OrdersFragment.OrdersFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_OrdersFragment.OrdersFragmentSubcomponent.Factory get() {
              return new OrdersFragmentSubcomponentFactory();
            }
          };
      // Pairs FragmentsModule_OrderListFragment with HistoryFragmentSubcomponentFactory. The
      // module name and the factory name differ, so keep them matched when editing this entry.
      this.historyFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_OrderListFragment.HistoryFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_OrderListFragment.HistoryFragmentSubcomponent.Factory get() {
              return new HistoryFragmentSubcomponentFactory();
            }
          };
      this.orderCheckInFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_OrderCheckInFragment.OrderCheckInFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_OrderCheckInFragment.OrderCheckInFragmentSubcomponent.Factory get() {
              return new OrderCheckInFragmentSubcomponentFactory();
            }
          };
      // Pairs FragmentsModule_OrderReadyFragment with OrderStatusFragmentSubcomponentFactory. The
      // module name and the factory name differ here.
      this.orderStatusFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_OrderReadyFragment.OrderStatusFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_OrderReadyFragment.OrderStatusFragmentSubcomponent.Factory get() {
              return new OrderStatusFragmentSubcomponentFactory();
            }
          };
      this.receiptFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_ReceiptFragment.ReceiptFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_ReceiptFragment.ReceiptFragmentSubcomponent.Factory get() {
              return new ReceiptFragmentSubcomponentFactory();
            }
          };
      this.orderDetailFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_OrderDetailFragment.OrderDetailFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_OrderDetailFragment.OrderDetailFragmentSubcomponent.Factory get() {
              return new OrderDetailFragmentSubcomponentFactory();
            }
          };
      this.cartFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_CartFragment.CartFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_CartFragment.CartFragmentSubcomponent.Factory get() {
              return new CartFragmentSubcomponentFactory();
            }
          };
      this.checkoutFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_CheckoutFragment.CheckoutFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_CheckoutFragment.CheckoutFragmentSubcomponent.Factory get() {
              return new CheckoutFragmentSubcomponentFactory();
            }
          };
      this.confirmCheckoutFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_ConfirmCheckoutFragment.ConfirmCheckoutFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_ConfirmCheckoutFragment.ConfirmCheckoutFragmentSubcomponent.Factory get() {
              return new ConfirmCheckoutFragmentSubcomponentFactory();
            }
          };
      this.paymentCompleteFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_PaymentCompleteFragment.PaymentCompleteFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_PaymentCompleteFragment.PaymentCompleteFragmentSubcomponent.Factory get() {
              return new PaymentCompleteFragmentSubcomponentFactory();
            }
          };
      this.authorizationFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_AuthorizationFragment.AuthorizationFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_AuthorizationFragment.AuthorizationFragmentSubcomponent.Factory get() {
              return new AuthorizationFragmentSubcomponentFactory();
            }
          };
      this.selectCouponFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_SelectCouponFragment.SelectCouponFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_SelectCouponFragment.SelectCouponFragmentSubcomponent.Factory get() {
              return new SelectCouponFragmentSubcomponentFactory();
            }
          };
      this.checkInPaymentFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_CheckInPaymentFragment.CheckInPaymentFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_CheckInPaymentFragment.CheckInPaymentFragmentSubcomponent.Factory get() {
              return new CheckInPaymentFragmentSubcomponentFactory();
            }
          };
      // Each account screen (login, password, security question, sign-up) has its own provider.
      // Adding a screen means adding a field, one assignment in this method, and the matching
      // factory class.
      this.loginFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_LoginFragment.LoginFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_LoginFragment.LoginFragmentSubcomponent.Factory get() {
              return new LoginFragmentSubcomponentFactory();
            }
          };
      this.forgotPasswordFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory get() {
              return new ForgotPasswordFragmentSubcomponentFactory();
            }
          };
      this.profileFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory get() {
              return new ProfileFragmentSubcomponentFactory();
            }
          };
      this.changeSecurityQuestionFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_ChangeSecurityQuestionFragment.ChangeSecurityQuestionFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_ChangeSecurityQuestionFragment.ChangeSecurityQuestionFragmentSubcomponent.Factory get() {
              return new ChangeSecurityQuestionFragmentSubcomponentFactory();
            }
          };
      this.changePasswordFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get() {
              return new ChangePasswordFragmentSubcomponentFactory();
            }
          };
      this.signUpFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_SignUpFragment.SignUpFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_SignUpFragment.SignUpFragmentSubcomponent.Factory get() {
              return new SignUpFragmentSubcomponentFactory();
            }
          };
      this.securityQuestionFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_SecurityQuestionFragment.SecurityQuestionFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_SecurityQuestionFragment.SecurityQuestionFragmentSubcomponent.Factory get() {
              return new SecurityQuestionFragmentSubcomponentFactory();
            }
          };
      this.sponsorshipFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_SponsorshipFragment.SponsorshipFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_SponsorshipFragment.SponsorshipFragmentSubcomponent.Factory get() {
              return new SponsorshipFragmentSubcomponentFactory();
            }
          };
      this.verifyEmailFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_VerifyEmailFragment.VerifyEmailFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_VerifyEmailFragment.VerifyEmailFragmentSubcomponent.Factory get() {
              return new VerifyEmailFragmentSubcomponentFactory();
            }
          };
      // The payment settings, security settings and passcode providers are independent of the
      // checkout payment providers above. Changing one group leaves the other untouched.
      this.paymentSettingsFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent.Factory get() {
              return new PaymentSettingsFragmentSubcomponentFactory();
            }
          };
      this.securitySettingsFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_SecuritySettingsFragment.SecuritySettingsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_SecuritySettingsFragment.SecuritySettingsFragmentSubcomponent.Factory get() {
              return new SecuritySettingsFragmentSubcomponentFactory();
            }
          };
      this.passcodeFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_PasscodeFragment.PasscodeFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_PasscodeFragment.PasscodeFragmentSubcomponent.Factory get() {
              return new PasscodeFragmentSubcomponentFactory();
            }
          };
      this.feedbackFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_FeedbackFragment.FeedbackFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_FeedbackFragment.FeedbackFragmentSubcomponent.Factory get() {
              return new FeedbackFragmentSubcomponentFactory();
            }
          };
      // Pairs FragmentsModule_SelectPaymentFragment with AddPaymentFragmentSubcomponentFactory.
      // The module name and the factory name differ here.
      this.addPaymentFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_SelectPaymentFragment.AddPaymentFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_SelectPaymentFragment.AddPaymentFragmentSubcomponent.Factory get() {
              return new AddPaymentFragmentSubcomponentFactory();
            }
          };
      this.creditCardFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_CreditCardFragment.CreditCardFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_CreditCardFragment.CreditCardFragmentSubcomponent.Factory get() {
              return new CreditCardFragmentSubcomponentFactory();
            }
          };
      this.paymentLogFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_PaymentLogFragment.PaymentLogFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_PaymentLogFragment.PaymentLogFragmentSubcomponent.Factory get() {
              return new PaymentLogFragmentSubcomponentFactory();
            }
          };
      // Last assignment in initialize. After this line every provider field is non-null.
      this.notificationsFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_NotificationsFragment.NotificationsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_NotificationsFragment.NotificationsFragmentSubcomponent.Factory get() {
              return new NotificationsFragmentSubcomponentFactory();
            }
          };
    }
  }
}
