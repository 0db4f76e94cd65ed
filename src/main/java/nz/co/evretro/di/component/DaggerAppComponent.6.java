package nz.co.evretro.di.component;

import android.app.Application;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.PreferencesHelper;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.di.module.ActivityBindingModule_MainActivity;
import nz.co.evretro.di.module.AppModule_ProvideRealmFactory;
import nz.co.evretro.di.module.FragmentsModule_AuthorizationFragment;
import nz.co.evretro.di.module.FragmentsModule_CartFragment;
import nz.co.evretro.di.module.FragmentsModule_CheckInPaymentFragment;
import nz.co.evretro.di.module.FragmentsModule_CheckoutFragment;
import nz.co.evretro.di.module.FragmentsModule_ConfirmCheckoutFragment;
import nz.co.evretro.di.module.FragmentsModule_LoginFragment;
import nz.co.evretro.di.module.FragmentsModule_OrderDetailFragment;
import nz.co.evretro.di.module.FragmentsModule_PaymentCompleteFragment;
import nz.co.evretro.di.module.FragmentsModule_SelectCouponFragment;
import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.base.BaseFragment_MembersInjector;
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
import nz.co.evretro.ui.coupons.CouponListPresenter;
import nz.co.evretro.ui.membership.LoginFragment;
import nz.co.evretro.ui.membership.LoginFragment_MembersInjector;
import nz.co.evretro.ui.membership.LoginPresenter;
import nz.co.evretro.ui.orders.OrderDetailFragment;
import nz.co.evretro.ui.payment.AuthorizationFragment;
import nz.co.evretro.ui.payment.AuthorizationFragment_MembersInjector;
import nz.co.evretro.ui.payment.PasscodePresenter;
import nz.co.evretro.ui.settings.SecuritySettingsPresenter;

public final class DaggerAppComponent implements AppComponent {
  private final Application application;

  /**
   * Filled in when the outer component is set up. Every presenter getter below calls get() on it
   * at injection time, so it must be set before any fragment is injected.
   */
  private Provider<Environment> environmentProvider;

  private Provider<PreferencesHelper> preferencesHelperProvider;

  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Child scope for a single MainActivity. The activity is kept in arg0 so that every fragment
   * injected through this scope gets that same activity in its LocationPresenter and
   * CheckInPaymentPresenter.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    private final MainActivity arg0;

