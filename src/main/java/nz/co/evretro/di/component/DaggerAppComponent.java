package nz.co.evretro.di.component;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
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
import nz.co.evretro.data.network.ReceiveCookieInterceptor;
import nz.co.evretro.data.network.ReceiveCookieInterceptor_Factory;
import nz.co.evretro.data.network.EvretroApi;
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
import nz.co.evretro.di.module.FragmentsModule_ProductComboFragment;
import nz.co.evretro.di.module.FragmentsModule_SelectPaymentFragment;
import nz.co.evretro.di.module.NetworkModule_ProvideClientFactory;
import nz.co.evretro.di.module.NetworkModule_ProvideRetrofitFactory;
import nz.co.evretro.di.module.NetworkModule_ProvideEvretroApiFactory;
import nz.co.evretro.service.GeofenceReceiver;
import nz.co.evretro.service.GeofenceReceiver_MembersInjector;
import nz.co.evretro.service.GeofenceRegistrationService;
import nz.co.evretro.service.GeofenceRegistrationService_MembersInjector;
import nz.co.evretro.ui.MainActivity;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger component wiring the application's shared dependency graph and the injectors for the
 * main activity and the geofence services.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityBindingModule_GeofenceRegistrationService
          .GeofenceRegistrationServiceSubcomponent.Factory>
      geofenceRegistrationServiceSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_GeofenceReceiver.GeofenceReceiverSubcomponent.Factory>
      geofenceReceiverSubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<AESObfuscator> aESObfuscatorProvider;

  private Provider<PreferencesHelper> preferencesHelperProvider;

  private Provider<ApiInterceptor> apiInterceptorProvider;

  private Provider<ReceiveCookieInterceptor> receiveCookieInterceptorProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<EvretroApi> provideEvretroApiProvider;

  private Provider<OrderInteractor> orderInteractorProvider;

  private Provider<FavouriteInteractor> favouriteInteractorProvider;

  private Provider<PaymentInteractor> paymentInteractorProvider;

  private Provider<CouponInteractor> couponInteractorProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<ProductInteractor> productInteractorProvider;

  private Provider<CartInteractor> cartInteractorProvider;

  private Provider<MemberInteractor> memberInteractorProvider;

  private Provider<SiteInteractor> siteInteractorProvider;

  private Provider<NotificationInteractor> notificationInteractorProvider;

  private Provider<GeofenceInteractor> geofenceInteractorProvider;

  private Provider<SponsorshipInteractor> sponsorshipInteractorProvider;

  private Provider<Environment> environmentProvider;

  private final Application application;

  private DaggerAppComponent(Application application) {
    this.application = application;
    initialize(application);
  }

  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Keys are the concrete Android classes that DispatchingAndroidInjector looks up when inject()
   * is called on an instance, so only MainActivity, GeofenceRegistrationService and
   * GeofenceReceiver can be injected through it; any other class finds no factory. The initial
   * capacity of 3 matches the three puts below.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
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
   * A new dispatching injector is built on every call. The string-keyed map is empty, so lookups
   * use only the class-keyed map above.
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
   * Each call builds a new interceptor, but preferencesHelperProvider is wrapped in DoubleCheck,
   * so every interceptor receives the same PreferencesHelper instance.
   */
  private ApiInterceptor getApiInterceptor() {
    return new ApiInterceptor(preferencesHelperProvider.get());
  }

  private ReceiveCookieInterceptor getReceiveCookieInterceptor() {
    return new ReceiveCookieInterceptor(preferencesHelperProvider.get());
  }

  /**
   * Each call builds new interceptors, a new OkHttpClient, a new Retrofit and a new EvretroApi.
   * Nothing in this chain is cached, so each injected object gets its own client.
   */
  private OkHttpClient getOkHttpClient() {
    return NetworkModule_ProvideClientFactory.provideClient(
        getApiInterceptor(), getReceiveCookieInterceptor());
  }

  private Retrofit getRetrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(getOkHttpClient());
  }

  private EvretroApi getEvretroApi() {
    return NetworkModule_ProvideEvretroApiFactory.provideEvretroApi(getRetrofit());
  }

  /**
   * Used by both geofence injectors. Each injection creates a fresh GeofenceInteractor and a full
   * network stack with it, rather than sharing the instance that geofenceInteractorProvider
   * supplies to Environment.
   */
  private GeofenceInteractor getGeofenceInteractor() {
    return new GeofenceInteractor(getEvretroApi(), application);
  }

  /**
   * Gets the shared SessionManager and PreferencesHelper from their DoubleCheck providers, and
   * builds a new EvretroApi and a new Realm value for each call.
   */
  private MemberInteractor getMemberInteractor() {
    return new MemberInteractor(
        sessionManagerProvider.get(),
        preferencesHelperProvider.get(),
        getEvretroApi(),
        AppModule_ProvideRealmFactory.provideRealm());
  }

  /**
   * The order of assignments matters. Each factory captures the provider objects passed to it at
   * this moment, so a provider must be assigned before any later line passes it on. For example,
   * if sessionManagerProvider were assigned after memberInteractorProvider,
   * MemberInteractor_Factory would capture null and fail on its first get().
   */
  private void initialize(final Application application) {
    // Each get() returns a new factory object, and each factory creates a new subcomponent per
    // injected MainActivity.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.geofenceRegistrationServiceSubcomponentFactoryProvider =
        new Provider<
            ActivityBindingModule_GeofenceRegistrationService
            .GeofenceRegistrationServiceSubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_GeofenceRegistrationService
              .GeofenceRegistrationServiceSubcomponent.Factory
              get() {
            return new GeofenceRegistrationServiceSubcomponentFactory();
          }
        };
    this.geofenceReceiverSubcomponentFactoryProvider =
        new Provider<ActivityBindingModule_GeofenceReceiver.GeofenceReceiverSubcomponent.Factory>() {
          @Override
          public ActivityBindingModule_GeofenceReceiver.GeofenceReceiverSubcomponent.Factory
              get() {
            return new GeofenceReceiverSubcomponentFactory();
          }
        };
    // Wraps the single Application passed to the builder, so every get() returns that same
    // instance.
    this.applicationProvider = InstanceFactory.create(application);
    this.aESObfuscatorProvider = AESObfuscator_Factory.create((Provider) applicationProvider);
    // DoubleCheck makes this a per-component singleton. The interceptors, cart, site, member,
    // session and environment all share one PreferencesHelper and see the same stored state.
    this.preferencesHelperProvider =
        DoubleCheck.provider(PreferencesHelper_Factory.create(
        (Provider) applicationProvider, aESObfuscatorProvider));
    this.apiInterceptorProvider = ApiInterceptor_Factory.create(preferencesHelperProvider);
    this.receiveCookieInterceptorProvider =
        ReceiveCookieInterceptor_Factory.create(preferencesHelperProvider);
    // These network providers are unscoped. Every get() on provideEvretroApiProvider builds new
    // interceptors, a new OkHttpClient and a new Retrofit before creating the API.
    this.provideClientProvider =
        NetworkModule_ProvideClientFactory.create(
            apiInterceptorProvider, receiveCookieInterceptorProvider);
    this.provideRetrofitProvider =
        NetworkModule_ProvideRetrofitFactory.create(provideClientProvider);
    this.provideEvretroApiProvider =
        NetworkModule_ProvideEvretroApiFactory.create(provideRetrofitProvider);
    // AppModule_ProvideRealmFactory.create() is called once per consumer. Whether each get()
    // returns a new Realm is decided by that module, not by this wiring.
    this.orderInteractorProvider =
        OrderInteractor_Factory.create(
            provideEvretroApiProvider, AppModule_ProvideRealmFactory.create());
    this.favouriteInteractorProvider =
        FavouriteInteractor_Factory.create(
            provideEvretroApiProvider, AppModule_ProvideRealmFactory.create());
    this.paymentInteractorProvider =
        PaymentInteractor_Factory.create(
            provideEvretroApiProvider, AppModule_ProvideRealmFactory.create());
    this.couponInteractorProvider =
        CouponInteractor_Factory.create(
            provideEvretroApiProvider, AppModule_ProvideRealmFactory.create(),
            (Provider) applicationProvider);
    // SessionManager is a per-component singleton. The order, favourite, payment and coupon
    // interactors it receives are unscoped, so it holds its own instances, separate from the ones
    // Environment gets.
    this.sessionManagerProvider =
        DoubleCheck.provider(SessionManager_Factory.create(
            preferencesHelperProvider,
            orderInteractorProvider,
            favouriteInteractorProvider,
            paymentInteractorProvider,
            couponInteractorProvider,
            provideEvretroApiProvider,
            AppModule_ProvideRealmFactory.create()));
    this.productInteractorProvider =
        ProductInteractor_Factory.create(
            provideEvretroApiProvider, AppModule_ProvideRealmFactory.create());
    this.cartInteractorProvider =
        CartInteractor_Factory.create(
            preferencesHelperProvider, provideEvretroApiProvider, AppModule_ProvideRealmFactory.create());
    // This must come after sessionManagerProvider is assigned, because MemberInteractor_Factory
    // captures that provider here.
    this.memberInteractorProvider =
        MemberInteractor_Factory.create(
            sessionManagerProvider,
            preferencesHelperProvider,
            provideEvretroApiProvider,
            AppModule_ProvideRealmFactory.create());
    this.siteInteractorProvider =
        SiteInteractor_Factory.create(
            preferencesHelperProvider, provideEvretroApiProvider, AppModule_ProvideRealmFactory.create());
    this.notificationInteractorProvider =
        NotificationInteractor_Factory.create(
            provideEvretroApiProvider, AppModule_ProvideRealmFactory.create());
    this.geofenceInteractorProvider =
        GeofenceInteractor_Factory.create(provideEvretroApiProvider, (Provider) applicationProvider);
    this.sponsorshipInteractorProvider =
        SponsorshipInteractor_Factory.create(provideEvretroApiProvider);
    // Environment is cached by DoubleCheck, so the twelve interactors are created only on its
    // first get() and then kept for the life of the component. For that reason it must be the last
    // assignment, after every provider it captures.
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

  @Override
  public void inject(DaggerApplication application) {
    injectDaggerApplication(application);
  }

  @Override
  public void inject(EvretroApp app) {
    injectEvretroApp(app);
  }

  /**
   * Sets the androidInjector field declared on DaggerApplication. A new dispatching injector is
   * built for each call.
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
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * The application must be set before build(). application() rejects null right away, and build()
   * fails if it was never called.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application if application() was not called. This
      // keeps the graph from being built with a null Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }

  /**
   * Called through the dispatching injector when a GeofenceRegistrationService injects itself. It
   * fails fast on a null service.
   */
  private final class GeofenceRegistrationServiceSubcomponentFactory
      implements ActivityBindingModule_GeofenceRegistrationService
      .GeofenceRegistrationServiceSubcomponent.Factory {
    @Override
    public ActivityBindingModule_GeofenceRegistrationService
        .GeofenceRegistrationServiceSubcomponent
        create(GeofenceRegistrationService service) {
      Preconditions.checkNotNull(service);
      return new GeofenceRegistrationServiceSubcomponentImpl(service);
    }
  }

  private final class GeofenceReceiverSubcomponentFactory
      implements ActivityBindingModule_GeofenceReceiver.GeofenceReceiverSubcomponent.Factory {
    @Override
    public ActivityBindingModule_GeofenceReceiver.GeofenceReceiverSubcomponent create(
        GeofenceReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new GeofenceReceiverSubcomponentImpl(receiver);
    }
  }

  private final class MainActivitySubcomponentFactory
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds no state. The service passed to the constructor is not kept, and each inject() builds a
   * new GeofenceInteractor.
   */
  private final class GeofenceRegistrationServiceSubcomponentImpl
      implements ActivityBindingModule_GeofenceRegistrationService
      .GeofenceRegistrationServiceSubcomponent {
    private GeofenceRegistrationServiceSubcomponentImpl(
        GeofenceRegistrationService geofenceRegistrationService) {}

    /**
     * Sets the service's geofence interactor field and returns the same instance.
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
   * Holds no state. The receiver passed to the constructor is not kept, and each inject() builds a
   * new GeofenceInteractor with its own network stack.
   */
  private final class GeofenceReceiverSubcomponentImpl
      implements ActivityBindingModule_GeofenceReceiver.GeofenceReceiverSubcomponent {
    private GeofenceReceiverSubcomponentImpl(GeofenceReceiver geofenceReceiver) {}

    private GeofenceReceiver injectGeofenceReceiver(GeofenceReceiver instance) {
      GeofenceReceiver_MembersInjector.injectGeofenceInteractor(instance, getGeofenceInteractor());
      return instance;
    }

    @Override
    public void inject(GeofenceReceiver geofenceReceiver) {
      injectGeofenceReceiver(geofenceReceiver);
    }
  }

  /**
   * Scope for one MainActivity. The fields below hold factory providers for the fragments hosted
   * in that activity.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * The field name follows the subcomponent type OrderStatusFragmentSubcomponent, although the
     * module is named after OrderReadyFragment.
     */
    private Provider<
            FragmentsModule_OrderReadyFragment.OrderStatusFragmentSubcomponent.Factory>
        orderStatusFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_OrderDetailFragment.OrderDetailFragmentSubcomponent.Factory>
        orderDetailFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_OrderPagerFragment.OrderPagerFragmentSubcomponent.Factory>
        orderPagerFragmentSubcomponentFactoryProvider;

    /**
     * The subcomponent is named History but is declared by the OrderListFragment module.
     */
    private Provider<
            FragmentsModule_OrderListFragment.HistoryFragmentSubcomponent.Factory>
        historyFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_FavouritesFragment.FavouritesFragmentSubcomponent.Factory>
        favouritesFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_FavouriteDetailFragment.FavouriteDetailFragmentSubcomponent.Factory>
        favouriteDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_AddFavouriteFragment.AddFavouriteFragmentSubcomponent.Factory>
        addFavouriteFragmentSubcomponentFactoryProvider;

    /**
     * The subcomponent is named AddPayment but is declared by the SelectPaymentFragment module.
     */
    private Provider<
            FragmentsModule_SelectPaymentFragment.AddPaymentFragmentSubcomponent.Factory>
        addPaymentFragmentSubcomponentFactoryProvider;

    private Provider<
            FragmentsModule_CreditCardFragment.CreditCardFragmentSubcomponent.Factory>
        creditCardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentsModule_CheckoutFragment.CheckoutFragmentSubcomponent.Factory>
        checkoutFragmentSubcomponentFactoryProvider;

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
     * The subcomponent is named MakeCombo but is declared by the ProductComboFragment module.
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

  }
}
