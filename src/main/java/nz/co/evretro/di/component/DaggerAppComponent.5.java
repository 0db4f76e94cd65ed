package nz.co.evretro.di.component;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import nz.co.evretro.data.Environment;
import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.di.module.ActivityBindingModule_MainActivity;
import nz.co.evretro.di.module.FragmentsModule_ChangePasswordFragment;
import nz.co.evretro.di.module.FragmentsModule_ChangeSecurityQuestionFragment;
import nz.co.evretro.di.module.FragmentsModule_ForgotPasswordFragment;
import nz.co.evretro.di.module.FragmentsModule_ProfileFragment;
import nz.co.evretro.di.module.FragmentsModule_SecurityQuestionFragment;
import nz.co.evretro.di.module.FragmentsModule_SignUpFragment;
import nz.co.evretro.di.module.FragmentsModule_SponsorshipFragment;
import nz.co.evretro.di.module.FragmentsModule_VerifyEmailFragment;
import nz.co.evretro.ui.MainActivity;
import nz.co.evretro.ui.base.BaseFragment_MembersInjector;
import nz.co.evretro.ui.base.mvp.LocationPresenter;
import nz.co.evretro.ui.base.mvp.MvpFragment_MembersInjector;
import nz.co.evretro.ui.base.mvp.SessionPresenter;
import nz.co.evretro.ui.membership.ForgotPasswordFragment;
import nz.co.evretro.ui.membership.ForgotPasswordFragment_MembersInjector;
import nz.co.evretro.ui.membership.ForgotPasswordPresenter;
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

