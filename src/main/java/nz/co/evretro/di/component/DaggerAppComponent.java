/*
 * Builds the app's object graph from one Application and supplies member injectors for the app,
 * for MainActivity, for two geofence classes and for the fragments hosted by the activity. build()
 * runs initialize, which links Provider objects in dependency order. PreferencesHelper,
 * SessionManager and Environment are wrapped in DoubleCheck, so one of each is shared per
 * component. The network stack, the interactors and every presenter are rebuilt whenever they are
 * asked for. Injection runs down a tree: the app gets a dispatching injector keyed by class,
 * MainActivity gets a nested subcomponent, and each fragment gets a short-lived subcomponent built
 * from the activity's larger class map. The inner classes are non-static, so they read the outer
 * providers and the activity directly.
 */
package nz.co.evretro.di.component;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import nz.co.evretro.EvretroApp;
import nz.co.evretro.data.CartInteractor;
import nz.co.evretro.data.CartInteractor_Factory;
import nz.co.evretro.data.CouponInteractor;
import nz.co.evretro.data.CouponInteractor_Factory;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.Environment_Factory;
import nz.co.evretro.data.FavouriteInteractor;
import nz.co.evretro.data.FavouriteInteractor_Factory;
import nz.co.evretro.data.GeofenceInteractor;
import nz.co.evretro.data.GeofenceInteractor_Factory;
import nz.co.evretro.data.MemberInteractor;
import nz.co.evretro.data.MemberInteractor_Factory;
import nz.co.evretro.data.NotificationInteractor;
import nz.co.evretro.data.NotificationInteractor_Factory;
import nz.co.evretro.data.OrderInteractor;
import nz.co.evretro.data.OrderInteractor_Factory;
import nz.co.evretro.data.PaymentInteractor;
import nz.co.evretro.data.PaymentInteractor_Factory;
import nz.co.evretro.data.PreferencesHelper;
import nz.co.evretro.data.PreferencesHelper_Factory;
import nz.co.evretro.data.ProductInteractor;
import nz.co.evretro.data.ProductInteractor_Factory;
import nz.co.evretro.data.SiteInteractor;
import nz.co.evretro.data.SiteInteractor_Factory;
import nz.co.evretro.data.SponsorshipInteractor;
import nz.co.evretro.data.SponsorshipInteractor_Factory;
import nz.co.evretro.data.network.ApiInterceptor;
import nz.co.evretro.data.network.ApiInterceptor_Factory;
import nz.co.evretro.data.network.EvretroApi;
import nz.co.evretro.data.network.ReceiveCookieInterceptor;
import nz.co.evretro.data.network.ReceiveCookieInterceptor_Factory;
import nz.co.evretro.data.security.AESObfuscator;
import nz.co.evretro.data.security.AESObfuscator_Factory;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.data.session.SessionManager_Factory;
import nz.co.evretro.di.module.ActivityBindingModule_GeofenceReceiver;
import nz.co.evretro.di.module.ActivityBindingModule_GeofenceRegistrationService;
import nz.co.evretro.di.module.ActivityBindingModule_MainActivity;
import nz.co.evretro.di.module.AppModule_ProvideRealmFactory;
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
import nz.co.evretro.di.module.NetworkModule_ProvideClientFactory;
import nz.co.evretro.di.module.NetworkModule_ProvideEvretroApiFactory;
import nz.co.evretro.di.module.NetworkModule_ProvideRetrofitFactory;
import nz.co.evretro.service.GeofenceReceiver;
import nz.co.evretro.service.GeofenceReceiver_MembersInjector;
import nz.co.evretro.service.GeofenceRegistrationService;
import nz.co.evretro.service.GeofenceRegistrationService_MembersInjector;
import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.MainActivity_MembersInjector;
import nz.co.evretro.ui.base.BaseActivity_MembersInjector;
import nz.co.evretro.ui.base.BaseFragment_MembersInjector;
import nz.co.evretro.ui.base.Navigator;
import nz.co.evretro.ui.base.Navigator_Factory;
import nz.co.evretro.ui.base.Navigator_MembersInjector;
import nz.co.evretro.ui.base.WebviewFragment;
import nz.co.evretro.ui.base.mvp.BraintreePresenter;
import nz.co.evretro.ui.base.mvp.LocationPresenter;
import nz.co.evretro.ui.base.mvp.MvpFragment_MembersInjector;
import nz.co.evretro.ui.base.mvp.SessionPresenter;
import nz.co.evretro.ui.checkout.CartFragment;
import nz.co.evretro.ui.checkout.CartFragment_MembersInjector;
import nz.co.evretro.ui.checkout.CartPresenter;
import nz.co.evretro.ui.checkout.CheckInPaymentFragment;
import nz.co.evretro.ui.checkout.CheckInPaymentFragment_MembersInjector;
import nz.co.evretro.ui.checkout.CheckInPaymentPresenter;
import nz.co.evretro.ui.checkout.CheckoutFragment;
import nz.co.evretro.ui.checkout.CheckoutFragment_MembersInjector;
import nz.co.evretro.ui.checkout.CheckoutPresenter;
import nz.co.evretro.ui.checkout.ConfirmCheckoutFragment;
import nz.co.evretro.ui.checkout.ConfirmCheckoutFragment_MembersInjector;
import nz.co.evretro.ui.checkout.PaymentCompleteFragment;
import nz.co.evretro.ui.checkout.SelectCouponFragment;
import nz.co.evretro.ui.checkout.SelectCouponFragment_MembersInjector;
import nz.co.evretro.ui.coupons.CouponDetailFragment;
import nz.co.evretro.ui.coupons.CouponDetailFragment_MembersInjector;
import nz.co.evretro.ui.coupons.CouponDetailPresenter;
import nz.co.evretro.ui.coupons.CouponInstructionFragment;
import nz.co.evretro.ui.coupons.CouponListFragment;
import nz.co.evretro.ui.coupons.CouponListFragment_MembersInjector;
import nz.co.evretro.ui.coupons.CouponListPresenter;
import nz.co.evretro.ui.coupons.CouponPagerFragment;
import nz.co.evretro.ui.favourites.AddFavouriteFragment;
import nz.co.evretro.ui.favourites.AddFavouriteFragment_MembersInjector;
import nz.co.evretro.ui.favourites.AddFavouritePresenter;
import nz.co.evretro.ui.favourites.FavouriteDetailFragment;
import nz.co.evretro.ui.favourites.FavouriteDetailFragment_MembersInjector;
import nz.co.evretro.ui.favourites.FavouriteDetailPresenter;
import nz.co.evretro.ui.favourites.FavouritesFragment;
import nz.co.evretro.ui.favourites.FavouritesFragment_MembersInjector;
import nz.co.evretro.ui.favourites.FavouritesPresenter;
import nz.co.evretro.ui.membership.ForgotPasswordFragment;
import nz.co.evretro.ui.membership.ForgotPasswordFragment_MembersInjector;
import nz.co.evretro.ui.membership.ForgotPasswordPresenter;
import nz.co.evretro.ui.membership.LoginFragment;
import nz.co.evretro.ui.membership.LoginFragment_MembersInjector;
import nz.co.evretro.ui.membership.LoginPresenter;
import nz.co.evretro.ui.membership.profile.ChangePasswordFragment;
import nz.co.evretro.ui.membership.profile.ChangePasswordFragment_MembersInjector;
import nz.co.evretro.ui.membership.profile.ChangePasswordPresenter;
import nz.co.evretro.ui.membership.profile.ChangeSecurityQuestionFragment;
import nz.co.evretro.ui.membership.profile.ChangeSecurityQuestionFragment_MembersInjector;
import nz.co.evretro.ui.membership.profile.ChangeSecurityQuestionPresenter;
import nz.co.evretro.ui.membership.profile.ProfileFragment;
import nz.co.evretro.ui.membership.profile.ProfileFragment_MembersInjector;
import nz.co.evretro.ui.membership.profile.ProfilePresenter;
import nz.co.evretro.ui.membership.sign_up.SecurityQuestionFragment;
import nz.co.evretro.ui.membership.sign_up.SecurityQuestionFragment_MembersInjector;
import nz.co.evretro.ui.membership.sign_up.SecurityQuestionPresenter;
import nz.co.evretro.ui.membership.sign_up.SignUpFragment;
import nz.co.evretro.ui.membership.sign_up.SignUpFragment_MembersInjector;
import nz.co.evretro.ui.membership.sign_up.SignUpPresenter;
import nz.co.evretro.ui.membership.sign_up.SponsorshipFragment;
import nz.co.evretro.ui.membership.sign_up.VerifyEmailFragment;
import nz.co.evretro.ui.membership.sign_up.VerifyEmailFragment_MembersInjector;
import nz.co.evretro.ui.membership.sign_up.VerifyEmailPresenter;
import nz.co.evretro.ui.navigation.HomeFragment;
import nz.co.evretro.ui.navigation.HomeFragment_MembersInjector;
import nz.co.evretro.ui.navigation.HomePresenter;
import nz.co.evretro.ui.navigation.LeftDrawerFragment;
import nz.co.evretro.ui.navigation.LeftDrawerFragment_MembersInjector;
import nz.co.evretro.ui.navigation.LeftDrawerPresenter;
import nz.co.evretro.ui.notification.NotificationsFragment;
import nz.co.evretro.ui.notification.NotificationsFragment_MembersInjector;
import nz.co.evretro.ui.notification.NotificationsPresenter;
import nz.co.evretro.ui.orders.HistoryFragment;
import nz.co.evretro.ui.orders.HistoryFragment_MembersInjector;
import nz.co.evretro.ui.orders.HistoryPresenter;
import nz.co.evretro.ui.orders.OrderDetailFragment;
import nz.co.evretro.ui.orders.OrderPagerFragment;
import nz.co.evretro.ui.orders.OrdersFragment;
import nz.co.evretro.ui.orders.OrdersFragment_MembersInjector;
import nz.co.evretro.ui.orders.OrdersPresenter;
import nz.co.evretro.ui.orders.ReceiptFragment;
import nz.co.evretro.ui.orders.ReceiptFragment_MembersInjector;
import nz.co.evretro.ui.orders.ReceiptPresenter;
import nz.co.evretro.ui.orders.order.OrderCheckInFragment;
import nz.co.evretro.ui.orders.order.OrderCheckInFragment_MembersInjector;
import nz.co.evretro.ui.orders.order.OrderCheckInPresenter;
import nz.co.evretro.ui.orders.order.OrderStatusFragment;
import nz.co.evretro.ui.orders.order.OrderStatusFragment_MembersInjector;
import nz.co.evretro.ui.payment.AddPaymentFragment;
import nz.co.evretro.ui.payment.AddPaymentFragment_MembersInjector;
import nz.co.evretro.ui.payment.AuthorizationFragment;
import nz.co.evretro.ui.payment.AuthorizationFragment_MembersInjector;
import nz.co.evretro.ui.payment.CreditCardFragment;
import nz.co.evretro.ui.payment.CreditCardFragment_MembersInjector;
import nz.co.evretro.ui.payment.PasscodeFragment;
import nz.co.evretro.ui.payment.PasscodeFragment_MembersInjector;
import nz.co.evretro.ui.payment.PasscodePresenter;
import nz.co.evretro.ui.payment.PaymentLogFragment;
import nz.co.evretro.ui.payment.PaymentLogFragment_MembersInjector;
import nz.co.evretro.ui.payment.PaymentLogPresenter;
import nz.co.evretro.ui.product.ComboOptionsFragment;
import nz.co.evretro.ui.product.ComboOptionsFragment_MembersInjector;
import nz.co.evretro.ui.product.ComboOptionsPresenter;
import nz.co.evretro.ui.product.MakeComboFragment;
import nz.co.evretro.ui.product.MakeComboFragment_MembersInjector;
import nz.co.evretro.ui.product.NutritionFragment;
import nz.co.evretro.ui.product.ProductDetailFragment;
import nz.co.evretro.ui.product.ProductDetailFragment_MembersInjector;
import nz.co.evretro.ui.product.ProductDetailPresenter;
import nz.co.evretro.ui.product.ProductListFragment;
import nz.co.evretro.ui.product.ProductListFragment_MembersInjector;
import nz.co.evretro.ui.product.ProductListPresenter;
import nz.co.evretro.ui.product.ProductOptionsFragment;
import nz.co.evretro.ui.product.ProductOptionsFragment_MembersInjector;
import nz.co.evretro.ui.product.ProductPagerFragment;
import nz.co.evretro.ui.product.ProductPagerFragment_MembersInjector;
import nz.co.evretro.ui.product.ProductPagerPresenter;
import nz.co.evretro.ui.settings.FeedbackFragment;
import nz.co.evretro.ui.settings.FeedbackFragment_MembersInjector;
import nz.co.evretro.ui.settings.FeedbackPresenter;
import nz.co.evretro.ui.settings.PaymentSettingsFragment;
import nz.co.evretro.ui.settings.PaymentSettingsFragment_MembersInjector;
import nz.co.evretro.ui.settings.PaymentSettingsPresenter;
import nz.co.evretro.ui.settings.SecuritySettingsFragment;
import nz.co.evretro.ui.settings.SecuritySettingsFragment_MembersInjector;
import nz.co.evretro.ui.settings.SecuritySettingsPresenter;
import nz.co.evretro.ui.settings.WebViewTextFragment;
import nz.co.evretro.ui.settings.WebViewTextFragment_MembersInjector;
import nz.co.evretro.ui.settings.WebViewTextPresenter;
import nz.co.evretro.ui.store.StoreDetailFragment;
import nz.co.evretro.ui.store.StoreDetailFragment_MembersInjector;
import nz.co.evretro.ui.store.StoreDetailPresenter;
import nz.co.evretro.ui.store.StoresFragment;
import nz.co.evretro.ui.store.StoresFragment_MembersInjector;
import nz.co.evretro.ui.store.StoresPresenter;
import nz.co.evretro.util.ForceUpgradeManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger component wiring the application's shared dependency graph and the injectors for the
 * main activity and the geofence services.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider whose get() returns a new MainActivitySubcomponentFactory. It is one of the three
   * entries in the application-level injector map and one of the 54 entries in the activity-level
   * map, both keyed by MainActivity.class.
   */
  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  /**
   * Provider for the GeofenceRegistrationService factory. It is registered in both the application
   * map and the activity map, so that service can be injected through either dispatching injector.
   */
  private Provider<
          ActivityBindingModule_GeofenceRegistrationService
          .GeofenceRegistrationServiceSubcomponent.Factory>
      geofenceRegistrationServiceSubcomponentFactoryProvider;

  /**
   * Provider for the GeofenceReceiver factory. Like the other two app-level entries, each get()
   * allocates a new factory, and the factory keeps no fields.
   */
  private Provider<ActivityBindingModule_GeofenceReceiver.GeofenceReceiverSubcomponent.Factory>
      geofenceReceiverSubcomponentFactoryProvider;

  /**
   * Wraps the Application given to the builder so that factories which take a Provider can receive
   * it. InstanceFactory returns that same object on every get().
   */
  private Provider<Application> applicationProvider;

  /**
   * Unscoped provider. In this class its only reader is the PreferencesHelper factory, so it must
   * be assigned before preferencesHelperProvider.
   */
  private Provider<AESObfuscator> aESObfuscatorProvider;

  /**
   * Shared PreferencesHelper. DoubleCheck builds the helper on the first get() and returns that
   * same instance after that, so the interceptors, SessionManager, the cart and site interactors
   * and LoginPresenter all work against one helper.
   */
  private Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Unscoped interceptor provider built on the shared helper provider. In this class its only
   * reader is provideClientProvider.
   */
  private Provider<ApiInterceptor> apiInterceptorProvider;

  /**
   * Unscoped cookie interceptor provider. Like apiInterceptorProvider, it takes the cached helper
   * provider, so every interceptor it yields shares one PreferencesHelper.
   */
  private Provider<ReceiveCookieInterceptor> receiveCookieInterceptorProvider;

  /**
   * Client provider that sits between the two interceptor providers and the Retrofit provider. It
   * has no DoubleCheck wrapper.
   */
  private Provider<OkHttpClient> provideClientProvider;

  /**
   * Retrofit provider layered on provideClientProvider, with no caching of its own.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Last link of the provider-based network chain. Every interactor provider assigned in
   * initialize, as well as the SessionManager factory, is built on it.
   */
  private Provider<EvretroApi> provideEvretroApiProvider;

  /**
   * Unscoped order interactor provider. Both the SessionManager and the Environment factories read
   * it, so it must be assigned before either of them.
   */
  private Provider<OrderInteractor> orderInteractorProvider;

  /**
   * Unscoped favourite interactor provider. It is passed to both the SessionManager and the
   * Environment factories.
   */
  private Provider<FavouriteInteractor> favouriteInteractorProvider;

  /**
   * Unscoped payment interactor provider. It is also needed by both the SessionManager and the
   * Environment factories.
   */
  private Provider<PaymentInteractor> paymentInteractorProvider;

  /**
   * Unscoped coupon interactor provider. It is the fourth interactor provider that SessionManager
   * takes, and it also feeds Environment.
   */
  private Provider<CouponInteractor> couponInteractorProvider;

  /**
   * Shared SessionManager, cached by DoubleCheck. The Navigator, MainActivity, several fragments
   * and most SessionPresenter instances below all receive this one object.
   */
  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Unscoped product interactor provider. In this class only the Environment factory reads it.
   */
  private Provider<ProductInteractor> productInteractorProvider;

  /**
   * Unscoped cart interactor provider. It takes the cached helper provider, and only Environment
   * reads it here.
   */
  private Provider<CartInteractor> cartInteractorProvider;

  /**
   * Unscoped member interactor provider. It depends on sessionManagerProvider and is read by the
   * Environment factory. The direct getMemberInteractor method builds the same type without going
   * through this provider.
   */
  private Provider<MemberInteractor> memberInteractorProvider;

  /**
   * Unscoped site interactor provider. It is read only by the Environment factory.
   */
  private Provider<SiteInteractor> siteInteractorProvider;

  /**
   * Unscoped notification interactor provider. It is read only by the Environment factory.
   */
  private Provider<NotificationInteractor> notificationInteractorProvider;

  /**
   * Unscoped geofence interactor provider. It is read only by the Environment factory; the
   * geofence subcomponents and HomeFragment use getGeofenceInteractor instead.
   */
  private Provider<GeofenceInteractor> geofenceInteractorProvider;

  /**
   * Unscoped sponsorship interactor provider. It is the only interactor provider here that takes
   * nothing but the API provider.
   */
  private Provider<SponsorshipInteractor> sponsorshipInteractorProvider;

  /**
   * Shared Environment, cached by DoubleCheck. Most presenters built in the fragment subcomponents
   * take it, so presenters in different fragments work with the same Environment object.
   */
  private Provider<Environment> environmentProvider;

  /**
   * The Application kept for direct constructor calls outside the Provider graph, such as
   * GeofenceInteractor, ForceUpgradeManager, FeedbackPresenter and SecuritySettingsPresenter.
   */
  private final Application application;

  /**
   * Private, so the Builder is the only way to create a component. The field is assigned before
   * initialize runs, although initialize reads its parameter rather than the field.
   */
  private DaggerAppComponent(Application application) {
    this.application = application;
    initialize(application);
  }

  /**
   * Entry point. Callers must call application() and then build(); build() fails if application()
   * was never called.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Application-level injector map with exactly three entries. The raw Provider casts are needed
   * because Java generics are invariant: a Provider of a specific subcomponent factory type cannot
   * be assigned to a Provider<AndroidInjector.Factory<?>> slot without a cast.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The argument 3 is only a capacity hint for the builder. A new map is built on every call, so
    // each dispatching injector created from it has its own map.
    return MapBuilder.<Class<?>,
            Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)

        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)

        .put(
            GeofenceRegistrationService.class,
            (Provider) geofenceRegistrationServiceSubcomponentFactoryProvider)

        .put(GeofenceReceiver.class, (Provider) geofenceReceiverSubcomponentFactoryProvider)

        .build();
  }

  /**
   * Builds a new DispatchingAndroidInjector on each call from the three-entry class map and an
   * empty string-keyed map. Objects whose class is not one of the three keys have no factory here,
   * so fragments are injected through the activity subcomponent's larger map instead.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections
            .<String,
                Provider<AndroidInjector.Factory<?>>>
                emptyMap());
  }

  /**
   * New interceptor around the cached PreferencesHelper. Only getOkHttpClient calls it.
   */
  private ApiInterceptor getApiInterceptor() {
    return new ApiInterceptor(preferencesHelperProvider.get());
  }

  /**
   * New cookie interceptor sharing the same cached helper as getApiInterceptor, so both
   * interceptors in one client read and write through one PreferencesHelper.
   */
  private ReceiveCookieInterceptor getReceiveCookieInterceptor() {
    return new ReceiveCookieInterceptor(preferencesHelperProvider.get());
  }

  /**
   * Each call builds new interceptors, a new OkHttpClient, a new Retrofit and a new EvretroApi.
   * Nothing in this chain is cached, so each injected object gets its own client.
   */
  private OkHttpClient getOkHttpClient() {
    // Argument order follows the module method: the API interceptor first, then the cookie
    // interceptor. Both are built fresh for this call but share the cached helper.
    return NetworkModule_ProvideClientFactory.provideClient(
        getApiInterceptor(), getReceiveCookieInterceptor());
  }

  /**
   * Passes a freshly built client into the module method, so the Retrofit object returned here is
   * built on a client that no other call received.
   */
  private Retrofit getRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(getOkHttpClient());
  }

  /**
   * End of the direct network chain. It is called from getGeofenceInteractor, getMemberInteractor,
   * getForceUpgradeManager and the WebViewTextPresenter builder.
   */
  private EvretroApi getEvretroApi() {
    return NetworkModule_ProvideEvretroApiFactory.provideEvretroApi(getRetrofit());
  }

  /**
   * Builds a GeofenceInteractor from a new EvretroApi and the stored Application, without going
   * through geofenceInteractorProvider. Both geofence subcomponents and HomeFragment get their
   * interactor this way.
   */
  private GeofenceInteractor getGeofenceInteractor() {
    return new GeofenceInteractor(getEvretroApi(), application);
  }

  /**
   * Gets the shared SessionManager and PreferencesHelper from their DoubleCheck providers, and
   * builds a new EvretroApi and a new Realm value for each call.
   */
  private MemberInteractor getMemberInteractor() {
    // Only VerifyEmailPresenter and LoginPresenter are built with this direct path. Every other
    // presenter reaches member data through Environment.
    return new MemberInteractor(
        sessionManagerProvider.get(),
        preferencesHelperProvider.get(),
        getEvretroApi(),
        AppModule_ProvideRealmFactory.provideRealm());
  }

  /**
   * Assigns every app-level provider. Order matters: each Factory.create call captures the
   * provider object held in a field at that moment, so reading a field before it is assigned would
   * capture null. For example, preferencesHelperProvider must be set before the interceptor
   * providers, sessionManagerProvider before memberInteractorProvider, and all eleven interactor
   * providers before environmentProvider.
   */
  private void initialize(final Application application) {
    // Each anonymous provider returns a new factory on every get(). The factory classes keep no
    // fields, so creating one per lookup costs only an allocation.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory get() {
            // Allocates a new factory. The factory itself builds a separate
            // MainActivitySubcomponentImpl for each activity passed to create().
            return new MainActivitySubcomponentFactory();
          }
        };
    // Same pattern for the registration service: the provider keeps nothing, and the subcomponent
    // is created per service instance.
    this.geofenceRegistrationServiceSubcomponentFactoryProvider =
        new Provider<
            ActivityBindingModule_GeofenceRegistrationService
            .GeofenceRegistrationServiceSubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_GeofenceRegistrationService
              .GeofenceRegistrationServiceSubcomponent.Factory
              get() {
            // The factory returned here rejects a null service before it builds the subcomponent.
            return new GeofenceRegistrationServiceSubcomponentFactory();
          }
        };
    // Provider for the receiver factory. It follows the same pattern as the two above.
    this.geofenceReceiverSubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_GeofenceReceiver.GeofenceReceiverSubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_GeofenceReceiver.GeofenceReceiverSubcomponent.Factory
              get() {
            // A new receiver factory is allocated per lookup, so nothing is shared between two
            // receivers.
            return new GeofenceReceiverSubcomponentFactory();
          }
        };
    // From here on, each field is built from providers assigned earlier in this method.
    this.applicationProvider = InstanceFactory.create(application);
    // The raw Provider cast drops the generic type so that applicationProvider can be passed to
    // this factory's create parameter. The same cast appears for the coupon and geofence
    // interactors.
    this.aESObfuscatorProvider = AESObfuscator_Factory.create((Provider) applicationProvider);
    this.preferencesHelperProvider =
        DoubleCheck.provider(PreferencesHelper_Factory.create(
        (Provider) applicationProvider, aESObfuscatorProvider));
    // Reads preferencesHelperProvider, so it must come after the assignment above. Otherwise the
    // interceptor factory would hold null.
    this.apiInterceptorProvider = ApiInterceptor_Factory.create(preferencesHelperProvider);
    // Same requirement as the API interceptor: the helper provider is captured at this point.
    this.receiveCookieInterceptorProvider =
        ReceiveCookieInterceptor_Factory.create(preferencesHelperProvider);
    // These network providers are unscoped. Every get() on provideEvretroApiProvider builds new
    // interceptors, a new OkHttpClient and a new Retrofit before creating the API.
    this.provideClientProvider =
        NetworkModule_ProvideClientFactory.create(
            apiInterceptorProvider, receiveCookieInterceptorProvider);
    // Captures provideClientProvider, which the line just above assigned.
    this.provideRetrofitProvider =
        NetworkModule_ProvideRetrofitFactory.create(provideClientProvider);
    // Captures provideRetrofitProvider. Every interactor provider below takes this API provider.
    this.provideEvretroApiProvider =
        NetworkModule_ProvideEvretroApiFactory.create(provideRetrofitProvider);
    // AppModule_ProvideRealmFactory.create() is called separately for each interactor. What each
    // Realm provider returns is decided by that module, not by this wiring.
    this.orderInteractorProvider =
        OrderInteractor_Factory.create(
            provideEvretroApiProvider, AppModule_ProvideRealmFactory.create());
    // Same shape as the order interactor: the API provider plus its own Realm provider.
    this.favouriteInteractorProvider =
        FavouriteInteractor_Factory.create(
            provideEvretroApiProvider, AppModule_ProvideRealmFactory.create());
    // Payment interactor provider with the same two inputs. It must exist before SessionManager
    // and Environment capture it.
    this.paymentInteractorProvider =
        PaymentInteractor_Factory.create(
            provideEvretroApiProvider, AppModule_ProvideRealmFactory.create());
    // Apart from the geofence interactor, this is the only interactor provider that also takes the
    // application provider.
    this.couponInteractorProvider =
        CouponInteractor_Factory.create(
            provideEvretroApiProvider, AppModule_ProvideRealmFactory.create(),
            (Provider) applicationProvider);
    // Cached by DoubleCheck, so the Navigator, the activity and all presenters that read
    // sessionManagerProvider receive one SessionManager. The helper, the four interactor providers
    // and the API provider it takes must be assigned before this line.
    this.sessionManagerProvider =
        DoubleCheck.provider(SessionManager_Factory.create(
            preferencesHelperProvider,
            orderInteractorProvider,
            favouriteInteractorProvider,
            paymentInteractorProvider,
            couponInteractorProvider,
            provideEvretroApiProvider,
            AppModule_ProvideRealmFactory.create()));
    // Product interactor provider, built after SessionManager because only Environment needs it.
    this.productInteractorProvider =
        ProductInteractor_Factory.create(
            provideEvretroApiProvider, AppModule_ProvideRealmFactory.create());
    // Cart interactor provider. It takes the cached helper provider as well as the API and Realm
    // providers.
    this.cartInteractorProvider =
        CartInteractor_Factory.create(
            preferencesHelperProvider, provideEvretroApiProvider, AppModule_ProvideRealmFactory.create());
    // Reads sessionManagerProvider, which is why SessionManager is set up first.
    // memberInteractorProvider in turn feeds Environment.
    this.memberInteractorProvider =
        MemberInteractor_Factory.create(
            sessionManagerProvider,
            preferencesHelperProvider,
            provideEvretroApiProvider,
            AppModule_ProvideRealmFactory.create());
    // Site interactor provider. It has the same three-part input as the cart interactor.
    this.siteInteractorProvider =
        SiteInteractor_Factory.create(
            preferencesHelperProvider, provideEvretroApiProvider, AppModule_ProvideRealmFactory.create());
    // Notification interactor provider, with only the API and Realm providers as inputs.
    this.notificationInteractorProvider =
        NotificationInteractor_Factory.create(
            provideEvretroApiProvider, AppModule_ProvideRealmFactory.create());
    // The geofence interactor provider takes the application provider through a raw cast. It
    // differs from getGeofenceInteractor, which builds the interactor directly.
    this.geofenceInteractorProvider =
        GeofenceInteractor_Factory.create(provideEvretroApiProvider, (Provider) applicationProvider);
    // The sponsorship interactor provider takes only the API provider.
    this.sponsorshipInteractorProvider =
        SponsorshipInteractor_Factory.create(provideEvretroApiProvider);
    // Environment is cached and assigned last, because its factory takes the helper plus all
    // eleven interactor providers. Moving this block higher would capture null providers.
    this.environmentProvider =
        DoubleCheck.provider(Environment_Factory.create(
            preferencesHelperProvider,
            couponInteractorProvider,
            productInteractorProvider,
            favouriteInteractorProvider,
            cartInteractorProvider,
            orderInteractorProvider,
            memberInteractorProvider,
            siteInteractorProvider,
            paymentInteractorProvider,
            notificationInteractorProvider,
            geofenceInteractorProvider,
            sponsorshipInteractorProvider));
  }

  /**
   * Interface method for a plain DaggerApplication. Only the androidInjector field is set.
   */
  @Override
  public void inject(DaggerApplication application) {
    injectDaggerApplication(application);
  }

  /**
   * Overload chosen when the caller holds an EvretroApp reference. Both overloads set the same
   * inherited field.
   */
  @Override
  public void inject(EvretroApp app) {
    injectEvretroApp(app);
  }

  /**
   * Sets DaggerApplication's injector to a new dispatching injector over the three-entry map and
   * returns the same instance, which allows chaining.
   */
  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * EvretroApp receives only the inherited androidInjector field. No other members of EvretroApp are
   * set here.
   */
  private EvretroApp injectEvretroApp(EvretroApp instance) {
    // Each call installs a new dispatching injector. Injecting the same app twice replaces the
    // first injector with the second.
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Collects the single required Application. application() rejects null right away and build()
   * rejects a missing value, so a component cannot be built without one.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // checkNotNull throws NullPointerException here, so a null application is caught at the
      // setter rather than at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException when application() was never called, because the field is
      // still null.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }

  /**
   * Creates one subcomponent per service instance. A null service is rejected with
   * NullPointerException before anything is built.
   */
  private final class GeofenceRegistrationServiceSubcomponentFactory
      implements ActivityBindingModule_GeofenceRegistrationService
      .GeofenceRegistrationServiceSubcomponent.Factory {
    @Override
    public ActivityBindingModule_GeofenceRegistrationService
        .GeofenceRegistrationServiceSubcomponent
        create(GeofenceRegistrationService service) {
      Preconditions.checkNotNull(service);
      // The new subcomponent holds no fields, so creating it costs only an allocation.
      return new GeofenceRegistrationServiceSubcomponentImpl(service);
    }
  }

  /**
   * Factory for receiver subcomponents. It checks for null in the same way as the service factory.
   */
  private final class GeofenceReceiverSubcomponentFactory
      implements ActivityBindingModule_GeofenceReceiver.GeofenceReceiverSubcomponent.Factory {
    @Override
    public ActivityBindingModule_GeofenceReceiver.GeofenceReceiverSubcomponent create(
        GeofenceReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      // A separate subcomponent is created for each receiver passed in.
      return new GeofenceReceiverSubcomponentImpl(receiver);
    }
  }

  /**
   * Factory for the activity scope. Each call yields a new MainActivitySubcomponentImpl with its
   * own 51 fragment providers.
   */
  private final class MainActivitySubcomponentFactory
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // Rejects a null activity. The subcomponent built next stores this activity as arg0 and
      // passes it on to several presenters.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for one registration service. Its only job is to set the geofence interactor.
   */
  private final class GeofenceRegistrationServiceSubcomponentImpl
      implements ActivityBindingModule_GeofenceRegistrationService
      .GeofenceRegistrationServiceSubcomponent {
    /**
     * The service argument is not kept; injection works on the instance later passed to inject().
     */
    private GeofenceRegistrationServiceSubcomponentImpl(
        GeofenceRegistrationService geofenceRegistrationService) {}

    /**
     * Sets the service's interactor to a new instance from getGeofenceInteractor, which comes with
     * its own EvretroApi and network client.
     */
    private GeofenceRegistrationService injectGeofenceRegistrationService(
        GeofenceRegistrationService instance) {
      GeofenceRegistrationService_MembersInjector.injectGeofenceInteractor(
          instance, getGeofenceInteractor());
      return instance;
    }

    @Override
    public void inject(GeofenceRegistrationService geofenceRegistrationService) {
      injectGeofenceRegistrationService(geofenceRegistrationService);
    }
  }

  /**
   * Subcomponent for one receiver. It sets only the geofence interactor.
   */
  private final class GeofenceReceiverSubcomponentImpl
      implements ActivityBindingModule_GeofenceReceiver.GeofenceReceiverSubcomponent {
    /**
     * The receiver argument is not kept; inject() supplies the instance to fill.
     */
    private GeofenceReceiverSubcomponentImpl(GeofenceReceiver geofenceReceiver) {}

    private GeofenceReceiver injectGeofenceReceiver(GeofenceReceiver instance) {
      // Each injection builds a new GeofenceInteractor, so two receivers never share one.
      GeofenceReceiver_MembersInjector.injectGeofenceInteractor(instance, getGeofenceInteractor());
      return instance;
    }

    @Override
    public void inject(GeofenceReceiver geofenceReceiver) {
      injectGeofenceReceiver(geofenceReceiver);
    }
  }

  /**
   * Per-activity scope. It holds the activity as arg0 and one provider per fragment type. The
   * fragment subcomponents nested in it are non-static, so they reach both arg0 and the outer
   * component's providers. Nothing is cached at this level, so Navigators and presenters are
   * rebuilt for every injection.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * The activity this subcomponent was created for. It is passed to Navigator_Factory and to the
     * LocationPresenter, CheckInPaymentPresenter, OrderCheckInPresenter and CouponDetailPresenter
     * constructors.
     */
    private final MainActivity arg0;

    /**
     * The factory type comes from FragmentsModule_OrderReadyFragment but serves
     * OrderStatusFragment, as its map entry under OrderStatusFragment.class shows.
     */
    private Provider<
            FragmentsModule_OrderReadyFragment.OrderStatusFragmentSubcomponent.Factory>
        orderStatusFragmentSubcomponentFactoryProvider;

    /**
     * Provider for the OrderDetailFragment factory. That fragment's subcomponent sets only the
     * injector and the Navigator.
     */
    private Provider<
            FragmentsModule_OrderDetailFragment.OrderDetailFragmentSubcomponent.Factory>
        orderDetailFragmentSubcomponentFactoryProvider;

    /**
     * Provider for the OrderPagerFragment factory. Its subcomponent injects no presenters.
     */
    private Provider<
            FragmentsModule_OrderPagerFragment.OrderPagerFragmentSubcomponent.Factory>
        orderPagerFragmentSubcomponentFactoryProvider;

    /**
     * Declared through FragmentsModule_OrderListFragment but serves HistoryFragment. The map key
     * HistoryFragment.class decides which fragment uses it.
     */
    private Provider<
            FragmentsModule_OrderListFragment.HistoryFragmentSubcomponent.Factory>
        historyFragmentSubcomponentFactoryProvider;

    /**
     * Provider for the FavouritesFragment factory, keyed by FavouritesFragment.class in the
     * activity map.
     */
    private Provider<
            FragmentsModule_FavouritesFragment.FavouritesFragmentSubcomponent.Factory>
        favouritesFragmentSubcomponentFactoryProvider;

    /**
     * Provider for the FavouriteDetailFragment factory.
     */
    private Provider<
            FragmentsModule_FavouriteDetailFragment.FavouriteDetailFragmentSubcomponent.Factory>
        favouriteDetailFragmentSubcomponentFactoryProvider;

    /**
     * Provider for the AddFavouriteFragment factory.
     */
    private Provider<FragmentsModule_AddFavouriteFragment.AddFavouriteFragmentSubcomponent.Factory>
        addFavouriteFragmentSubcomponentFactoryProvider;

    /**
     * Declared through FragmentsModule_SelectPaymentFragment but serves AddPaymentFragment, which
     * is keyed by AddPaymentFragment.class in the map.
     */
    private Provider<
            FragmentsModule_SelectPaymentFragment.AddPaymentFragmentSubcomponent.Factory>
        addPaymentFragmentSubcomponentFactoryProvider;

    /**
     * Provider for the CreditCardFragment factory. That fragment's presenter is a
     * BraintreePresenter.
     */
    private Provider<
            FragmentsModule_CreditCardFragment.CreditCardFragmentSubcomponent.Factory>
        creditCardFragmentSubcomponentFactoryProvider;

    /**
     * Provider for the CheckoutFragment factory.
     */
    private Provider<FragmentsModule_CheckoutFragment.CheckoutFragmentSubcomponent.Factory>
        checkoutFragmentSubcomponentFactoryProvider;

    /**
     * Provider for the CheckInPaymentFragment factory. That subcomponent injects two feature
     * presenters.
     */
    private Provider<FragmentsModule_CheckInPaymentFragment.CheckInPaymentFragmentSubcomponent.Factory>
        checkInPaymentFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_CouponPagerFragment.CouponPagerFragmentSubcomponent.Factory>
        couponPagerFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_CouponListFragment.CouponListFragmentSubcomponent.Factory>
        couponListFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_CouponDetailFragment.CouponDetailFragmentSubcomponent.Factory>
        couponDetailFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_CouponInstructionFragment.CouponInstructionFragmentSubcomponent.Factory>
        couponInstructionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_CartFragment.CartFragmentSubcomponent.Factory>
        cartFragmentSubcomponentFactoryProvider;

    /**
     * Declared through FragmentsModule_ProductComboFragment but serves MakeComboFragment.
     */
    private Provider<
            FragmentsModule_ProductComboFragment.MakeComboFragmentSubcomponent.Factory>
        makeComboFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_ComboOptionsFragment.ComboOptionsFragmentSubcomponent.Factory>
        comboOptionsFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_NutritionFragment.NutritionFragmentSubcomponent.Factory>
        nutritionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_FeedbackFragment.FeedbackFragmentSubcomponent.Factory>
        feedbackFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_NotificationsFragment.NotificationsFragmentSubcomponent.Factory>
        notificationsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_OrderCheckInFragment.OrderCheckInFragmentSubcomponent.Factory>
        orderCheckInFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_AuthorizationFragment.AuthorizationFragmentSubcomponent.Factory>
        authorizationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_LoginFragment.LoginFragmentSubcomponent.Factory>
        loginFragmentSubcomponentFactoryProvider;

    /**
     * Provider for the ChangeSecurityQuestionFragment factory.
     */
    private Provider<FragmentsModule_ChangeSecurityQuestionFragment.ChangeSecurityQuestionFragmentSubcomponent.Factory>
        changeSecurityQuestionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>
        changePasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent
        .Factory>
        forgotPasswordFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ConfirmCheckoutFragment.ConfirmCheckoutFragmentSubcomponent.Factory>
        confirmCheckoutFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_LeftDrawerFragment.LeftDrawerFragmentSubcomponent.Factory>
        leftDrawerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_HomeFragment.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_WebviewFragment.WebviewFragmentSubcomponent.Factory> webviewFragmentSubcomponentFactoryProvider;

    /**
     * Declared through FragmentsModule_TermsAndConditionsFragment but serves WebViewTextFragment,
     * keyed by that class in the map.
     */
    private Provider<FragmentsModule_TermsAndConditionsFragment.WebViewTextFragmentSubcomponent.Factory> webViewTextFragmentSubcomponentFactoryProvider;

    /**
     * Declared through FragmentsModule_ProductFragment but serves ProductPagerFragment.
     */
    private Provider<FragmentsModule_ProductFragment.ProductPagerFragmentSubcomponent.Factory> productPagerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ProductListFragment.ProductListFragmentSubcomponent.Factory> productListFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ProductDetailFragment.ProductDetailFragmentSubcomponent.Factory> productDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ProductOptionsFragment.ProductOptionsFragmentSubcomponent.Factory> productOptionsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_StoresFragment.StoresFragmentSubcomponent.Factory> storesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_StoreDetailFragment.StoreDetailFragmentSubcomponent.Factory> storeDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_OrdersFragment.OrdersFragmentSubcomponent.Factory> ordersFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ReceiptFragment.ReceiptFragmentSubcomponent.Factory> receiptFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_PaymentCompleteFragment.PaymentCompleteFragmentSubcomponent.Factory> paymentCompleteFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_SelectCouponFragment.SelectCouponFragmentSubcomponent.Factory> selectCouponFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_SignUpFragment.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_SecurityQuestionFragment.SecurityQuestionFragmentSubcomponent.Factory> securityQuestionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_SponsorshipFragment.SponsorshipFragmentSubcomponent.Factory> sponsorshipFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_VerifyEmailFragment.VerifyEmailFragmentSubcomponent.Factory> verifyEmailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent.Factory> paymentSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_SecuritySettingsFragment.SecuritySettingsFragmentSubcomponent.Factory> securitySettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_PasscodeFragment.PasscodeFragmentSubcomponent.Factory> passcodeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_PaymentLogFragment.PaymentLogFragmentSubcomponent.Factory> paymentLogFragmentSubcomponentFactoryProvider;

    /**
     * Stores the activity first. initialize only creates factory providers and does not read arg0,
     * but the fragment subcomponents it leads to do.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivityParam) {
      this.arg0 = mainActivityParam;
      initialize(mainActivityParam);
    }

    /**
     * Builds a new ForceUpgradeManager on each call, with its own EvretroApi from the outer
     * component and the stored Application. Only injectMainActivity calls it.
     */
    private ForceUpgradeManager getForceUpgradeManager() {
      return new ForceUpgradeManager(DaggerAppComponent.this.getEvretroApi(), DaggerAppComponent.this.application);
    }

    /**
     * Activity-level map with 54 entries: the three app-level entries plus 51 fragment classes.
     * The fragment providers are fields of this subcomponent, so the map can be built only after
     * initialize has assigned them, which the constructor ensures.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Keys are exact classes. A fragment subclass that is not listed has no factory here, even
      // when its parent class is listed.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(54).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(GeofenceRegistrationService.class, (Provider) DaggerAppComponent.this.geofenceRegistrationServiceSubcomponentFactoryProvider).put(GeofenceReceiver.class, (Provider) DaggerAppComponent.this.geofenceReceiverSubcomponentFactoryProvider).put(LeftDrawerFragment.class, (Provider) leftDrawerFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(WebviewFragment.class, (Provider) webviewFragmentSubcomponentFactoryProvider).put(WebViewTextFragment.class, (Provider) webViewTextFragmentSubcomponentFactoryProvider).put(ProductPagerFragment.class, (Provider) productPagerFragmentSubcomponentFactoryProvider).put(ProductListFragment.class, (Provider) productListFragmentSubcomponentFactoryProvider).put(ProductDetailFragment.class, (Provider) productDetailFragmentSubcomponentFactoryProvider).put(NutritionFragment.class, (Provider) nutritionFragmentSubcomponentFactoryProvider).put(ProductOptionsFragment.class, (Provider) productOptionsFragmentSubcomponentFactoryProvider).put(MakeComboFragment.class, (Provider) makeComboFragmentSubcomponentFactoryProvider).put(ComboOptionsFragment.class, (Provider) comboOptionsFragmentSubcomponentFactoryProvider).put(StoresFragment.class, (Provider) storesFragmentSubcomponentFactoryProvider).put(StoreDetailFragment.class, (Provider) storeDetailFragmentSubcomponentFactoryProvider).put(CouponPagerFragment.class, (Provider) couponPagerFragmentSubcomponentFactoryProvider).put(CouponDetailFragment.class, (Provider) couponDetailFragmentSubcomponentFactoryProvider).put(CouponListFragment.class, (Provider) couponListFragmentSubcomponentFactoryProvider).put(CouponInstructionFragment.class, (Provider) couponInstructionFragmentSubcomponentFactoryProvider).put(FavouritesFragment.class, (Provider) favouritesFragmentSubcomponentFactoryProvider).put(FavouriteDetailFragment.class, (Provider) favouriteDetailFragmentSubcomponentFactoryProvider).put(AddFavouriteFragment.class, (Provider) addFavouriteFragmentSubcomponentFactoryProvider).put(OrderPagerFragment.class, (Provider) orderPagerFragmentSubcomponentFactoryProvider).put(OrdersFragment.class, (Provider) ordersFragmentSubcomponentFactoryProvider).put(HistoryFragment.class, (Provider) historyFragmentSubcomponentFactoryProvider).put(OrderCheckInFragment.class, (Provider) orderCheckInFragmentSubcomponentFactoryProvider).put(OrderStatusFragment.class, (Provider) orderStatusFragmentSubcomponentFactoryProvider).put(ReceiptFragment.class, (Provider) receiptFragmentSubcomponentFactoryProvider).put(OrderDetailFragment.class, (Provider) orderDetailFragmentSubcomponentFactoryProvider).put(CartFragment.class, (Provider) cartFragmentSubcomponentFactoryProvider).put(CheckoutFragment.class, (Provider) checkoutFragmentSubcomponentFactoryProvider).put(ConfirmCheckoutFragment.class, (Provider) confirmCheckoutFragmentSubcomponentFactoryProvider).put(PaymentCompleteFragment.class, (Provider) paymentCompleteFragmentSubcomponentFactoryProvider).put(AuthorizationFragment.class, (Provider) authorizationFragmentSubcomponentFactoryProvider).put(SelectCouponFragment.class, (Provider) selectCouponFragmentSubcomponentFactoryProvider).put(CheckInPaymentFragment.class, (Provider) checkInPaymentFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(ForgotPasswordFragment.class, (Provider) forgotPasswordFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(ChangeSecurityQuestionFragment.class, (Provider) changeSecurityQuestionFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider).put(SecurityQuestionFragment.class, (Provider) securityQuestionFragmentSubcomponentFactoryProvider).put(SponsorshipFragment.class, (Provider) sponsorshipFragmentSubcomponentFactoryProvider).put(VerifyEmailFragment.class, (Provider) verifyEmailFragmentSubcomponentFactoryProvider).put(PaymentSettingsFragment.class, (Provider) paymentSettingsFragmentSubcomponentFactoryProvider).put(SecuritySettingsFragment.class, (Provider) securitySettingsFragmentSubcomponentFactoryProvider).put(PasscodeFragment.class, (Provider) passcodeFragmentSubcomponentFactoryProvider).put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentFactoryProvider).put(AddPaymentFragment.class, (Provider) addPaymentFragmentSubcomponentFactoryProvider).put(CreditCardFragment.class, (Provider) creditCardFragmentSubcomponentFactoryProvider).put(PaymentLogFragment.class, (Provider) paymentLogFragmentSubcomponentFactoryProvider).put(NotificationsFragment.class, (Provider) notificationsFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * New dispatching injector over the 54-entry map. It is given to MainActivity and to every
     * fragment injected below, so a fragment's own injector resolves the same classes as the
     * activity's.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Builds a Navigator around this activity and then sets its SessionManager field. No Navigator
     * is cached, so the activity and each fragment receive separate Navigator objects.
     */
    private Navigator getNavigator() {
      return injectNavigator(Navigator_Factory.newInstance(arg0));
    }

    /**
     * Creates the 51 fragment factory providers. Unlike the outer initialize, none of them reads
     * another field, so their order here does not matter.
     */
    private void initialize(MainActivity activity) {
      this.leftDrawerFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_LeftDrawerFragment.LeftDrawerFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_LeftDrawerFragment.LeftDrawerFragmentSubcomponent.Factory get() {
              // Each get() returns a new factory with no fields, so holding the provider in the
              // map costs nothing per lookup.
              return new LeftDrawerFragmentSubcomponentFactory();
            }
          };
      this.homeFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_HomeFragment.HomeFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_HomeFragment.HomeFragmentSubcomponent.Factory get() {
              // The HomeFragment factory. Its subcomponent also gives the fragment a geofence
              // interactor.
              return new HomeFragmentSubcomponentFactory();
            }
          };
      this.webviewFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_WebviewFragment.WebviewFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_WebviewFragment.WebviewFragmentSubcomponent.Factory get() {
              // The WebviewFragment factory. Its subcomponent sets only the injector and the
              // Navigator.
              return new WebviewFragmentSubcomponentFactory();
            }
          };
      this.webViewTextFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_TermsAndConditionsFragment.WebViewTextFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_TermsAndConditionsFragment.WebViewTextFragmentSubcomponent.Factory get() {
              // Provider for WebViewTextFragment. Its presenter talks to EvretroApi directly
              // rather than through Environment.
              return new WebViewTextFragmentSubcomponentFactory();
            }
          };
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
      this.makeComboFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_ProductComboFragment.MakeComboFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_ProductComboFragment.MakeComboFragmentSubcomponent.Factory get() {
              // The MakeComboFragment factory. Its subcomponent reuses ComboOptionsPresenter.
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
              // The CouponInstructionFragment factory. Its subcomponent injects no presenters.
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
      this.orderStatusFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_OrderReadyFragment.OrderStatusFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_OrderReadyFragment.OrderStatusFragmentSubcomponent.Factory get() {
              // Returns an OrderStatusFragment factory, although the field's module name refers to
              // an order-ready fragment.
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
              // The CheckInPaymentFragment factory, whose subcomponent passes the activity and a
              // Realm value to its presenter.
              return new CheckInPaymentFragmentSubcomponentFactory();
            }
          };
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
      this.addPaymentFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_SelectPaymentFragment.AddPaymentFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_SelectPaymentFragment.AddPaymentFragmentSubcomponent.Factory get() {
              // Returns an AddPaymentFragment factory under the SelectPaymentFragment module's
              // type.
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
      this.notificationsFragmentSubcomponentFactoryProvider =
          new Provider<FragmentsModule_NotificationsFragment.NotificationsFragmentSubcomponent.Factory>() {
            @Override
            public FragmentsModule_NotificationsFragment.NotificationsFragmentSubcomponent.Factory get() {
              return new NotificationsFragmentSubcomponentFactory();
            }
          };
    }

    @Override
    public void inject(MainActivity mainActivity) {
      // Delegates to injectMainActivity. The return value is dropped because the caller already
      // holds the activity.
      injectMainActivity(mainActivity);
    }

    /**
     * Sets only the session manager on the Navigator; the activity was already given through
     * newInstance.
     */
    private Navigator injectNavigator(Navigator instance) {
      // Same cached SessionManager that the activity and presenters receive.
      Navigator_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      return instance;
    }

    /**
     * Sets four fields in turn: the dispatching injector, a Navigator, the SessionManager and a
     * ForceUpgradeManager. Each setter assigns its own field, and no step reads a value set by an
     * earlier one.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Gives the activity the 54-entry injector, so fragments it hosts can be matched to their
      // factories.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // This Navigator is separate from any Navigator a fragment receives later, because
      // getNavigator builds a new one per call.
      BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
      // The same SessionManager object that the Navigator above holds, since the provider is
      // cached.
      MainActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      // ForceUpgradeManager is the only activity dependency here that comes with its own network
      // stack.
      MainActivity_MembersInjector.injectMForceUpgradeManager(
          instance, getForceUpgradeManager());
      return instance;
    }

    /**
     * Creates one NotificationsFragment subcomponent per fragment instance. A null fragment is
     * rejected with NullPointerException.
     */
    private final class NotificationsFragmentSubcomponentFactory
        implements FragmentsModule_NotificationsFragment.NotificationsFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_NotificationsFragment.NotificationsFragmentSubcomponent create(
          NotificationsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NotificationsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Pattern shared by most fragment subcomponents below: set the activity-level dispatching
     * injector, a new Navigator, a new SessionPresenter and LocationPresenter for the MVP base,
     * and then the fragment's own presenter. Every presenter is a new instance per injection,
     * while Environment and SessionManager are the cached shared objects.
     */
    private final class NotificationsFragmentSubcomponentImpl
        implements FragmentsModule_NotificationsFragment.NotificationsFragmentSubcomponent {
      /**
       * The fragment argument is not kept; the instance passed to inject() is the one that gets
       * filled.
       */
      private NotificationsFragmentSubcomponentImpl(NotificationsFragment fragment) {}

      /**
       * New SessionPresenter per call, built from the shared Environment and SessionManager.
       */
      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      /**
       * New LocationPresenter tied to this activity through arg0, so it follows the activity scope
       * rather than the fragment.
       */
      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      /**
       * The notifications presenter needs only the shared Environment.
       */
      private NotificationsPresenter getNotificationsPresenter() {
        return new NotificationsPresenter(environmentProvider.get());
      }

      @Override
      public void inject(NotificationsFragment fragment) {
        injectNotificationsFragment(fragment);
      }

      /**
       * Calls resolve to the enclosing activity subcomponent's helpers for the injector and the
       * Navigator. The order is base classes first, then the fragment's own presenter.
       */
      private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        NotificationsFragment_MembersInjector.injectMPresenter(
            instance, getNotificationsPresenter());
        return instance;
      }
    }

    /**
     * Factory for PaymentLogFragment subcomponents. It rejects a null fragment before building
     * one.
     */
    private final class PaymentLogFragmentSubcomponentFactory
        implements FragmentsModule_PaymentLogFragment.PaymentLogFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_PaymentLogFragment.PaymentLogFragmentSubcomponent create(
          PaymentLogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PaymentLogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * PaymentLogFragment follows the standard pattern, with a PaymentLogPresenter built on
     * Environment.
     */
    private final class PaymentLogFragmentSubcomponentImpl
        implements FragmentsModule_PaymentLogFragment.PaymentLogFragmentSubcomponent {
      private PaymentLogFragmentSubcomponentImpl(PaymentLogFragment fragment) {}

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      /**
       * A new PaymentLogPresenter per injection. Two payment log fragments never share one.
       */
      private PaymentLogPresenter getPaymentLogPresenter() {
        return new PaymentLogPresenter(environmentProvider.get());
      }

      @Override
      public void inject(PaymentLogFragment fragment) {
        injectPaymentLogFragment(fragment);
      }

      /**
       * Base presenters are set before the fragment-specific presenter, in the same order as the
       * other MVP fragments.
       */
      private PaymentLogFragment injectPaymentLogFragment(PaymentLogFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        PaymentLogFragment_MembersInjector.injectMPresenter(instance, getPaymentLogPresenter());
        return instance;
      }
    }

    /**
     * Factory for CreditCardFragment subcomponents, with the same null check as the others.
     */
    private final class CreditCardFragmentSubcomponentFactory
        implements FragmentsModule_CreditCardFragment.CreditCardFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_CreditCardFragment.CreditCardFragmentSubcomponent create(
          CreditCardFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CreditCardFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * CreditCardFragment's own presenter slot receives a BraintreePresenter built on Environment.
     */
    private final class CreditCardFragmentSubcomponentImpl
        implements FragmentsModule_CreditCardFragment.CreditCardFragmentSubcomponent {
      private CreditCardFragmentSubcomponentImpl(CreditCardFragment fragment) {}

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      /**
       * BraintreePresenter takes only Environment. The AddPayment and CheckInPayment subcomponents
       * build their own instances in the same way.
       */
      private BraintreePresenter getBraintreePresenter() {
        return new BraintreePresenter(environmentProvider.get());
      }

      @Override
      public void inject(CreditCardFragment fragment) {
        injectCreditCardFragment(fragment);
      }

      /**
       * Injects the three base-class fields and then sets mPresenter to the Braintree presenter.
       */
      private CreditCardFragment injectCreditCardFragment(CreditCardFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        CreditCardFragment_MembersInjector.injectMPresenter(instance, getBraintreePresenter());
        return instance;
      }
    }

    /**
     * Factory for AddPaymentFragment subcomponents.
     */
    private final class AddPaymentFragmentSubcomponentFactory
        implements FragmentsModule_SelectPaymentFragment.AddPaymentFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_SelectPaymentFragment.AddPaymentFragmentSubcomponent create(
          AddPaymentFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddPaymentFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * AddPaymentFragment gets a BraintreePresenter as its presenter and also has a Navigator field
     * of its own in addition to the base class's.
     */
    private final class AddPaymentFragmentSubcomponentImpl
        implements FragmentsModule_SelectPaymentFragment.AddPaymentFragmentSubcomponent {
      private AddPaymentFragmentSubcomponentImpl(AddPaymentFragment fragment) {}

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      private BraintreePresenter getBraintreePresenter() {
        return new BraintreePresenter(environmentProvider.get());
      }

      @Override
      public void inject(AddPaymentFragment fragment) {
        injectAddPaymentFragment(fragment);
      }

      /**
       * The base-class Navigator and AddPaymentFragment's own Navigator come from two separate
       * getNavigator calls, so they are distinct Navigator objects sharing the same activity and
       * SessionManager.
       */
      private AddPaymentFragment injectAddPaymentFragment(AddPaymentFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        AddPaymentFragment_MembersInjector.injectMPresenter(instance, getBraintreePresenter());
        // Assigns the fragment's own Navigator field after the presenter, using a Navigator built
        // on this call.
        AddPaymentFragment_MembersInjector.injectNavigator(instance, getNavigator());
        return instance;
      }
    }

    /**
     * Factory for FeedbackFragment subcomponents.
     */
    private final class FeedbackFragmentSubcomponentFactory
        implements FragmentsModule_FeedbackFragment.FeedbackFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_FeedbackFragment.FeedbackFragmentSubcomponent create(
          FeedbackFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FeedbackFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * FeedbackFragment follows the standard pattern. Its presenter also needs the Application.
     */
    private final class FeedbackFragmentSubcomponentImpl
        implements FragmentsModule_FeedbackFragment.FeedbackFragmentSubcomponent {
      private FeedbackFragmentSubcomponentImpl(FeedbackFragment fragment) {}

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      /**
       * Passes the outer component's Application alongside the shared Environment.
       */
      private FeedbackPresenter getFeedbackPresenter() {
        return new FeedbackPresenter(environmentProvider.get(), application);
      }

      @Override
      public void inject(FeedbackFragment fragment) {
        injectFeedbackFragment(fragment);
      }

      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        FeedbackFragment_MembersInjector.injectMPresenter(instance, getFeedbackPresenter());
        return instance;
      }
    }

    /**
     * Factory for PasscodeFragment subcomponents.
     */
    private final class PasscodeFragmentSubcomponentFactory
        implements FragmentsModule_PasscodeFragment.PasscodeFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_PasscodeFragment.PasscodeFragmentSubcomponent create(
          PasscodeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PasscodeFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * PasscodeFragment's presenter takes both shared objects, Environment and SessionManager.
     */
    private final class PasscodeFragmentSubcomponentImpl
        implements FragmentsModule_PasscodeFragment.PasscodeFragmentSubcomponent {
      private PasscodeFragmentSubcomponentImpl(PasscodeFragment fragment) {}

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      /**
       * The same constructor is used again by AuthorizationFragment's subcomponent, so the two
       * fragments get separate PasscodePresenter instances.
       */
      private PasscodePresenter getPasscodePresenter() {
        return new PasscodePresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      @Override
      public void inject(PasscodeFragment fragment) {
        injectPasscodeFragment(fragment);
      }

      private PasscodeFragment injectPasscodeFragment(PasscodeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        PasscodeFragment_MembersInjector.injectMPresenter(instance, getPasscodePresenter());
        return instance;
      }
    }

    /**
     * Factory for SecuritySettingsFragment subcomponents.
     */
    private final class SecuritySettingsFragmentSubcomponentFactory
        implements FragmentsModule_SecuritySettingsFragment.SecuritySettingsFragmentSubcomponent
            .Factory {
      @Override
      public FragmentsModule_SecuritySettingsFragment.SecuritySettingsFragmentSubcomponent create(
          SecuritySettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SecuritySettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * SecuritySettingsFragment follows the standard pattern, with a presenter that also takes the
     * Application.
     */
    private final class SecuritySettingsFragmentSubcomponentImpl
        implements FragmentsModule_SecuritySettingsFragment.SecuritySettingsFragmentSubcomponent {
      private SecuritySettingsFragmentSubcomponentImpl(SecuritySettingsFragment fragment) {}

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      /**
       * SecuritySettingsPresenter is also built inside the Login and Authorization subcomponents,
       * each with its own instance.
       */
      private SecuritySettingsPresenter getSecuritySettingsPresenter() {
        return new SecuritySettingsPresenter(environmentProvider.get(), application);
      }

      @Override
      public void inject(SecuritySettingsFragment fragment) {
        injectSecuritySettingsFragment(fragment);
      }

      private SecuritySettingsFragment injectSecuritySettingsFragment(
          SecuritySettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        SecuritySettingsFragment_MembersInjector.injectMPresenter(
            instance, getSecuritySettingsPresenter());
        return instance;
      }
    }

    /**
     * Factory for PaymentSettingsFragment subcomponents.
     */
    private final class PaymentSettingsFragmentSubcomponentFactory
        implements FragmentsModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent
            .Factory {
      @Override
      public FragmentsModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent create(
          PaymentSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PaymentSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * PaymentSettingsFragment has a second Navigator field of its own, like AddPaymentFragment.
     */
    private final class PaymentSettingsFragmentSubcomponentImpl
        implements FragmentsModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent {
      private PaymentSettingsFragmentSubcomponentImpl(PaymentSettingsFragment fragment) {}

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      private PaymentSettingsPresenter getPaymentSettingsPresenter() {
        return new PaymentSettingsPresenter(environmentProvider.get());
      }

      @Override
      public void inject(PaymentSettingsFragment fragment) {
        injectPaymentSettingsFragment(fragment);
      }

      /**
       * Sets the base fields, the presenter and then the fragment's own Navigator. The two
       * Navigator fields receive separately built objects.
       */
      private PaymentSettingsFragment injectPaymentSettingsFragment(
          PaymentSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        PaymentSettingsFragment_MembersInjector.injectMPresenter(
            instance, getPaymentSettingsPresenter());
        // A new Navigator built for this call, separate from the one the base class received two
        // steps earlier.
        PaymentSettingsFragment_MembersInjector.injectNavigator(instance, getNavigator());
        return instance;
      }
    }

        /**
         * VerifyEmailFragment's presenter is one of the few that bypass Environment: it gets a
         * MemberInteractor built directly by the outer component.
         */
        private final class VerifyEmailFragmentSubcomponentImpl
                implements FragmentsModule_VerifyEmailFragment.VerifyEmailFragmentSubcomponent {
            /**
             * The fragment argument is not kept.
             */
            private VerifyEmailFragmentSubcomponentImpl(VerifyEmailFragment fragment) {
            }

            private SessionPresenter getSessionPresenter() {
                return new SessionPresenter((Environment) environmentProvider.get(),
                        (SessionManager) sessionManagerProvider.get());
            }

            private LocationPresenter getLocationPresenter() {
                return new LocationPresenter((Environment) environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
            }

            /**
             * getMemberInteractor builds a new EvretroApi and asks the Realm module for a value on
             * each call, while reusing the cached SessionManager and PreferencesHelper.
             */
            private VerifyEmailPresenter getVerifyEmailPresenter() {
                return new VerifyEmailPresenter(DaggerAppComponent.this.getMemberInteractor());
            }

            @Override
            public void inject(VerifyEmailFragment fragment) {
                injectVerifyEmailFragment(fragment);
            }

            /**
             * Standard order: injector, Navigator, the two base presenters, then the member-based
             * presenter.
             */
            private VerifyEmailFragment injectVerifyEmailFragment(VerifyEmailFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
                MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
                MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
                VerifyEmailFragment_MembersInjector.injectMPresenter(instance, getVerifyEmailPresenter());
                return instance;
            }
        }

        /**
         * Factory for VerifyEmailFragment subcomponents. A null fragment fails before the
         * subcomponent is allocated.
         */
        private final class VerifyEmailFragmentSubcomponentFactory
                implements FragmentsModule_VerifyEmailFragment.VerifyEmailFragmentSubcomponent.Factory {
            @Override
            public FragmentsModule_VerifyEmailFragment.VerifyEmailFragmentSubcomponent create(VerifyEmailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new VerifyEmailFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * SponsorshipFragment gets the base MVP presenters but no presenter of its own.
         */
        private final class SponsorshipFragmentSubcomponentImpl
                implements FragmentsModule_SponsorshipFragment.SponsorshipFragmentSubcomponent {
            private SponsorshipFragmentSubcomponentImpl(SponsorshipFragment fragment) {
            }

            private SessionPresenter getSessionPresenter() {
                return new SessionPresenter((Environment) environmentProvider.get(),
                        (SessionManager) sessionManagerProvider.get());
            }

            private LocationPresenter getLocationPresenter() {
                return new LocationPresenter((Environment) environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
            }

            @Override
            public void inject(SponsorshipFragment fragment) {
                injectSponsorshipFragment(fragment);
            }

            /**
             * Stops after the two base presenters; no fragment-specific member is injected.
             */
            private SponsorshipFragment injectSponsorshipFragment(SponsorshipFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
                MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
                MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
                return instance;
            }
        }

        /**
         * Factory for SponsorshipFragment subcomponents.
         */
        private final class SponsorshipFragmentSubcomponentFactory
                implements FragmentsModule_SponsorshipFragment.SponsorshipFragmentSubcomponent.Factory {
            @Override
            public FragmentsModule_SponsorshipFragment.SponsorshipFragmentSubcomponent create(SponsorshipFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SponsorshipFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * SecurityQuestionFragment follows the standard pattern, with an Environment-only
         * presenter.
         */
        private final class SecurityQuestionFragmentSubcomponentImpl
                implements FragmentsModule_SecurityQuestionFragment.SecurityQuestionFragmentSubcomponent {
            private SecurityQuestionFragmentSubcomponentImpl(SecurityQuestionFragment fragment) {
            }

            private SessionPresenter getSessionPresenter() {
                return new SessionPresenter((Environment) environmentProvider.get(),
                        (SessionManager) sessionManagerProvider.get());
            }

            private LocationPresenter getLocationPresenter() {
                return new LocationPresenter((Environment) environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
            }

            /**
             * A new SecurityQuestionPresenter per injection, built on the shared Environment.
             */
            private SecurityQuestionPresenter getSecurityQuestionPresenter() {
                return new SecurityQuestionPresenter((Environment) environmentProvider.get());
            }

            @Override
            public void inject(SecurityQuestionFragment fragment) {
                injectSecurityQuestionFragment(fragment);
            }

            private SecurityQuestionFragment injectSecurityQuestionFragment(SecurityQuestionFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
                MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
                MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
                SecurityQuestionFragment_MembersInjector.injectMPresenter(instance, getSecurityQuestionPresenter());
                return instance;
            }
        }

        /**
         * Factory for SecurityQuestionFragment subcomponents.
         */
        private final class SecurityQuestionFragmentSubcomponentFactory
                implements FragmentsModule_SecurityQuestionFragment.SecurityQuestionFragmentSubcomponent.Factory {
            @Override
            public FragmentsModule_SecurityQuestionFragment.SecurityQuestionFragmentSubcomponent create(SecurityQuestionFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SecurityQuestionFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * SignUpFragment follows the standard pattern.
         */
        private final class SignUpFragmentSubcomponentImpl implements FragmentsModule_SignUpFragment.SignUpFragmentSubcomponent {
            private SignUpFragmentSubcomponentImpl(SignUpFragment fragment) {
            }

            private SessionPresenter getSessionPresenter() {
                return new SessionPresenter((Environment) environmentProvider.get(),
                        (SessionManager) sessionManagerProvider.get());
            }

            private LocationPresenter getLocationPresenter() {
                return new LocationPresenter((Environment) environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
            }

            /**
             * SignUpPresenter reaches the back end through the shared Environment rather than a
             * direct interactor.
             */
            private SignUpPresenter getSignUpPresenter() {
                return new SignUpPresenter((Environment) environmentProvider.get());
            }

            @Override
            public void inject(SignUpFragment fragment) {
                injectSignUpFragment(fragment);
            }

            private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
                MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
                MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
                SignUpFragment_MembersInjector.injectMPresenter(instance, getSignUpPresenter());
                return instance;
            }
        }

        /**
         * Factory for SignUpFragment subcomponents.
         */
        private final class SignUpFragmentSubcomponentFactory
                implements FragmentsModule_SignUpFragment.SignUpFragmentSubcomponent.Factory {
            @Override
            public FragmentsModule_SignUpFragment.SignUpFragmentSubcomponent create(SignUpFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SignUpFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * ChangePasswordFragment follows the standard pattern, with an Environment-only presenter.
         */
        private final class ChangePasswordFragmentSubcomponentImpl
                implements FragmentsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent {
            private ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragment fragment) {
            }

            private SessionPresenter getSessionPresenter() {
                return new SessionPresenter((Environment) environmentProvider.get(),
                        (SessionManager) sessionManagerProvider.get());
            }

            private LocationPresenter getLocationPresenter() {
                return new LocationPresenter((Environment) environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
            }

            private ChangePasswordPresenter getChangePasswordPresenter() {
                return new ChangePasswordPresenter((Environment) environmentProvider.get());
            }

            @Override
            public void inject(ChangePasswordFragment fragment) {
                injectChangePasswordFragment(fragment);
            }

            private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
                MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
                MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
                ChangePasswordFragment_MembersInjector.injectMPresenter(instance, getChangePasswordPresenter());
                return instance;
            }
        }

        /**
         * Factory for ChangePasswordFragment subcomponents.
         */
        private final class ChangePasswordFragmentSubcomponentFactory
                implements FragmentsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
            @Override
            public FragmentsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent create(ChangePasswordFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ChangePasswordFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * ChangeSecurityQuestionFragment follows the standard pattern.
         */
        private final class ChangeSecurityQuestionFragmentSubcomponentImpl
                implements FragmentsModule_ChangeSecurityQuestionFragment.ChangeSecurityQuestionFragmentSubcomponent {
            private ChangeSecurityQuestionFragmentSubcomponentImpl(ChangeSecurityQuestionFragment fragment) {
            }

            private SessionPresenter getSessionPresenter() {
                return new SessionPresenter((Environment) environmentProvider.get(),
                        (SessionManager) sessionManagerProvider.get());
            }

            private LocationPresenter getLocationPresenter() {
                return new LocationPresenter((Environment) environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
            }

            private ChangeSecurityQuestionPresenter getChangeSecurityQuestionPresenter() {
                return new ChangeSecurityQuestionPresenter((Environment) environmentProvider.get());
            }

            @Override
            public void inject(ChangeSecurityQuestionFragment fragment) {
                injectChangeSecurityQuestionFragment(fragment);
            }

            private ChangeSecurityQuestionFragment injectChangeSecurityQuestionFragment(ChangeSecurityQuestionFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
                MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
                MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
                ChangeSecurityQuestionFragment_MembersInjector.injectMPresenter(instance, getChangeSecurityQuestionPresenter());
                return instance;
            }
        }

        /**
         * Factory for ChangeSecurityQuestionFragment subcomponents.
         */
        private final class ChangeSecurityQuestionFragmentSubcomponentFactory
                implements FragmentsModule_ChangeSecurityQuestionFragment.ChangeSecurityQuestionFragmentSubcomponent.Factory {
            @Override
            public FragmentsModule_ChangeSecurityQuestionFragment.ChangeSecurityQuestionFragmentSubcomponent create(ChangeSecurityQuestionFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ChangeSecurityQuestionFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * ProfileFragment follows the standard pattern, with a ProfilePresenter on Environment.
         */
        private final class ProfileFragmentSubcomponentImpl
                implements FragmentsModule_ProfileFragment.ProfileFragmentSubcomponent {
            private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
            }

            private SessionPresenter getSessionPresenter() {
                return new SessionPresenter((Environment) environmentProvider.get(),
                        (SessionManager) sessionManagerProvider.get());
            }

            private LocationPresenter getLocationPresenter() {
                return new LocationPresenter((Environment) environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
            }

            private ProfilePresenter getProfilePresenter() {
                return new ProfilePresenter((Environment) environmentProvider.get());
            }

            @Override
            public void inject(ProfileFragment fragment) {
                injectProfileFragment(fragment);
            }

            private ProfileFragment injectProfileFragment(ProfileFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
                MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
                MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
                ProfileFragment_MembersInjector.injectMPresenter(instance, getProfilePresenter());
                return instance;
            }
        }

        /**
         * Factory for ProfileFragment subcomponents.
         */
        private final class ProfileFragmentSubcomponentFactory
                implements FragmentsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
            @Override
            public FragmentsModule_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ProfileFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * ForgotPasswordFragment follows the standard pattern.
         */
        private final class ForgotPasswordFragmentSubcomponentImpl
                implements FragmentsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent {
            private ForgotPasswordFragmentSubcomponentImpl(ForgotPasswordFragment fragment) {
            }

            private SessionPresenter getSessionPresenter() {
                return new SessionPresenter((Environment) environmentProvider.get(),
                        (SessionManager) sessionManagerProvider.get());
            }

            private LocationPresenter getLocationPresenter() {
                return new LocationPresenter((Environment) environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
            }

            private ForgotPasswordPresenter getForgotPasswordPresenter() {
                return new ForgotPasswordPresenter((Environment) environmentProvider.get());
            }

            @Override
            public void inject(ForgotPasswordFragment fragment) {
                injectForgotPasswordFragment(fragment);
            }

            private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
                MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
                MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
                ForgotPasswordFragment_MembersInjector.injectMPresenter(instance, getForgotPasswordPresenter());
                return instance;
            }
        }

        /**
         * Factory for ForgotPasswordFragment subcomponents.
         */
        private final class ForgotPasswordFragmentSubcomponentFactory
                implements FragmentsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory {
            @Override
            public FragmentsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent create(ForgotPasswordFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ForgotPasswordFragmentSubcomponentImpl(fragment);
            }
        }

    /**
     * Factory for LoginFragment subcomponents. It rejects a null fragment with
     * NullPointerException.
     */
    private final class LoginFragmentSubcomponentFactory implements FragmentsModule_LoginFragment.LoginFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_LoginFragment.LoginFragmentSubcomponent create(LoginFragment loginFragment) {
        Preconditions.checkNotNull(loginFragment);
        return new LoginFragmentSubcomponentImpl(loginFragment);
      }
    }

    /**
     * LoginFragment receives two feature presenters: a LoginPresenter for sign-in and a
     * SecuritySettingsPresenter.
     */
    private final class LoginFragmentSubcomponentImpl implements FragmentsModule_LoginFragment.LoginFragmentSubcomponent {
      private LoginFragmentSubcomponentImpl(LoginFragment loginFragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      /**
       * LoginPresenter is one of the few presenters that skip Environment. It takes a directly
       * built MemberInteractor and the cached PreferencesHelper.
       */
      private LoginPresenter getLoginPresenter() {
        return new LoginPresenter(DaggerAppComponent.this.getMemberInteractor(), DaggerAppComponent.this.preferencesHelperProvider.get());
      }

      /**
       * This SecuritySettingsPresenter is separate from the one the SecuritySettingsFragment
       * subcomponent creates.
       */
      private SecuritySettingsPresenter getSecuritySettingsPresenter() {
        return new SecuritySettingsPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.application);
      }

      @Override
      public void inject(LoginFragment loginFragment) {
        injectLoginFragment(loginFragment);
      }

      /**
       * Sets both feature presenters after the base fields. The qualified
       * MainActivitySubcomponentImpl.this calls reach the same helpers the unqualified calls
       * elsewhere use.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, MainActivitySubcomponentImpl.this.getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        LoginFragment_MembersInjector.injectMPresenter(instance, getLoginPresenter());
        LoginFragment_MembersInjector.injectSecuritySettingsPresenter(instance, getSecuritySettingsPresenter());
        return instance;
      }
    }

    /**
     * Factory for CheckInPaymentFragment subcomponents.
     */
    private final class CheckInPaymentFragmentSubcomponentFactory implements FragmentsModule_CheckInPaymentFragment.CheckInPaymentFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_CheckInPaymentFragment.CheckInPaymentFragmentSubcomponent create(CheckInPaymentFragment checkInPaymentFragment) {
        Preconditions.checkNotNull(checkInPaymentFragment);
        return new CheckInPaymentFragmentSubcomponentImpl(checkInPaymentFragment);
      }
    }

    /**
     * CheckInPaymentFragment receives a check-in presenter and a separate BraintreePresenter.
     */
    private final class CheckInPaymentFragmentSubcomponentImpl implements FragmentsModule_CheckInPaymentFragment.CheckInPaymentFragmentSubcomponent {
      private CheckInPaymentFragmentSubcomponentImpl(CheckInPaymentFragment checkInPaymentFragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      /**
       * Takes the shared Environment, this activity, and a value from the Realm module fetched on
       * each call.
       */
      private CheckInPaymentPresenter getCheckInPaymentPresenter() {
        return new CheckInPaymentPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0, AppModule_ProvideRealmFactory.provideRealm());
      }

      private BraintreePresenter getBraintreePresenter() {
        return new BraintreePresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(CheckInPaymentFragment checkInPaymentFragment) {
        injectCheckInPaymentFragment(checkInPaymentFragment);
      }

      /**
       * The check-in presenter goes into mPresenter and the Braintree presenter into
       * mBraintreePresenter, after the base fields.
       */
      private CheckInPaymentFragment injectCheckInPaymentFragment(CheckInPaymentFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, MainActivitySubcomponentImpl.this.getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        CheckInPaymentFragment_MembersInjector.injectMPresenter(instance, getCheckInPaymentPresenter());
        CheckInPaymentFragment_MembersInjector.injectMBraintreePresenter(instance, getBraintreePresenter());
        return instance;
      }
    }

    /**
     * Factory for SelectCouponFragment subcomponents.
     */
    private final class SelectCouponFragmentSubcomponentFactory implements FragmentsModule_SelectCouponFragment.SelectCouponFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_SelectCouponFragment.SelectCouponFragmentSubcomponent create(SelectCouponFragment selectCouponFragment) {
        Preconditions.checkNotNull(selectCouponFragment);
        return new SelectCouponFragmentSubcomponentImpl(selectCouponFragment);
      }
    }

    /**
     * SelectCouponFragment's presenter slot receives a CouponListPresenter, the same type
     * CouponListFragment uses, but as a separate instance.
     */
    private final class SelectCouponFragmentSubcomponentImpl implements FragmentsModule_SelectCouponFragment.SelectCouponFragmentSubcomponent {
      private SelectCouponFragmentSubcomponentImpl(SelectCouponFragment selectCouponFragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private CouponListPresenter getCouponListPresenter() {
        return new CouponListPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(SelectCouponFragment selectCouponFragment) {
        injectSelectCouponFragment(selectCouponFragment);
      }

      private SelectCouponFragment injectSelectCouponFragment(SelectCouponFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, MainActivitySubcomponentImpl.this.getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        SelectCouponFragment_MembersInjector.injectMPresenter(instance, getCouponListPresenter());
        return instance;
      }
    }

    /**
     * Factory for AuthorizationFragment subcomponents.
     */
    private final class AuthorizationFragmentSubcomponentFactory implements FragmentsModule_AuthorizationFragment.AuthorizationFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_AuthorizationFragment.AuthorizationFragmentSubcomponent create(AuthorizationFragment authorizationFragment) {
        Preconditions.checkNotNull(authorizationFragment);
        return new AuthorizationFragmentSubcomponentImpl(authorizationFragment);
      }
    }

    /**
     * AuthorizationFragment receives a PasscodePresenter as mPresenter plus a
     * SecuritySettingsPresenter.
     */
    private final class AuthorizationFragmentSubcomponentImpl implements FragmentsModule_AuthorizationFragment.AuthorizationFragmentSubcomponent {
      private AuthorizationFragmentSubcomponentImpl(AuthorizationFragment authorizationFragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      /**
       * Built like PasscodeFragment's presenter, from the shared Environment and SessionManager.
       */
      private PasscodePresenter getPasscodePresenter() {
        return new PasscodePresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private SecuritySettingsPresenter getSecuritySettingsPresenter() {
        return new SecuritySettingsPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.application);
      }

      @Override
      public void inject(AuthorizationFragment authorizationFragment) {
        injectAuthorizationFragment(authorizationFragment);
      }

      /**
       * Sets the base fields and then both feature presenters, with the passcode presenter first.
       */
      private AuthorizationFragment injectAuthorizationFragment(AuthorizationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, MainActivitySubcomponentImpl.this.getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        AuthorizationFragment_MembersInjector.injectMPresenter(instance, getPasscodePresenter());
        AuthorizationFragment_MembersInjector.injectSecuritySettingsPresenter(instance, getSecuritySettingsPresenter());
        return instance;
      }
    }

    /**
     * Factory for PaymentCompleteFragment subcomponents.
     */
    private final class PaymentCompleteFragmentSubcomponentFactory implements FragmentsModule_PaymentCompleteFragment.PaymentCompleteFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_PaymentCompleteFragment.PaymentCompleteFragmentSubcomponent create(PaymentCompleteFragment paymentCompleteFragment) {
        Preconditions.checkNotNull(paymentCompleteFragment);
        return new PaymentCompleteFragmentSubcomponentImpl(paymentCompleteFragment);
      }
    }

    /**
     * PaymentCompleteFragment receives only the dispatching injector and a Navigator; it has no
     * MVP presenters.
     */
    private final class PaymentCompleteFragmentSubcomponentImpl implements FragmentsModule_PaymentCompleteFragment.PaymentCompleteFragmentSubcomponent {
      private PaymentCompleteFragmentSubcomponentImpl(PaymentCompleteFragment paymentCompleteFragment) {

      }

      @Override
      public void inject(PaymentCompleteFragment paymentCompleteFragment) {
        injectPaymentCompleteFragment(paymentCompleteFragment);
      }

      /**
       * Two assignments only, both taken from the activity subcomponent.
       */
      private PaymentCompleteFragment injectPaymentCompleteFragment(PaymentCompleteFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, MainActivitySubcomponentImpl.this.getNavigator());
        return instance;
      }
    }

    /**
     * Factory for ConfirmCheckoutFragment subcomponents.
     */
    private final class ConfirmCheckoutFragmentSubcomponentFactory implements FragmentsModule_ConfirmCheckoutFragment.ConfirmCheckoutFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_ConfirmCheckoutFragment.ConfirmCheckoutFragmentSubcomponent create(ConfirmCheckoutFragment confirmCheckoutFragment) {
        Preconditions.checkNotNull(confirmCheckoutFragment);
        return new ConfirmCheckoutFragmentSubcomponentImpl(confirmCheckoutFragment);
      }
    }

    /**
     * ConfirmCheckoutFragment uses a CheckoutPresenter, the same type CheckoutFragment uses, built
     * separately.
     */
    private final class ConfirmCheckoutFragmentSubcomponentImpl implements FragmentsModule_ConfirmCheckoutFragment.ConfirmCheckoutFragmentSubcomponent {
      private ConfirmCheckoutFragmentSubcomponentImpl(ConfirmCheckoutFragment confirmCheckoutFragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private CheckoutPresenter getCheckoutPresenter() {
        return new CheckoutPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(ConfirmCheckoutFragment confirmCheckoutFragment) {
        injectConfirmCheckoutFragment(confirmCheckoutFragment);
      }

      private ConfirmCheckoutFragment injectConfirmCheckoutFragment(ConfirmCheckoutFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, MainActivitySubcomponentImpl.this.getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        ConfirmCheckoutFragment_MembersInjector.injectMPresenter(instance, getCheckoutPresenter());
        return instance;
      }
    }

    /**
     * Factory for CheckoutFragment subcomponents.
     */
    private final class CheckoutFragmentSubcomponentFactory implements FragmentsModule_CheckoutFragment.CheckoutFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_CheckoutFragment.CheckoutFragmentSubcomponent create(CheckoutFragment checkoutFragment) {
        Preconditions.checkNotNull(checkoutFragment);
        return new CheckoutFragmentSubcomponentImpl(checkoutFragment);
      }
    }

    /**
     * CheckoutFragment follows the standard pattern, with a CheckoutPresenter on Environment.
     */
    private final class CheckoutFragmentSubcomponentImpl implements FragmentsModule_CheckoutFragment.CheckoutFragmentSubcomponent {
      private CheckoutFragmentSubcomponentImpl(CheckoutFragment checkoutFragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private CheckoutPresenter getCheckoutPresenter() {
        return new CheckoutPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(CheckoutFragment checkoutFragment) {
        injectCheckoutFragment(checkoutFragment);
      }

      private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, MainActivitySubcomponentImpl.this.getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        CheckoutFragment_MembersInjector.injectMPresenter(instance, getCheckoutPresenter());
        return instance;
      }
    }

    /**
     * Factory for CartFragment subcomponents.
     */
    private final class CartFragmentSubcomponentFactory implements FragmentsModule_CartFragment.CartFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_CartFragment.CartFragmentSubcomponent create(CartFragment cartFragment) {
        Preconditions.checkNotNull(cartFragment);
        return new CartFragmentSubcomponentImpl(cartFragment);
      }
    }

    /**
     * CartFragment follows the standard pattern, with a CartPresenter on Environment.
     */
    private final class CartFragmentSubcomponentImpl implements FragmentsModule_CartFragment.CartFragmentSubcomponent {
      private CartFragmentSubcomponentImpl(CartFragment cartFragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private CartPresenter getCartPresenter() {
        return new CartPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(CartFragment cartFragment) {
        injectCartFragment(cartFragment);
      }

      private CartFragment injectCartFragment(CartFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, MainActivitySubcomponentImpl.this.getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        CartFragment_MembersInjector.injectMPresenter(instance, getCartPresenter());
        return instance;
      }
    }

    /**
     * Factory for OrderDetailFragment subcomponents.
     */
    private final class OrderDetailFragmentSubcomponentFactory implements FragmentsModule_OrderDetailFragment.OrderDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_OrderDetailFragment.OrderDetailFragmentSubcomponent create(OrderDetailFragment orderDetailFragment) {
        Preconditions.checkNotNull(orderDetailFragment);
        return new OrderDetailFragmentSubcomponentImpl(orderDetailFragment);
      }
    }

    /**
     * OrderDetailFragment gets only the injector and a Navigator; it has no presenters.
     */
    private final class OrderDetailFragmentSubcomponentImpl implements FragmentsModule_OrderDetailFragment.OrderDetailFragmentSubcomponent {
      private OrderDetailFragmentSubcomponentImpl(OrderDetailFragment orderDetailFragment) {

      }

      @Override
      public void inject(OrderDetailFragment orderDetailFragment) {
        injectOrderDetailFragment(orderDetailFragment);
      }

      private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, MainActivitySubcomponentImpl.this.getNavigator());
        return instance;
      }
    }

    /**
     * Factory for ReceiptFragment subcomponents.
     */
    private final class ReceiptFragmentSubcomponentFactory
        implements FragmentsModule_ReceiptFragment.ReceiptFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_ReceiptFragment.ReceiptFragmentSubcomponent create(ReceiptFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ReceiptFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * ReceiptFragment's presenter needs a Realm value as well as Environment.
     */
    private final class ReceiptFragmentSubcomponentImpl
        implements FragmentsModule_ReceiptFragment.ReceiptFragmentSubcomponent {
      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(
            environmentProvider.get(),
            sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(
            environmentProvider.get(),
            arg0);
      }

      /**
       * Asks the Realm module for a value on each call, so each receipt injection hands its
       * presenter whatever provideRealm returns at that moment.
       */
      private ReceiptPresenter getReceiptPresenter() {
        return new ReceiptPresenter(
            environmentProvider.get(),
            AppModule_ProvideRealmFactory.provideRealm());
      }

      private ReceiptFragmentSubcomponentImpl(ReceiptFragment fragment) {

      }

      @Override
      public void inject(ReceiptFragment fragment) {
        injectReceiptFragment(fragment);
      }

      /**
       * Unqualified calls to the injector and Navigator helpers resolve to the enclosing activity
       * subcomponent, since this class defines neither.
       */
      private ReceiptFragment injectReceiptFragment(ReceiptFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        ReceiptFragment_MembersInjector.injectMPresenter(instance, getReceiptPresenter());
        return instance;
      }
    }

    /**
     * Factory for OrderStatusFragment subcomponents, typed by the OrderReadyFragment module.
     */
    private final class OrderStatusFragmentSubcomponentFactory
        implements FragmentsModule_OrderReadyFragment.OrderStatusFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_OrderReadyFragment.OrderStatusFragmentSubcomponent create(OrderStatusFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderStatusFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * OrderStatusFragment uses an OrderCheckInPresenter, the same presenter type
     * OrderCheckInFragment uses, built separately.
     */
    private final class OrderStatusFragmentSubcomponentImpl
        implements FragmentsModule_OrderReadyFragment.OrderStatusFragmentSubcomponent {
      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(
            environmentProvider.get(),
            sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(
            environmentProvider.get(),
            arg0);
      }

      /**
       * Takes Environment and this activity, so the presenter is tied to the activity rather than
       * to the fragment.
       */
      private OrderCheckInPresenter getOrderCheckInPresenter() {
        return new OrderCheckInPresenter(
            environmentProvider.get(),
            arg0);
      }

      private OrderStatusFragmentSubcomponentImpl(OrderStatusFragment fragment) {


      }

      @Override
      public void inject(OrderStatusFragment fragment) {
        injectOrderStatusFragment(fragment);
      }

      private OrderStatusFragment injectOrderStatusFragment(OrderStatusFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        OrderStatusFragment_MembersInjector.injectMPresenter(instance, getOrderCheckInPresenter());
        return instance;
      }
    }

    /**
     * Factory for OrderCheckInFragment subcomponents.
     */
    private final class OrderCheckInFragmentSubcomponentFactory
        implements FragmentsModule_OrderCheckInFragment.OrderCheckInFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_OrderCheckInFragment.OrderCheckInFragmentSubcomponent create(OrderCheckInFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderCheckInFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * OrderCheckInFragment follows the standard pattern, with an activity-aware check-in
     * presenter.
     */
    private final class OrderCheckInFragmentSubcomponentImpl
        implements FragmentsModule_OrderCheckInFragment.OrderCheckInFragmentSubcomponent {
      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(
            environmentProvider.get(),
            sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(
            environmentProvider.get(),
            arg0);
      }

      private OrderCheckInPresenter getOrderCheckInPresenter() {
        return new OrderCheckInPresenter(
            environmentProvider.get(),
            arg0);
      }

      private OrderCheckInFragmentSubcomponentImpl(OrderCheckInFragment fragment) {


      }

      @Override
      public void inject(OrderCheckInFragment fragment) {
        injectOrderCheckInFragment(fragment);
      }

      private OrderCheckInFragment injectOrderCheckInFragment(OrderCheckInFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        OrderCheckInFragment_MembersInjector.injectMPresenter(instance, getOrderCheckInPresenter());
        return instance;
      }
    }

    /**
     * Factory for HistoryFragment subcomponents, typed by the OrderListFragment module.
     */
    private final class HistoryFragmentSubcomponentFactory
        implements FragmentsModule_OrderListFragment.HistoryFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_OrderListFragment.HistoryFragmentSubcomponent create(HistoryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HistoryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * HistoryFragment follows the standard pattern, with a HistoryPresenter on Environment.
     */
    private final class HistoryFragmentSubcomponentImpl
        implements FragmentsModule_OrderListFragment.HistoryFragmentSubcomponent {
      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(
            environmentProvider.get(),
            sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(
            environmentProvider.get(),
            arg0);
      }

      private HistoryPresenter getHistoryPresenter() {
        return new HistoryPresenter(environmentProvider.get());
      }

      private HistoryFragmentSubcomponentImpl(HistoryFragment fragment) {

      }

      @Override
      public void inject(HistoryFragment fragment) {
        injectHistoryFragment(fragment);
      }

      private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        HistoryFragment_MembersInjector.injectMPresenter(instance, getHistoryPresenter());
        return instance;
      }
    }

    /**
     * Factory for OrdersFragment subcomponents.
     */
    private final class OrdersFragmentSubcomponentFactory
        implements FragmentsModule_OrdersFragment.OrdersFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_OrdersFragment.OrdersFragmentSubcomponent create(OrdersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrdersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * OrdersFragment follows the standard pattern.
     */
    private final class OrdersFragmentSubcomponentImpl
        implements FragmentsModule_OrdersFragment.OrdersFragmentSubcomponent {
      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(
            environmentProvider.get(),
            sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(
            environmentProvider.get(),
            arg0);
      }

      private OrdersPresenter getOrdersPresenter() {
        return new OrdersPresenter(environmentProvider.get());
      }

      private OrdersFragmentSubcomponentImpl(OrdersFragment fragment) {

      }

      @Override
      public void inject(OrdersFragment fragment) {
        injectOrdersFragment(fragment);
      }

      private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        OrdersFragment_MembersInjector.injectMPresenter(instance, getOrdersPresenter());
        return instance;
      }
    }

    /**
     * Factory for OrderPagerFragment subcomponents.
     */
    private final class OrderPagerFragmentSubcomponentFactory
        implements FragmentsModule_OrderPagerFragment.OrderPagerFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_OrderPagerFragment.OrderPagerFragmentSubcomponent create(OrderPagerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OrderPagerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * OrderPagerFragment receives only the injector and a Navigator.
     */
    private final class OrderPagerFragmentSubcomponentImpl
        implements FragmentsModule_OrderPagerFragment.OrderPagerFragmentSubcomponent {
      private OrderPagerFragmentSubcomponentImpl(OrderPagerFragment fragment) {

      }

      @Override
      public void inject(OrderPagerFragment fragment) {
        injectOrderPagerFragment(fragment);
      }

      private OrderPagerFragment injectOrderPagerFragment(OrderPagerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        return instance;
      }
    }

    /**
     * Factory for AddFavouriteFragment subcomponents.
     */
    private final class AddFavouriteFragmentSubcomponentFactory
        implements FragmentsModule_AddFavouriteFragment.AddFavouriteFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_AddFavouriteFragment.AddFavouriteFragmentSubcomponent create(AddFavouriteFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddFavouriteFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * AddFavouriteFragment follows the standard pattern, with an Environment-only presenter.
     */
    private final class AddFavouriteFragmentSubcomponentImpl
        implements FragmentsModule_AddFavouriteFragment.AddFavouriteFragmentSubcomponent {
      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(
            environmentProvider.get(),
            sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(
            environmentProvider.get(),
            arg0);
      }

      private AddFavouritePresenter getAddFavouritePresenter() {
        return new AddFavouritePresenter(environmentProvider.get());
      }

      private AddFavouriteFragmentSubcomponentImpl(AddFavouriteFragment fragment) {

      }

      @Override
      public void inject(AddFavouriteFragment fragment) {
        injectAddFavouriteFragment(fragment);
      }

      private AddFavouriteFragment injectAddFavouriteFragment(AddFavouriteFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        AddFavouriteFragment_MembersInjector.injectMPresenter(instance, getAddFavouritePresenter());
        return instance;
      }
    }

    /**
     * Factory for FavouriteDetailFragment subcomponents.
     */
    private final class FavouriteDetailFragmentSubcomponentFactory
        implements FragmentsModule_FavouriteDetailFragment.FavouriteDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_FavouriteDetailFragment.FavouriteDetailFragmentSubcomponent create(FavouriteDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FavouriteDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * FavouriteDetailFragment follows the standard pattern.
     */
    private final class FavouriteDetailFragmentSubcomponentImpl
        implements FragmentsModule_FavouriteDetailFragment.FavouriteDetailFragmentSubcomponent {
      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(
            environmentProvider.get(),
            sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(
            environmentProvider.get(),
            arg0);
      }

      private FavouriteDetailPresenter getFavouriteDetailPresenter() {
        return new FavouriteDetailPresenter(environmentProvider.get());
      }

      private FavouriteDetailFragmentSubcomponentImpl(FavouriteDetailFragment fragment) {

      }

      @Override
      public void inject(FavouriteDetailFragment fragment) {
        injectFavouriteDetailFragment(fragment);
      }

      private FavouriteDetailFragment injectFavouriteDetailFragment(FavouriteDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        FavouriteDetailFragment_MembersInjector.injectMPresenter(instance, getFavouriteDetailPresenter());
        return instance;
      }
    }

    /**
     * Factory for FavouritesFragment subcomponents.
     */
    private final class FavouritesFragmentSubcomponentFactory
        implements FragmentsModule_FavouritesFragment.FavouritesFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_FavouritesFragment.FavouritesFragmentSubcomponent create(FavouritesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FavouritesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * FavouritesFragment follows the standard pattern.
     */
    private final class FavouritesFragmentSubcomponentImpl
        implements FragmentsModule_FavouritesFragment.FavouritesFragmentSubcomponent {
      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(
            environmentProvider.get(),
            sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(
            environmentProvider.get(),
            arg0);
      }

      private FavouritesPresenter getFavouritesPresenter() {
        return new FavouritesPresenter(environmentProvider.get());
      }

      private FavouritesFragmentSubcomponentImpl(FavouritesFragment fragment) {

      }

      @Override
      public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
      }

      private FavouritesFragment injectFavouritesFragment(FavouritesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        FavouritesFragment_MembersInjector.injectMPresenter(instance, getFavouritesPresenter());
        return instance;
      }
    }

    /**
     * CouponInstructionFragment receives only the injector and a Navigator.
     */
    private final class CouponInstructionFragmentSubcomponentImpl implements FragmentsModule_CouponInstructionFragment.CouponInstructionFragmentSubcomponent {
      private CouponInstructionFragmentSubcomponentImpl(CouponInstructionFragment fragment) {

      }

      @Override
      public void inject(CouponInstructionFragment fragment) {
        injectCouponInstructionFragment(fragment);
      }

      private CouponInstructionFragment injectCouponInstructionFragment(
          CouponInstructionFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());

        return instance;
      }
    }

    /**
     * Factory for CouponInstructionFragment subcomponents.
     */
    private final class CouponInstructionFragmentSubcomponentFactory implements FragmentsModule_CouponInstructionFragment.CouponInstructionFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_CouponInstructionFragment.CouponInstructionFragmentSubcomponent create(CouponInstructionFragment fragment) {

        Preconditions.checkNotNull(fragment);
        return new CouponInstructionFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * CouponListFragment gets the standard fields plus the cached SessionManager in a field of its
     * own.
     */
    private final class CouponListFragmentSubcomponentImpl implements FragmentsModule_CouponListFragment.CouponListFragmentSubcomponent {
      private CouponListFragmentSubcomponentImpl(CouponListFragment fragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private CouponListPresenter getCouponListPresenter() {
        return new CouponListPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(CouponListFragment fragment) {
        injectCouponListFragment(fragment);
      }

      private CouponListFragment injectCouponListFragment(CouponListFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        CouponListFragment_MembersInjector.injectMPresenter(instance, getCouponListPresenter());
        // The same SessionManager instance the base SessionPresenter already holds, set directly
        // on the fragment.
        CouponListFragment_MembersInjector.injectSessionManager(instance, DaggerAppComponent.this.sessionManagerProvider.get());

        return instance;
      }
    }

    /**
     * Factory for CouponListFragment subcomponents.
     */
    private final class CouponListFragmentSubcomponentFactory implements FragmentsModule_CouponListFragment.CouponListFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_CouponListFragment.CouponListFragmentSubcomponent create(CouponListFragment fragment) {

        Preconditions.checkNotNull(fragment);
        return new CouponListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * CouponDetailFragment's presenter takes Environment, this activity and the SessionManager.
     */
    private final class CouponDetailFragmentSubcomponentImpl implements FragmentsModule_CouponDetailFragment.CouponDetailFragmentSubcomponent {
      private CouponDetailFragmentSubcomponentImpl(CouponDetailFragment fragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      /**
       * Arguments in order: shared Environment, the activity, then the cached SessionManager.
       */
      private CouponDetailPresenter getCouponDetailPresenter() {
        return new CouponDetailPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0, DaggerAppComponent.this.sessionManagerProvider.get());
      }

      @Override
      public void inject(CouponDetailFragment fragment) {
        injectCouponDetailFragment(fragment);
      }

      private CouponDetailFragment injectCouponDetailFragment(CouponDetailFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        CouponDetailFragment_MembersInjector.injectMPresenter(instance, getCouponDetailPresenter());

        return instance;
      }
    }

    /**
     * Factory for CouponDetailFragment subcomponents.
     */
    private final class CouponDetailFragmentSubcomponentFactory implements FragmentsModule_CouponDetailFragment.CouponDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_CouponDetailFragment.CouponDetailFragmentSubcomponent create(CouponDetailFragment fragment) {

        Preconditions.checkNotNull(fragment);
        return new CouponDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * CouponPagerFragment receives only the injector and a Navigator.
     */
    private final class CouponPagerFragmentSubcomponentImpl implements FragmentsModule_CouponPagerFragment.CouponPagerFragmentSubcomponent {
      private CouponPagerFragmentSubcomponentImpl(CouponPagerFragment fragment) {

      }

      @Override
      public void inject(CouponPagerFragment fragment) {
        injectCouponPagerFragment(fragment);
      }

      private CouponPagerFragment injectCouponPagerFragment(CouponPagerFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());

        return instance;
      }
    }

    /**
     * Factory for CouponPagerFragment subcomponents.
     */
    private final class CouponPagerFragmentSubcomponentFactory implements FragmentsModule_CouponPagerFragment.CouponPagerFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_CouponPagerFragment.CouponPagerFragmentSubcomponent create(CouponPagerFragment fragment) {

        Preconditions.checkNotNull(fragment);
        return new CouponPagerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * StoreDetailFragment follows the standard pattern.
     */
    private final class StoreDetailFragmentSubcomponentImpl implements FragmentsModule_StoreDetailFragment.StoreDetailFragmentSubcomponent {
      private StoreDetailFragmentSubcomponentImpl(StoreDetailFragment fragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private StoreDetailPresenter getStoreDetailPresenter() {
        return new StoreDetailPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(StoreDetailFragment fragment) {
        injectStoreDetailFragment(fragment);
      }

      private StoreDetailFragment injectStoreDetailFragment(StoreDetailFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        StoreDetailFragment_MembersInjector.injectMPresenter(instance, getStoreDetailPresenter());

        return instance;
      }
    }

    /**
     * Factory for StoreDetailFragment subcomponents.
     */
    private final class StoreDetailFragmentSubcomponentFactory implements FragmentsModule_StoreDetailFragment.StoreDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_StoreDetailFragment.StoreDetailFragmentSubcomponent create(StoreDetailFragment fragment) {

        Preconditions.checkNotNull(fragment);
        return new StoreDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * StoresFragment follows the standard pattern, with a StoresPresenter on Environment.
     */
    private final class StoresFragmentSubcomponentImpl implements FragmentsModule_StoresFragment.StoresFragmentSubcomponent {
      private StoresFragmentSubcomponentImpl(StoresFragment fragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private StoresPresenter getStoresPresenter() {
        return new StoresPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(StoresFragment fragment) {
        injectStoresFragment(fragment);
      }

      private StoresFragment injectStoresFragment(StoresFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        StoresFragment_MembersInjector.injectMPresenter(instance, getStoresPresenter());

        return instance;
      }
    }

    /**
     * Factory for StoresFragment subcomponents.
     */
    private final class StoresFragmentSubcomponentFactory implements FragmentsModule_StoresFragment.StoresFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_StoresFragment.StoresFragmentSubcomponent create(StoresFragment fragment) {

        Preconditions.checkNotNull(fragment);
        return new StoresFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * ComboOptionsFragment follows the standard pattern.
     */
    private final class ComboOptionsFragmentSubcomponentImpl implements FragmentsModule_ComboOptionsFragment.ComboOptionsFragmentSubcomponent {
      private ComboOptionsFragmentSubcomponentImpl(ComboOptionsFragment fragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private ComboOptionsPresenter getComboOptionsPresenter() {
        return new ComboOptionsPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(ComboOptionsFragment fragment) {
        injectComboOptionsFragment(fragment);
      }

      private ComboOptionsFragment injectComboOptionsFragment(ComboOptionsFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        ComboOptionsFragment_MembersInjector.injectMPresenter(instance, getComboOptionsPresenter());

        return instance;
      }
    }

    /**
     * Factory for ComboOptionsFragment subcomponents.
     */
    private final class ComboOptionsFragmentSubcomponentFactory implements FragmentsModule_ComboOptionsFragment.ComboOptionsFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_ComboOptionsFragment.ComboOptionsFragmentSubcomponent create(ComboOptionsFragment fragment) {

        Preconditions.checkNotNull(fragment);
        return new ComboOptionsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * MakeComboFragment reuses ComboOptionsPresenter as its own presenter.
     */
    private final class MakeComboFragmentSubcomponentImpl implements FragmentsModule_ProductComboFragment.MakeComboFragmentSubcomponent {
      private MakeComboFragmentSubcomponentImpl(MakeComboFragment fragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private ComboOptionsPresenter getComboOptionsPresenter() {
        return new ComboOptionsPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(MakeComboFragment fragment) {
        injectMakeComboFragment(fragment);
      }

      private MakeComboFragment injectMakeComboFragment(MakeComboFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        MakeComboFragment_MembersInjector.injectMPresenter(instance, getComboOptionsPresenter());

        return instance;
      }
    }

    /**
     * Factory for MakeComboFragment subcomponents.
     */
    private final class MakeComboFragmentSubcomponentFactory implements FragmentsModule_ProductComboFragment.MakeComboFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_ProductComboFragment.MakeComboFragmentSubcomponent create(MakeComboFragment fragment) {

        Preconditions.checkNotNull(fragment);
        return new MakeComboFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * ProductOptionsFragment gets a ComboOptionsPresenter but neither base MVP presenter; no
     * SessionPresenter or LocationPresenter is built here.
     */
    private final class ProductOptionsFragmentSubcomponentImpl implements FragmentsModule_ProductOptionsFragment.ProductOptionsFragmentSubcomponent {
      private ProductOptionsFragmentSubcomponentImpl(ProductOptionsFragment fragment) {

      }

      private ComboOptionsPresenter getComboOptionsPresenter() {
        return new ComboOptionsPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(ProductOptionsFragment fragment) {
        injectProductOptionsFragment(fragment);
      }

      /**
       * Three assignments: the injector, the Navigator, and the combo options presenter.
       */
      private ProductOptionsFragment injectProductOptionsFragment(ProductOptionsFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        ProductOptionsFragment_MembersInjector.injectMPresenter(instance, getComboOptionsPresenter());

        return instance;
      }
    }

    /**
     * Factory for ProductOptionsFragment subcomponents.
     */
    private final class ProductOptionsFragmentSubcomponentFactory implements FragmentsModule_ProductOptionsFragment.ProductOptionsFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_ProductOptionsFragment.ProductOptionsFragmentSubcomponent create(ProductOptionsFragment fragment) {

        Preconditions.checkNotNull(fragment);
        return new ProductOptionsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * NutritionFragment receives only the injector and a Navigator.
     */
    private final class NutritionFragmentSubcomponentImpl implements FragmentsModule_NutritionFragment.NutritionFragmentSubcomponent {
      private NutritionFragmentSubcomponentImpl(NutritionFragment fragment) {

      }

      @Override
      public void inject(NutritionFragment fragment) {
        injectNutritionFragment(fragment);
      }

      private NutritionFragment injectNutritionFragment(NutritionFragment instance) {

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());

        return instance;
      }
    }

    /**
     * Factory for NutritionFragment subcomponents.
     */
    private final class NutritionFragmentSubcomponentFactory implements FragmentsModule_NutritionFragment.NutritionFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_NutritionFragment.NutritionFragmentSubcomponent create(NutritionFragment fragment) {

        Preconditions.checkNotNull(fragment);
        return new NutritionFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Factory for WebviewFragment subcomponents.
     */
    private final class WebviewFragmentSubcomponentFactory
        implements FragmentsModule_WebviewFragment.WebviewFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_WebviewFragment.WebviewFragmentSubcomponent create(WebviewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WebviewFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * WebviewFragment receives only the injector and a Navigator.
     */
    private final class WebviewFragmentSubcomponentImpl
        implements FragmentsModule_WebviewFragment.WebviewFragmentSubcomponent {
      private WebviewFragmentSubcomponentImpl(WebviewFragment fragmentParam) {

      }

      @Override
      public void inject(WebviewFragment fragment) {
        injectWebviewFragment(fragment);
      }

      private WebviewFragment injectWebviewFragment(WebviewFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        return instance;
      }
    }

    /**
     * Factory for HomeFragment subcomponents.
     */
    private final class HomeFragmentSubcomponentFactory
        implements FragmentsModule_HomeFragment.HomeFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_HomeFragment.HomeFragmentSubcomponent create(HomeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new HomeFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * HomeFragment gets the standard fields, a HomePresenter, and a geofence interactor.
     */
    private final class HomeFragmentSubcomponentImpl
        implements FragmentsModule_HomeFragment.HomeFragmentSubcomponent {
      private HomeFragmentSubcomponentImpl(HomeFragment fragmentParam) {

      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * The presenter is set before the geofence interactor. Neither reads the other, so the order
       * only decides which is built first.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        HomeFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
        // getGeofenceInteractor is the outer component's method, so this fragment's interactor
        // comes with its own EvretroApi and client.
        HomeFragment_MembersInjector.injectMGeofenceInteractor(instance, getGeofenceInteractor());
        return instance;
      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      /**
       * HomePresenter takes both shared objects, Environment and SessionManager.
       */
      private HomePresenter getHomePresenter() {
        return new HomePresenter(environmentProvider.get(),sessionManagerProvider.get());
      }
    }

    /**
     * Factory for ProductPagerFragment subcomponents, typed by the ProductFragment module.
     */
    private final class ProductPagerFragmentSubcomponentFactory
        implements FragmentsModule_ProductFragment.ProductPagerFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_ProductFragment.ProductPagerFragmentSubcomponent create(ProductPagerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProductPagerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * ProductPagerFragment follows the standard pattern.
     */
    private final class ProductPagerFragmentSubcomponentImpl
        implements FragmentsModule_ProductFragment.ProductPagerFragmentSubcomponent {
      private ProductPagerFragmentSubcomponentImpl(ProductPagerFragment fragmentParam) {

      }

      @Override
      public void inject(ProductPagerFragment fragment) {
        injectProductPagerFragment(fragment);
      }

      private ProductPagerFragment injectProductPagerFragment(ProductPagerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        ProductPagerFragment_MembersInjector.injectMPresenter(instance, getProductPagerPresenter());
        return instance;
      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      private ProductPagerPresenter getProductPagerPresenter() {
        return new ProductPagerPresenter(environmentProvider.get());
      }
    }

    /**
     * Factory for ProductListFragment subcomponents.
     */
    private final class ProductListFragmentSubcomponentFactory
        implements FragmentsModule_ProductListFragment.ProductListFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_ProductListFragment.ProductListFragmentSubcomponent create(ProductListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProductListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * ProductListFragment follows the standard pattern.
     */
    private final class ProductListFragmentSubcomponentImpl
        implements FragmentsModule_ProductListFragment.ProductListFragmentSubcomponent {
      private ProductListFragmentSubcomponentImpl(ProductListFragment fragmentParam) {

      }

      @Override
      public void inject(ProductListFragment fragment) {
        injectProductListFragment(fragment);
      }

      private ProductListFragment injectProductListFragment(ProductListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        ProductListFragment_MembersInjector.injectMPresenter(instance, getProductListPresenter());
        return instance;
      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      private ProductListPresenter getProductListPresenter() {
        return new ProductListPresenter(environmentProvider.get());
      }
    }

    /**
     * Factory for ProductDetailFragment subcomponents.
     */
    private final class ProductDetailFragmentSubcomponentFactory
        implements FragmentsModule_ProductDetailFragment.ProductDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_ProductDetailFragment.ProductDetailFragmentSubcomponent create(ProductDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ProductDetailFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * ProductDetailFragment follows the standard pattern.
     */
    private final class ProductDetailFragmentSubcomponentImpl
        implements FragmentsModule_ProductDetailFragment.ProductDetailFragmentSubcomponent {
      private ProductDetailFragmentSubcomponentImpl(ProductDetailFragment fragmentParam) {

      }

      @Override
      public void inject(ProductDetailFragment fragment) {
        injectProductDetailFragment(fragment);
      }

      private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        ProductDetailFragment_MembersInjector.injectMPresenter(instance, getProductDetailPresenter());
        return instance;
      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      private ProductDetailPresenter getProductDetailPresenter() {
        return new ProductDetailPresenter(environmentProvider.get());
      }
    }

    /**
     * Factory for LeftDrawerFragment subcomponents.
     */
    private final class LeftDrawerFragmentSubcomponentFactory
        implements FragmentsModule_LeftDrawerFragment.LeftDrawerFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_LeftDrawerFragment.LeftDrawerFragmentSubcomponent create(LeftDrawerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LeftDrawerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * LeftDrawerFragment gets the standard fields plus the SessionManager directly.
     */
    private final class LeftDrawerFragmentSubcomponentImpl
        implements FragmentsModule_LeftDrawerFragment.LeftDrawerFragmentSubcomponent {
      private LeftDrawerFragmentSubcomponentImpl(LeftDrawerFragment fragmentParam) {

      }

      @Override
      public void inject(LeftDrawerFragment fragment) {
        injectLeftDrawerFragment(fragment);
      }

      private LeftDrawerFragment injectLeftDrawerFragment(LeftDrawerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        LeftDrawerFragment_MembersInjector.injectMPresenter(instance, getLeftDrawerPresenter());
        // The same cached SessionManager that LeftDrawerPresenter and SessionPresenter were built
        // with.
        LeftDrawerFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
        return instance;
      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      /**
       * Takes both shared objects, like HomePresenter.
       */
      private LeftDrawerPresenter getLeftDrawerPresenter() {
        return new LeftDrawerPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }
    }

    /**
     * Factory for WebViewTextFragment subcomponents, typed by the TermsAndConditionsFragment
     * module.
     */
    private final class WebViewTextFragmentSubcomponentFactory
        implements FragmentsModule_TermsAndConditionsFragment.WebViewTextFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_TermsAndConditionsFragment.WebViewTextFragmentSubcomponent create(WebViewTextFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new WebViewTextFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * WebViewTextFragment's presenter bypasses Environment and talks to EvretroApi directly.
     */
    private final class WebViewTextFragmentSubcomponentImpl
        implements FragmentsModule_TermsAndConditionsFragment.WebViewTextFragmentSubcomponent {
      private WebViewTextFragmentSubcomponentImpl(WebViewTextFragment fragmentParam) {

      }

      @Override
      public void inject(WebViewTextFragment fragment) {
        injectWebViewTextFragment(fragment);
      }

      private WebViewTextFragment injectWebViewTextFragment(WebViewTextFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        WebViewTextFragment_MembersInjector.injectMPresenter(instance, getWebViewTextPresenter());
        return instance;
      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      /**
       * getEvretroApi resolves to the outer component's method, so each injection builds a new
       * client, Retrofit and API for this presenter.
       */
      private WebViewTextPresenter getWebViewTextPresenter() {
        return new WebViewTextPresenter(getEvretroApi());
      }
    }
  }
}
