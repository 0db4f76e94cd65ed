package nz.co.evretro.di.component;

import android.app.Application;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.di.module.ActivityBindingModule_MainActivity;
import nz.co.evretro.di.module.FragmentsModule_CreditCardFragment;
import nz.co.evretro.di.module.FragmentsModule_FeedbackFragment;
import nz.co.evretro.di.module.FragmentsModule_NotificationsFragment;
import nz.co.evretro.di.module.FragmentsModule_PasscodeFragment;
import nz.co.evretro.di.module.FragmentsModule_PaymentLogFragment;
import nz.co.evretro.di.module.FragmentsModule_PaymentSettingsFragment;
import nz.co.evretro.di.module.FragmentsModule_SecuritySettingsFragment;
import nz.co.evretro.di.module.FragmentsModule_SelectPaymentFragment;
import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.MainActivity_MembersInjector;
import nz.co.evretro.ui.base.BaseActivity_MembersInjector;
import nz.co.evretro.ui.base.BaseFragment_MembersInjector;
import nz.co.evretro.ui.base.Navigator;
import nz.co.evretro.ui.base.Navigator_MembersInjector;
import nz.co.evretro.ui.base.mvp.BraintreePresenter;
import nz.co.evretro.ui.base.mvp.LocationPresenter;
import nz.co.evretro.ui.base.mvp.MvpFragment_MembersInjector;
import nz.co.evretro.ui.base.mvp.SessionPresenter;
import nz.co.evretro.ui.notification.NotificationsFragment;
import nz.co.evretro.ui.notification.NotificationsFragment_MembersInjector;
import nz.co.evretro.ui.notification.NotificationsPresenter;
import nz.co.evretro.ui.payment.AddPaymentFragment;
import nz.co.evretro.ui.payment.AddPaymentFragment_MembersInjector;
import nz.co.evretro.ui.payment.CreditCardFragment;
import nz.co.evretro.ui.payment.CreditCardFragment_MembersInjector;
import nz.co.evretro.ui.payment.PasscodeFragment;
import nz.co.evretro.ui.payment.PasscodeFragment_MembersInjector;
import nz.co.evretro.ui.payment.PasscodePresenter;
import nz.co.evretro.ui.payment.PaymentLogFragment;
import nz.co.evretro.ui.payment.PaymentLogFragment_MembersInjector;
import nz.co.evretro.ui.payment.PaymentLogPresenter;
import nz.co.evretro.ui.settings.FeedbackFragment;
import nz.co.evretro.ui.settings.FeedbackFragment_MembersInjector;
import nz.co.evretro.ui.settings.FeedbackPresenter;
import nz.co.evretro.ui.settings.PaymentSettingsFragment;
import nz.co.evretro.ui.settings.PaymentSettingsFragment_MembersInjector;
import nz.co.evretro.ui.settings.PaymentSettingsPresenter;
import nz.co.evretro.ui.settings.SecuritySettingsFragment;
import nz.co.evretro.ui.settings.SecuritySettingsFragment_MembersInjector;
import nz.co.evretro.ui.settings.SecuritySettingsPresenter;