/**
 * Root component. It holds the providers that every fragment subcomponent below reads from, so all
 * fragments inside one MainActivity draw their Environment and SessionManager through these same
 * two providers.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Read by every presenter factory method below. It must be set before any fragment is
     * injected, or the first get() call throws a NullPointerException.
     */
    private Provider<Environment> environmentProvider;
    /**
     * Read only by the getSessionPresenter methods. The same set-before-injection rule applies.
     */
    private Provider<SessionManager> sessionManagerProvider;

    /**
     * Subcomponent for one MainActivity instance. Every fragment subcomponent nested here is an
     * inner class, so it can reach both this activity through arg0 and the root providers.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
        /**
         * The activity this subcomponent was built for. Each LocationPresenter created below
         * receives this exact instance, so a presenter is tied to the activity that hosted its
         * fragment.
         */
        private final MainActivity arg0;

        /**
         * Injects one VerifyEmailFragment. This is the only fragment here whose own presenter
         * comes from the root component's member interactor rather than from Environment.
         */
        private final class VerifyEmailFragmentSubcomponentImpl
                implements FragmentsModule_VerifyEmailFragment.VerifyEmailFragmentSubcomponent {
            /**
             * The fragment argument is not stored. Injection works on the instance passed to
             * inject, not on the one given here.
             */
            private VerifyEmailFragmentSubcomponentImpl(VerifyEmailFragment fragment) {
            }

            /**
             * Builds a new SessionPresenter on every call, so each injected fragment gets its own
             * presenter instead of sharing one. The same holds for every getSessionPresenter in
             * this file.
             */
            private SessionPresenter getSessionPresenter() {
                return new SessionPresenter((Environment) environmentProvider.get(),
                        (SessionManager) sessionManagerProvider.get());
            }

            private LocationPresenter getLocationPresenter() {
                // Passes the enclosing activity as well as Environment. If this fragment is
                // injected again after the activity is recreated, it must go through the new
                // activity's subcomponent, or the presenter keeps the old activity.
                return new LocationPresenter((Environment) environmentProvider.get(), MainActivitySubcomponentImpl.this.arg0);
            }

            private VerifyEmailPresenter getVerifyEmailPresenter() {
                // Gets its dependency from the outer DaggerAppComponent instead of from this
                // activity subcomponent, so it does not depend on arg0.
                return new VerifyEmailPresenter(DaggerAppComponent.this.getMemberInteractor());
            }

            @Override
            public void inject(VerifyEmailFragment fragment) {
                injectVerifyEmailFragment(fragment);
            }

            /**
             * Fills fields from the most general base type down to the concrete fragment:
             * DaggerFragment, then BaseFragment, then MvpFragment, then the fragment's own
             * presenter. Every inject method below keeps this order. Returning the instance lets
             * callers chain the call, and inject ignores the result.
             */
            private VerifyEmailFragment injectVerifyEmailFragment(VerifyEmailFragment instance) {
                // Sets the child injector first, so later injections of nested fragments can find
                // it through this fragment.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
                // The session and location presenters go into MvpFragment fields, which every
                // fragment here shares. The screen-specific presenter is set separately on the
                // concrete class.
                MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
                MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
                // Runs last, so when the fragment receives its own presenter, all base-class
                // fields are already set.
                VerifyEmailFragment_MembersInjector.injectMPresenter(instance, getVerifyEmailPresenter());
                return instance;
            }
        }

        /**
         * Creates one subcomponent per fragment instance. Android injection calls it with the
         * fragment being attached.
         */
        private final class VerifyEmailFragmentSubcomponentFactory
                implements FragmentsModule_VerifyEmailFragment.VerifyEmailFragmentSubcomponent.Factory {
            @Override
            public FragmentsModule_VerifyEmailFragment.VerifyEmailFragmentSubcomponent create(VerifyEmailFragment fragment) {
                // Rejects a null fragment here, at creation, so the failure does not surface later
                // during injection. Every factory in this class checks the same way.
                Preconditions.checkNotNull(fragment);
                return new VerifyEmailFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Sponsorship screen. Unlike the others, it receives only the shared base-class presenters
         * and no screen-specific presenter.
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
             * Same order as the other fragments, but stops after MvpFragment because
             * SponsorshipFragment has no presenter field of its own.
             */
            private SponsorshipFragment injectSponsorshipFragment(SponsorshipFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
                MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
                MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
                return instance;
            }
        }

        private final class SponsorshipFragmentSubcomponentFactory
                implements FragmentsModule_SponsorshipFragment.SponsorshipFragmentSubcomponent.Factory {
            @Override
            public FragmentsModule_SponsorshipFragment.SponsorshipFragmentSubcomponent create(SponsorshipFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SponsorshipFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Sign-up security question screen. Its presenter needs only Environment.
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
             * A new instance for every injection. It takes no session or activity, so any session
             * state it needs must come through Environment.
             */
            private SecurityQuestionPresenter getSecurityQuestionPresenter() {
                return new SecurityQuestionPresenter((Environment) environmentProvider.get());
            }

            @Override
            public void inject(SecurityQuestionFragment fragment) {
                injectSecurityQuestionFragment(fragment);
            }

            /**
             * Same base-first order as the VerifyEmailFragment injection above.
             */
            private SecurityQuestionFragment injectSecurityQuestionFragment(SecurityQuestionFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
                MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
                MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
                SecurityQuestionFragment_MembersInjector.injectMPresenter(instance, getSecurityQuestionPresenter());
                return instance;
            }
        }

        private final class SecurityQuestionFragmentSubcomponentFactory
                implements FragmentsModule_SecurityQuestionFragment.SecurityQuestionFragmentSubcomponent.Factory {
            @Override
            public FragmentsModule_SecurityQuestionFragment.SecurityQuestionFragmentSubcomponent create(SecurityQuestionFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SecurityQuestionFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Sign-up form screen. It is wired the same way as the other Environment-only presenters.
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

            private SignUpPresenter getSignUpPresenter() {
                return new SignUpPresenter((Environment) environmentProvider.get());
            }

            @Override
            public void inject(SignUpFragment fragment) {
                injectSignUpFragment(fragment);
            }

            /**
             * Same base-first order. The SignUpPresenter is set after the shared presenters.
             */
            private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
                MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
                MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
                SignUpFragment_MembersInjector.injectMPresenter(instance, getSignUpPresenter());
                return instance;
            }
        }

        private final class SignUpFragmentSubcomponentFactory
                implements FragmentsModule_SignUpFragment.SignUpFragmentSubcomponent.Factory {
            @Override
            public FragmentsModule_SignUpFragment.SignUpFragmentSubcomponent create(SignUpFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SignUpFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Change password screen in the profile area. Its presenter gets Environment but not
         * SessionManager, unlike SessionPresenter.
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

            /**
             * Same base-first order as the other fragments.
             */
            private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
                MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
                MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
                ChangePasswordFragment_MembersInjector.injectMPresenter(instance, getChangePasswordPresenter());
                return instance;
            }
        }

        private final class ChangePasswordFragmentSubcomponentFactory
                implements FragmentsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
            @Override
            public FragmentsModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent create(ChangePasswordFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ChangePasswordFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Change security question screen in the profile area. It is wired like the change
         * password screen.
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

            /**
             * Same base-first order. The screen presenter is set last.
             */
            private ChangeSecurityQuestionFragment injectChangeSecurityQuestionFragment(ChangeSecurityQuestionFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
                MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
                MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
                ChangeSecurityQuestionFragment_MembersInjector.injectMPresenter(instance, getChangeSecurityQuestionPresenter());
                return instance;
            }
        }

        private final class ChangeSecurityQuestionFragmentSubcomponentFactory
                implements FragmentsModule_ChangeSecurityQuestionFragment.ChangeSecurityQuestionFragmentSubcomponent.Factory {
            @Override
            public FragmentsModule_ChangeSecurityQuestionFragment.ChangeSecurityQuestionFragmentSubcomponent create(ChangeSecurityQuestionFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ChangeSecurityQuestionFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Profile screen. Its own presenter takes only Environment; session access goes through
         * the shared SessionPresenter.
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

            /**
             * Same base-first order as the other fragments.
             */
            private ProfileFragment injectProfileFragment(ProfileFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
                MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
                MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
                ProfileFragment_MembersInjector.injectMPresenter(instance, getProfilePresenter());
                return instance;
            }
        }

        private final class ProfileFragmentSubcomponentFactory
                implements FragmentsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
            @Override
            public FragmentsModule_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ProfileFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Forgot password screen. Its presenter takes only Environment.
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

            /**
             * Same base-first order. Like every fragment here, it gets fresh presenter instances
             * on each inject call, so injecting again replaces all four fields.
             */
            private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BaseFragment_MembersInjector.injectNavigator(instance, getNavigator());
                MvpFragment_MembersInjector.injectMSessionPresenter(instance, getSessionPresenter());
                MvpFragment_MembersInjector.injectMLocationPresenter(instance, getLocationPresenter());
                ForgotPasswordFragment_MembersInjector.injectMPresenter(instance, getForgotPasswordPresenter());
                return instance;
            }
        }

        private final class ForgotPasswordFragmentSubcomponentFactory
                implements FragmentsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.Factory {
            @Override
            public FragmentsModule_ForgotPasswordFragment.ForgotPasswordFragmentSubcomponent create(ForgotPasswordFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ForgotPasswordFragmentSubcomponentImpl(fragment);
            }
        }
    }
}
