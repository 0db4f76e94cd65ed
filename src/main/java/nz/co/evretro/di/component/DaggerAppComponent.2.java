package nz.co.evretro.di.component;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import nz.co.evretro.di.module.ActivityBindingModule_GeofenceReceiver;
import nz.co.evretro.di.module.ActivityBindingModule_GeofenceRegistrationService;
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
import nz.co.evretro.di.module.FragmentsModule_OrderListFragment;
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
import nz.co.evretro.service.GeofenceReceiver;
import nz.co.evretro.service.GeofenceRegistrationService;
import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.base.Navigator;
import nz.co.evretro.ui.base.Navigator_Factory;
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
import nz.co.evretro.util.ForceUpgradeManager;

public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  /**
   * These three providers stay at the application level. The activity subcomponent reaches them
   * through DaggerAppComponent.this so that they can be registered in its injector map.
   */
  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GeofenceRegistrationService.GeofenceRegistrationServiceSubcomponent.Factory> geofenceRegistrationServiceSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GeofenceReceiver.GeofenceReceiverSubcomponent.Factory> geofenceReceiverSubcomponentFactoryProvider;

  /**
   * This is the activity-scoped subcomponent, created once for each MainActivity instance being
   * injected. It holds one subcomponent-factory provider per fragment type, and fragments hosted
   * in the activity resolve their injectors through these providers.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    private final MainActivity arg0;

    private Provider<FragmentsModule_LeftDrawerFragment.LeftDrawerFragmentSubcomponent.Factory> leftDrawerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_HomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_WebviewFragment.WebviewFragmentSubcomponent.Factory> webviewFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_TermsAndConditionsFragment.WebViewTextFragmentSubcomponent.Factory> webViewTextFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ProductFragment.ProductPagerFragmentSubcomponent.Factory> productPagerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ProductListFragment.ProductListFragmentSubcomponent.Factory> productListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ProductDetailFragment.ProductDetailFragmentSubcomponent.Factory> productDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ProductOptionsFragment.ProductOptionsFragmentSubcomponent.Factory> productOptionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ProductComboFragment.MakeComboFragmentSubcomponent.Factory> makeComboFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ComboOptionsFragment.ComboOptionsFragmentSubcomponent.Factory> comboOptionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_StoresFragment.StoresFragmentSubcomponent.Factory> storesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_StoreDetailFragment.StoreDetailFragmentSubcomponent.Factory> storeDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_CouponPagerFragment.CouponPagerFragmentSubcomponent.Factory> couponPagerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_CouponDetailFragment.CouponDetailFragmentSubcomponent.Factory> couponDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_CouponListFragment.CouponListFragmentSubcomponent.Factory> couponListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_CouponInstructionFragment.CouponInstructionFragmentSubcomponent.Factory> couponInstructionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_FavouritesFragment.FavouritesFragmentSubcomponent.Factory> favouritesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_FavouriteDetailFragment.FavouriteDetailFragmentSubcomponent.Factory> favouriteDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_AddFavouriteFragment.AddFavouriteFragmentSubcomponent.Factory> addFavouriteFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_OrdersFragment.OrdersFragmentSubcomponent.Factory> ordersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_OrderListFragment.HistoryFragmentSubcomponent.Factory> historyFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ReceiptFragment.ReceiptFragmentSubcomponent.Factory> receiptFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_CartFragment.CartFragmentSubcomponent.Factory> cartFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_CheckoutFragment.CheckoutFragmentSubcomponent.Factory> checkoutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ConfirmCheckoutFragment.ConfirmCheckoutFragmentSubcomponent.Factory> confirmCheckoutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_PaymentCompleteFragment.PaymentCompleteFragmentSubcomponent.Factory> paymentCompleteFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_AuthorizationFragment.AuthorizationFragmentSubcomponent.Factory> authorizationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_SelectCouponFragment.SelectCouponFragmentSubcomponent.Factory> selectCouponFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_CheckInPaymentFragment.CheckInPaymentFragmentSubcomponent.Factory> checkInPaymentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_LoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory> forgotPasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ChangeSecurityQuestionFragment.ChangeSecurityQuestionFragmentSubcomponent.Factory> changeSecurityQuestionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_SignUpFragment.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_SecurityQuestionFragment.SecurityQuestionFragmentSubcomponent.Factory> securityQuestionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_SponsorshipFragment.SponsorshipFragmentSubcomponent.Factory> sponsorshipFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_VerifyEmailFragment.VerifyEmailFragmentSubcomponent.Factory> verifyEmailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent.Factory> paymentSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_SecuritySettingsFragment.SecuritySettingsFragmentSubcomponent.Factory> securitySettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_PasscodeFragment.PasscodeFragmentSubcomponent.Factory> passcodeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_FeedbackFragment.FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_SelectPaymentFragment.AddPaymentFragmentSubcomponent.Factory> addPaymentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_CreditCardFragment.CreditCardFragmentSubcomponent.Factory> creditCardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_PaymentLogFragment.PaymentLogFragmentSubcomponent.Factory> paymentLogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_NotificationsFragment.NotificationsFragmentSubcomponent.Factory> notificationsFragmentSubcomponentFactoryProvider;

    /**
     * The activity is stored before initialize runs, so providers set up in initialize can already
     * read arg0.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivityParam) {
      this.arg0 = mainActivityParam;
      initialize(mainActivityParam);
    }

    private ForceUpgradeManager getForceUpgradeManager() {
      // A new ForceUpgradeManager is created on every call, so nothing from earlier calls is
      // shared. The outer component's API client and Application are passed in, which ties its
      // dependencies to the application scope rather than to this activity.
      return new ForceUpgradeManager(DaggerAppComponent.this.getEvretroApi(), DaggerAppComponent.this.application);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The map is keyed by the exact runtime class being injected, so each fragment or component
      // class appears once; a duplicate key makes the build fail instead of silently overwriting.
      // A class with no entry here cannot be injected through this injector.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(54).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(GeofenceRegistrationService.class, (Provider) DaggerAppComponent.this.geofenceRegistrationServiceSubcomponentFactoryProvider).put(GeofenceReceiver.class, (Provider) DaggerAppComponent.this.geofenceReceiverSubcomponentFactoryProvider).put(LeftDrawerFragment.class, (Provider) leftDrawerFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(WebviewFragment.class, (Provider) webviewFragmentSubcomponentFactoryProvider).put(WebViewTextFragment.class, (Provider) webViewTextFragmentSubcomponentFactoryProvider).put(ProductPagerFragment.class, (Provider) productPagerFragmentSubcomponentFactoryProvider).put(ProductListFragment.class, (Provider) productListFragmentSubcomponentFactoryProvider).put(ProductDetailFragment.class, (Provider) productDetailFragmentSubcomponentFactoryProvider).put(NutritionFragment.class, (Provider) nutritionFragmentSubcomponentFactoryProvider).put(ProductOptionsFragment.class, (Provider) productOptionsFragmentSubcomponentFactoryProvider).put(MakeComboFragment.class, (Provider) makeComboFragmentSubcomponentFactoryProvider).put(ComboOptionsFragment.class, (Provider) comboOptionsFragmentSubcomponentFactoryProvider).put(StoresFragment.class, (Provider) storesFragmentSubcomponentFactoryProvider).put(StoreDetailFragment.class, (Provider) storeDetailFragmentSubcomponentFactoryProvider).put(CouponPagerFragment.class, (Provider) couponPagerFragmentSubcomponentFactoryProvider).put(CouponDetailFragment.class, (Provider) couponDetailFragmentSubcomponentFactoryProvider).put(CouponListFragment.class, (Provider) couponListFragmentSubcomponentFactoryProvider).put(CouponInstructionFragment.class, (Provider) couponInstructionFragmentSubcomponentFactoryProvider).put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentFactoryProvider).put(FavouriteDetailFragment.class, (Provider) favouriteDetailFragmentSubcomponentFactoryProvider).put(AddFavouriteFragment.class, (Provider) addFavouriteFragmentSubcomponentFactoryProvider).put(OrderPagerFragment.class, (Provider) orderPagerFragmentSubcomponentFactoryProvider).put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentFactoryProvider).put(HistoryFragment.class, (Provider) historyFragmentSubcomponentFactoryProvider).put(OrderCheckInFragment.class, (Provider) orderCheckInFragmentSubcomponentFactoryProvider).put(OrderStatusFragment.class, (Provider) orderStatusFragmentSubcomponentFactoryProvider).put(ReceiptFragment.class, (Provider) receiptFragmentSubcomponentFactoryProvider).put(OrderDetailFragment.class, (Provider) orderDetailFragmentSubcomponentFactoryProvider).put(CartFragment.class, (Provider) cartFragmentSubcomponentFactoryProvider).put(CheckoutFragment.class, (Provider) checkoutFragmentSubcomponentFactoryProvider).put(ConfirmCheckoutFragment.class, (Provider) confirmCheckoutFragmentSubcomponentFactoryProvider).put(PaymentCompleteFragment.class, (Provider) paymentCompleteFragmentSubcomponentFactoryProvider).put(AuthorizationFragment.class, (Provider) authorizationFragmentSubcomponentFactoryProvider).put(SelectCouponFragment.class, (Provider) selectCouponFragmentSubcomponentFactoryProvider).put(CheckInPaymentFragment.class, (Provider) checkInPaymentFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(ChangeSecurityQuestionFragment.class, (Provider) changeSecurityQuestionFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider).put(SecurityQuestionFragment.class, (Provider) securityQuestionFragmentSubcomponentFactoryProvider).put(SponsorshipFragment.class, (Provider) sponsorshipFragmentSubcomponentFactoryProvider).put(VerifyEmailFragment.class, (Provider) verifyEmailFragmentSubcomponentFactoryProvider).put(PaymentSettingsFragment.class, (Provider) paymentSettingsFragmentSubcomponentFactoryProvider).put(SecuritySettingsFragment.class, (Provider) securitySettingsFragmentSubcomponentFactoryProvider).put(PasscodeFragment.class, (Provider) passcodeFragmentSubcomponentFactoryProvider).put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentFactoryProvider).put(AddPaymentFragment.class, (Provider) addPaymentFragmentSubcomponentFactoryProvider).put(CreditCardFragment.class, (Provider) creditCardFragmentSubcomponentFactoryProvider).put(PaymentLogFragment.class, (Provider) paymentLogFragmentSubcomponentFactoryProvider).put(NotificationsFragment.class, (Provider) notificationsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is for injector factories keyed by string class name, and it is left empty,
      // so lookups go only through the class-keyed map above. Each call builds a fresh injector
      // around a freshly built map and caches neither.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Navigator getNavigator() {
      // The Navigator is constructed from this subcomponent's MainActivity and then has its
      // members injected before it is returned. Because a new one is created on every call, two
      // consumers never receive the same instance from here.
      return injectNavigator(Navigator_Factory.newInstance(arg0));
    }

  }
}