/**
 * Root component that owns the two app-wide providers (environment and session manager) and the
 * Application instance; every nested subcomponent reads them from here, so they must be set before
 * any subcomponent is created.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Environment> environmentProvider;
  private Provider<SessionManager> sessionManagerProvider;
  private final Application application;

  /**
   * Subcomponent scoped to one MainActivity. The activity it was built for is held in arg0 and is
   * handed to every LocationPresenter created by the fragment subcomponents nested inside it.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * The activity this subcomponent was created for. Every fragment injected through this
     * subcomponent gets a LocationPresenter bound to this same activity, not to its own host.
     */
    private final MainActivity arg0;

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Sets only the session manager on a Navigator; other fields of the instance are left as they
     * are.
     */
    private Navigator injectNavigator(Navigator instance) {
      Navigator_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      return instance;
    }

    /**
     * Injection order follows the class hierarchy: the base activity members come first, then
     * MainActivity's own fields, so subclass fields are set after the fields their superclasses
     * rely on.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Sets the dispatching injector first, so that fragments attached to this activity can find
      // their subcomponent factories when they ask to be injected.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Each call to getNavigator supplies the Navigator handed to this activity; nothing in the
      // code shown caches it.
      BaseActivity_MembersInjector.injectNavigator(instance, getNavigator());
      MainActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      MainActivity_MembersInjector.injectMForceUpgradeManager(
          instance, getForceUpgradeManager());
      return instance;
    }

    /**
     * Factory for one injection of a NotificationsFragment. It rejects a null fragment here, at
     * create time, rather than failing later during injection.
     */
    private final class NotificationsFragmentSubcomponentFactory
        implements FragmentsModule_NotificationsFragment.NotificationsFragmentSubcomponent.Factory {
      @Override
      public FragmentsModule_NotificationsFragment.NotificationsFragmentSubcomponent create(
          NotificationsFragment fragment) {
        // A null fragment throws NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new NotificationsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The fragment passed to the constructor is not stored; it only selects which subcomponent
     * type is used. Each getter below builds a new presenter on every call, so two injections
     * never share presenter instances.
     */
    private final class NotificationsFragmentSubcomponentImpl
        implements FragmentsModule_NotificationsFragment.NotificationsFragmentSubcomponent {
      private NotificationsFragmentSubcomponentImpl(NotificationsFragment fragment) {}

      private SessionPresenter getSessionPresenter() {
        return new SessionPresenter(environmentProvider.get(), sessionManagerProvider.get());
      }

      private LocationPresenter getLocationPresenter() {
        // Binds location handling to the enclosing MainActivity (arg0), not to the fragment being
        // injected.
        return new LocationPresenter(environmentProvider.get(), arg0);
      }

      private NotificationsPresenter getNotificationsPresenter() {
        return new NotificationsPresenter(environmentProvider.get());
      }

      @Override
      public void inject(NotificationsFragment fragment) {
        injectNotificationsFragment(fragment);
      }

      /**
       * Fields are set from the most general type to the most specific: the dagger fragment
       * injector, then the base navigator, then the shared MVP presenters, then the fragment's own
       * presenter. Keep this order if a new level is added to the hierarchy.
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
     * Factory for PaymentLogFragment injection. A null fragment is rejected before the
     * subcomponent is built.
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
     * Same shape as the notifications subcomponent: fresh session and location presenters, plus a
     * fresh PaymentLogPresenter that depends only on the environment.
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

      private PaymentLogPresenter getPaymentLogPresenter() {
        return new PaymentLogPresenter(environmentProvider.get());
      }

      @Override
      public void inject(PaymentLogFragment fragment) {
        injectPaymentLogFragment(fragment);
      }

      /**
       * The hierarchy order matches the other fragments; only the last step, the fragment-specific
       * presenter, differs.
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
     * Factory for CreditCardFragment injection. A null fragment is rejected before the
     * subcomponent is built.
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
     * Credit-card entry uses BraintreePresenter as its own presenter. Each injection builds a new
     * instance, so no state is shared with AddPaymentFragment.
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

      private BraintreePresenter getBraintreePresenter() {
        return new BraintreePresenter(environmentProvider.get());
      }

      @Override
      public void inject(CreditCardFragment fragment) {
        injectCreditCardFragment(fragment);
      }

      /**
       * BraintreePresenter is injected through this fragment's own mPresenter setter, after the
       * shared MVP fields have been set.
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
     * The factory type comes from the SelectPaymentFragment module, yet it builds
     * AddPaymentFragment subcomponents. Use these names as they stand when you look up the
     * binding.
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
     * Same presenters as the credit-card subcomponent: a new BraintreePresenter per injection.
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
       * AddPaymentFragment receives a Navigator twice: once through the base fragment setter and
       * again through its own setter. Each call to getNavigator is a separate supply, so the two
       * fields are set independently.
       */
      private AddPaymentFragment injectAddPaymentFragment(AddPaymentFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
        AddPaymentFragment_MembersInjector.injectMPresenter(instance, getBraintreePresenter());
        // The fragment's own navigator field is set after the base one, so it is the last write in
        // this method.
        AddPaymentFragment_MembersInjector.injectNavigator(instance, getNavigator());
        return instance;
      }
    }

    /**
     * Factory for FeedbackFragment injection. A null fragment is rejected before the subcomponent
     * is built.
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
     * FeedbackPresenter takes the root Application rather than the activity, so it does not hold
     * onto arg0.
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
       * Built with the environment and the Application held by the root component.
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
     * Factory for PasscodeFragment injection. A null fragment is rejected before the subcomponent
     * is built.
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
     * PasscodePresenter needs the session manager as well as the environment, the same inputs as
     * SessionPresenter, but it is built as a separate new instance.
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
     * Factory for SecuritySettingsFragment injection. A null fragment is rejected before the
     * subcomponent is built.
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
     * SecuritySettingsPresenter, like FeedbackPresenter, is given the Application instead of an
     * activity.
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
     * Factory for PaymentSettingsFragment injection. A null fragment is rejected before the
     * subcomponent is built.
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
     * PaymentSettingsPresenter depends only on the environment.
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
       * Like AddPaymentFragment, this fragment sets a second Navigator through its own setter
       * after the base one. Both come from separate calls to getNavigator.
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
        PaymentSettingsFragment_MembersInjector.injectNavigator(instance, getNavigator());
        return instance;
      }
    }
  }
}
