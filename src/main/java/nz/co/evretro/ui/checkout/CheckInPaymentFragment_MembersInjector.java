/*
 * Dagger member injector that fills every injected field of the checkout fragment, including
 * fields declared in its superclasses. It keeps one provider per dependency and calls get on each
 * one in injectMembers. It hands the superclass fields to the DaggerFragment, BaseFragment and
 * MvpFragment injectors' static methods before setting the two presenters declared here. Those
 * static methods each assign one field, the same pattern this class offers for its own fields.
 * Injection has to finish before Moxy binds presenters, because the fragment's provider methods
 * only return these fields.
 */
package nz.co.evretro.ui.checkout;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nz.co.evretro.ui.base.BaseFragment_MembersInjector;
import nz.co.evretro.ui.base.Navigator;
import nz.co.evretro.ui.base.mvp.BraintreePresenter;
import nz.co.evretro.ui.base.mvp.LocationPresenter;
import nz.co.evretro.ui.base.mvp.MvpFragment_MembersInjector;
import nz.co.evretro.ui.base.mvp.SessionPresenter;

public final class CheckInPaymentFragment_MembersInjector
        implements MembersInjector<CheckInPaymentFragment> {

    /**
     * Supplies the dispatching injector that DaggerFragment holds for injecting its child
     * fragments.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<SessionPresenter> mSessionPresenterProvider;

    private final Provider<LocationPresenter> mLocationPresenterProvider;

    private final Provider<CheckInPaymentPresenter> mPresenterProvider;

    private final Provider<BraintreePresenter> mBraintreePresenterProvider;

    /**
     * Providers are stored unresolved, so each injectMembers call asks them again for their
     * values.
     */
    public CheckInPaymentFragment_MembersInjector(
            final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            final Provider<Navigator> navigatorProvider,
            final Provider<SessionPresenter> mSessionPresenterProvider,
            final Provider<LocationPresenter> mLocationPresenterProvider,
            final Provider<CheckInPaymentPresenter> mPresenterProvider,
            final Provider<BraintreePresenter> mBraintreePresenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.mSessionPresenterProvider = mSessionPresenterProvider;
        this.mLocationPresenterProvider = mLocationPresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mBraintreePresenterProvider = mBraintreePresenterProvider;
    }

    /**
     * Static factory for Dagger components; the argument order must match the constructor's
     * parameter order.
     */
    public static MembersInjector<CheckInPaymentFragment> create(
            final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            final Provider<Navigator> navigatorProvider,
            final Provider<SessionPresenter> mSessionPresenterProvider,
            final Provider<LocationPresenter> mLocationPresenterProvider,
            final Provider<CheckInPaymentPresenter> mPresenterProvider,
            final Provider<BraintreePresenter> mBraintreePresenterProvider) {
        return new CheckInPaymentFragment_MembersInjector(
                androidInjectorProvider,
                navigatorProvider,
                mSessionPresenterProvider,
                mLocationPresenterProvider,
                mPresenterProvider,
                mBraintreePresenterProvider
        );
    }

    @Override
    public void injectMembers(final CheckInPaymentFragment instance) {
        // Fields are filled from the base type downward: DaggerFragment first, then BaseFragment's
        // navigator, then MvpFragment's session and location presenters, and then this class's two
        // presenters.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                androidInjectorProvider.get());


        BaseFragment_MembersInjector.injectNavigator(instance,
                navigatorProvider.get());

        MvpFragment_MembersInjector.injectMSessionPresenter(instance,
                mSessionPresenterProvider.get());

        MvpFragment_MembersInjector.injectMLocationPresenter(instance,
                mLocationPresenterProvider.get());

        // Whether a repeated injection yields the same presenter depends on the scope of the
        // provider it comes from.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMBraintreePresenter(instance, mBraintreePresenterProvider.get());

    }

    /**
     * Writes the package-private field directly, which only works because this injector is in the
     * same package as the fragment.
     */
    @InjectedFieldSignature("nz.co.evretro.ui.checkout.CheckInPaymentFragment.mPresenter")
    public static void injectMPresenter(final CheckInPaymentFragment instance,
            final CheckInPaymentPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    /**
     * Same direct field write as injectMPresenter, for the Braintree presenter that
     * provideBraintreePresenter hands to Moxy.
     */
    @InjectedFieldSignature("nz.co.evretro.ui.checkout.CheckInPaymentFragment.mBraintreePresenter")
    public static void injectMBraintreePresenter(final CheckInPaymentFragment instance,
            final BraintreePresenter mBraintreePresenter) {
        instance.mBraintreePresenter = mBraintreePresenter;
    }
}