    /**
     * Every factory in this scope follows one pattern: it checks the fragment for null, then
     * returns a new subcomponent. Nothing is cached, so each create call yields a separate scope.
     */
    private final class LoginFragmentSubcomponentFactory implements FragmentsModule_LoginFragment.LoginFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_LoginFragment.LoginFragmentSubcomponent create(LoginFragment loginFragment) {
        // Rejects a null fragment before any subcomponent exists. A null passed here fails at once
        // rather than when the members are injected.
        Preconditions.checkNotNull(loginFragment);
        return new LoginFragmentSubcomponentImpl(loginFragment);
      }
    }

    private final class LoginFragmentSubcomponentImpl implements FragmentsModule_LoginFragment.LoginFragmentSubcomponent {
      /**
       * The fragment argument is not stored. It only passes the non-null check in the factory, and
       * every binding below is built from the outer scopes.
       */
      private LoginFragmentSubcomponentImpl(LoginFragment loginFragment) {

      }

      private SessionPresenter getSessionPresenter() {
        // A new SessionPresenter is built on each call, so each fragment gets its own presenter.
        // Only the Environment and SessionManager come from the app-level providers; whether those
        // are shared depends on how the providers were set up.
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        // Passes the enclosing MainActivity, not the fragment. The presenter therefore holds the
        // activity, which is rebuilt with every new activity scope.
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private LoginPresenter getLoginPresenter() {
        // The member interactor comes from the outer component on each call rather than from a
        // cached field here, so every login presenter gets whatever that method returns at
        // injection time.
        return new LoginPresenter(DaggerAppComponent.this.getMemberInteractor(), DaggerAppComponent.this.preferencesHelperProvider.get());
      }

      private SecuritySettingsPresenter getSecuritySettingsPresenter() {
        // Gets the Application rather than the activity. This presenter does not hold the
        // MainActivity, unlike LocationPresenter.
        return new SecuritySettingsPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.application);
      }

      @Override
      public void inject(LoginFragment loginFragment) {
        // Delegates to the private injector and ignores the instance it returns.
        injectLoginFragment(loginFragment);
      }

      /**
       * Fills the members from the most general fragment type down to the most specific: first the
       * framework injector, then the navigator, then the shared MVP presenters, then the
       * login-only presenters. The method returns the same instance it was given.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        // The dispatching injector comes first so that it is in place before any other field is
        // set. That lets nested fragments inject themselves from this activity scope.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, MainActivitySubcomponentImpl.this.getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        LoginFragment_MembersInjector.injectMPresenter(instance, getLoginPresenter());
        LoginFragment_MembersInjector.injectSecuritySettingsPresenter(instance, getSecuritySettingsPresenter());
        return instance;
      }
    }

    private final class CheckInPaymentFragmentSubcomponentFactory implements FragmentsModule_CheckInPaymentFragment.CheckInPaymentFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_CheckInPaymentFragment.CheckInPaymentFragmentSubcomponent create(CheckInPaymentFragment checkInPaymentFragment) {
        Preconditions.checkNotNull(checkInPaymentFragment);
        return new CheckInPaymentFragmentSubcomponentImpl(checkInPaymentFragment);
      }
    }

    private final class CheckInPaymentFragmentSubcomponentImpl implements FragmentsModule_CheckInPaymentFragment.CheckInPaymentFragmentSubcomponent {
      /**
       * The fragment argument is not kept.
       */
      private CheckInPaymentFragmentSubcomponentImpl(CheckInPaymentFragment checkInPaymentFragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private CheckInPaymentPresenter getCheckInPaymentPresenter() {
        // AppModule_ProvideRealmFactory.provideRealm() is called anew on each injection. Each
        // check-in payment presenter is handed the result of its own call and holds no reference
        // shared with this scope.
        return new CheckInPaymentPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0, AppModule_ProvideRealmFactory.provideRealm());
      }

      private BraintreePresenter getBraintreePresenter() {
        // The Braintree presenter needs only the Environment and does not hold the activity.
        return new BraintreePresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(CheckInPaymentFragment checkInPaymentFragment) {
        injectCheckInPaymentFragment(checkInPaymentFragment);
      }

      /**
       * Same order as the other fragments. The two fragment-specific presenters are set last,
       * after the base and MVP members.
       */
      private CheckInPaymentFragment injectCheckInPaymentFragment(CheckInPaymentFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, MainActivitySubcomponentImpl.this.getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        // Both presenters are built just before they are set. Reusing this subcomponent for a
        // second inject call gives that fragment fresh instances, not the ones the first fragment
        // got.
        CheckInPaymentFragment_MembersInjector.injectMPresenter(instance, getCheckInPaymentPresenter());
        CheckInPaymentFragment_MembersInjector.injectMBraintreePresenter(instance, getBraintreePresenter());
        return instance;
      }
    }

    private final class SelectCouponFragmentSubcomponentFactory implements FragmentsModule_SelectCouponFragment.SelectCouponFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_SelectCouponFragment.SelectCouponFragmentSubcomponent create(SelectCouponFragment selectCouponFragment) {
        Preconditions.checkNotNull(selectCouponFragment);
        return new SelectCouponFragmentSubcomponentImpl(selectCouponFragment);
      }
    }

    private final class SelectCouponFragmentSubcomponentImpl implements FragmentsModule_SelectCouponFragment.SelectCouponFragmentSubcomponent {
      /**
       * The fragment argument is not kept. The subcomponent only supplies new presenters for each
       * inject call.
       */
      private SelectCouponFragmentSubcomponentImpl(SelectCouponFragment selectCouponFragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private CouponListPresenter getCouponListPresenter() {
        // The coupon list presenter is built from the Environment alone.
        return new CouponListPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(SelectCouponFragment selectCouponFragment) {
        injectSelectCouponFragment(selectCouponFragment);
      }

      /**
       * Only one fragment-specific member is set here, the coupon list presenter in mPresenter.
       */
      private SelectCouponFragment injectSelectCouponFragment(SelectCouponFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, MainActivitySubcomponentImpl.this.getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        SelectCouponFragment_MembersInjector.injectMPresenter(instance, getCouponListPresenter());
        return instance;
      }
    }

    private final class AuthorizationFragmentSubcomponentFactory implements FragmentsModule_AuthorizationFragment.AuthorizationFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_AuthorizationFragment.AuthorizationFragmentSubcomponent create(AuthorizationFragment authorizationFragment) {
        Preconditions.checkNotNull(authorizationFragment);
        return new AuthorizationFragmentSubcomponentImpl(authorizationFragment);
      }
    }

    private final class AuthorizationFragmentSubcomponentImpl implements FragmentsModule_AuthorizationFragment.AuthorizationFragmentSubcomponent {
      /**
       * The fragment argument is not kept.
       */
      private AuthorizationFragmentSubcomponentImpl(AuthorizationFragment authorizationFragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private PasscodePresenter getPasscodePresenter() {
        // PasscodePresenter gets the same two dependencies as SessionPresenter, but each comes
        // from its own provider call. The two presenters are separate objects.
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
       * The passcode presenter goes into mPresenter, and a separate SecuritySettingsPresenter is
       * set alongside it, matching what the login fragment receives.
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

    private final class PaymentCompleteFragmentSubcomponentFactory implements FragmentsModule_PaymentCompleteFragment.PaymentCompleteFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_PaymentCompleteFragment.PaymentCompleteFragmentSubcomponent create(PaymentCompleteFragment paymentCompleteFragment) {
        Preconditions.checkNotNull(paymentCompleteFragment);
        return new PaymentCompleteFragmentSubcomponentImpl(paymentCompleteFragment);
      }
    }

    private final class PaymentCompleteFragmentSubcomponentImpl implements FragmentsModule_PaymentCompleteFragment.PaymentCompleteFragmentSubcomponent {
      /**
       * The fragment argument is not kept. This scope builds no presenters.
       */
      private PaymentCompleteFragmentSubcomponentImpl(PaymentCompleteFragment paymentCompleteFragment) {

      }

      @Override
      public void inject(PaymentCompleteFragment paymentCompleteFragment) {
        injectPaymentCompleteFragment(paymentCompleteFragment);
      }

      /**
       * This fragment gets only the framework injector and the navigator. It has no session,
       * location or MVP presenter, so code in it must not expect those fields to be set by
       * injection.
       */
      private PaymentCompleteFragment injectPaymentCompleteFragment(PaymentCompleteFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, MainActivitySubcomponentImpl.this.getNavigator());
        return instance;
      }
    }

    private final class ConfirmCheckoutFragmentSubcomponentFactory implements FragmentsModule_ConfirmCheckoutFragment.ConfirmCheckoutFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_ConfirmCheckoutFragment.ConfirmCheckoutFragmentSubcomponent create(ConfirmCheckoutFragment confirmCheckoutFragment) {
        Preconditions.checkNotNull(confirmCheckoutFragment);
        return new ConfirmCheckoutFragmentSubcomponentImpl(confirmCheckoutFragment);
      }
    }

    private final class ConfirmCheckoutFragmentSubcomponentImpl implements FragmentsModule_ConfirmCheckoutFragment.ConfirmCheckoutFragmentSubcomponent {
      /**
       * The fragment argument is not kept.
       */
      private ConfirmCheckoutFragmentSubcomponentImpl(ConfirmCheckoutFragment confirmCheckoutFragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private CheckoutPresenter getCheckoutPresenter() {
        // The confirm-checkout presenter is a CheckoutPresenter built the same way as the one for
        // CheckoutFragment. Each fragment still gets its own instance.
        return new CheckoutPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(ConfirmCheckoutFragment confirmCheckoutFragment) {
        injectConfirmCheckoutFragment(confirmCheckoutFragment);
      }

      /**
       * Base members are set first, then the shared MVP presenters, then the checkout presenter.
       */
      private ConfirmCheckoutFragment injectConfirmCheckoutFragment(ConfirmCheckoutFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, MainActivitySubcomponentImpl.this.getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        ConfirmCheckoutFragment_MembersInjector.injectMPresenter(instance, getCheckoutPresenter());
        return instance;
      }
    }

    private final class CheckoutFragmentSubcomponentFactory implements FragmentsModule_CheckoutFragment.CheckoutFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_CheckoutFragment.CheckoutFragmentSubcomponent create(CheckoutFragment checkoutFragment) {
        Preconditions.checkNotNull(checkoutFragment);
        return new CheckoutFragmentSubcomponentImpl(checkoutFragment);
      }
    }

    private final class CheckoutFragmentSubcomponentImpl implements FragmentsModule_CheckoutFragment.CheckoutFragmentSubcomponent {
      /**
       * The fragment argument is not kept.
       */
      private CheckoutFragmentSubcomponentImpl(CheckoutFragment checkoutFragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      /**
       * This is a separate instance from the one given to ConfirmCheckoutFragment. No checkout
       * state is shared through injection.
       */
      private CheckoutPresenter getCheckoutPresenter() {
        return new CheckoutPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(CheckoutFragment checkoutFragment) {
        injectCheckoutFragment(checkoutFragment);
      }

      /**
       * Same ordering as the other MVP fragments.
       */
      private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, MainActivitySubcomponentImpl.this.getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        CheckoutFragment_MembersInjector.injectMPresenter(instance, getCheckoutPresenter());
        return instance;
      }
    }

    private final class CartFragmentSubcomponentFactory implements FragmentsModule_CartFragment.CartFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_CartFragment.CartFragmentSubcomponent create(CartFragment cartFragment) {
        Preconditions.checkNotNull(cartFragment);
        return new CartFragmentSubcomponentImpl(cartFragment);
      }
    }

    private final class CartFragmentSubcomponentImpl implements FragmentsModule_CartFragment.CartFragmentSubcomponent {
      /**
       * The fragment argument is not kept.
       */
      private CartFragmentSubcomponentImpl(CartFragment cartFragment) {

      }

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(DaggerAppComponent.this.environmentProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        return new LocationPresenter(DaggerAppComponent.this.environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
      }

      private CartPresenter getCartPresenter() {
        // The cart presenter depends only on the Environment.
        return new CartPresenter(DaggerAppComponent.this.environmentProvider.get());
      }

      @Override
      public void inject(CartFragment cartFragment) {
        injectCartFragment(cartFragment);
      }

      /**
       * Base members are set first, then the MVP presenters, then the cart presenter.
       */
      private CartFragment injectCartFragment(CartFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, MainActivitySubcomponentImpl.this.getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        CartFragment_MembersInjector.injectMPresenter(instance, getCartPresenter());
        return instance;
      }
    }

    private final class OrderDetailFragmentSubcomponentFactory implements FragmentsModule_OrderDetailFragment.OrderDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_OrderDetailFragment.OrderDetailFragmentSubcomponent create(OrderDetailFragment orderDetailFragment) {
        Preconditions.checkNotNull(orderDetailFragment);
        return new OrderDetailFragmentSubcomponentImpl(orderDetailFragment);
      }
    }

    private final class OrderDetailFragmentSubcomponentImpl implements FragmentsModule_OrderDetailFragment.OrderDetailFragmentSubcomponent {
      /**
       * The fragment argument is not kept. Like the payment-complete scope, this one builds no
       * presenters.
       */
      private OrderDetailFragmentSubcomponentImpl(OrderDetailFragment orderDetailFragment) {

      }

      @Override
      public void inject(OrderDetailFragment orderDetailFragment) {
        injectOrderDetailFragment(orderDetailFragment);
      }

      /**
       * Only the framework injector and the navigator are set. No MVP presenters are supplied for
       * this fragment.
       */
      private OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, MainActivitySubcomponentImpl.this.getNavigator());
        return instance;
      }
    }
  }
}
