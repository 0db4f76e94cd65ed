/*
 * Fills a CouponListFragment's injected fields from Dagger providers. injectMembers sets the
 * fields declared by the base classes first, then the two fields this fragment declares,
 * mPresenter and sessionManager, while the static inject methods let each of those two be set on
 * its own. Each provider's get is called once per injectMembers call, so the scoping of the bound
 * types decides whether instances are shared between fragments.
 */
package nz.co.evretro.ui.coupons;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.ui.base.BaseFragment_MembersInjector;
import nz.co.evretro.ui.base.Navigator;
import nz.co.evretro.ui.base.mvp.LocationPresenter;
import nz.co.evretro.ui.base.mvp.MvpFragment_MembersInjector;
import nz.co.evretro.ui.base.mvp.SessionPresenter;

public final class CouponListFragment_MembersInjector implements MembersInjector<CouponListFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<SessionPresenter> mSessionPresenterProvider;

    private final Provider<LocationPresenter> mLocationPresenterProvider;

    private final Provider<CouponListPresenter> mPresenterProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * Keeps the providers without calling them; nothing is resolved until injectMembers runs.
     */
    public CouponListFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Navigator> navigatorProvider,
            Provider<SessionPresenter> mSessionPresenterProvider,
            Provider<LocationPresenter> mLocationPresenterProvider,
            Provider<CouponListPresenter> mPresenterProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.mSessionPresenterProvider = mSessionPresenterProvider;
        this.mLocationPresenterProvider = mLocationPresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    /**
     * Takes the same parameters in the same order as the constructor and only forwards them.
     */
    public static MembersInjector<CouponListFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Navigator> navigatorProvider,
            Provider<SessionPresenter> mSessionPresenterProvider,
            Provider<LocationPresenter> mLocationPresenterProvider,
            Provider<CouponListPresenter> mPresenterProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new CouponListFragment_MembersInjector(
                androidInjectorProvider,
                navigatorProvider,
                mSessionPresenterProvider,
                mLocationPresenterProvider,
                mPresenterProvider,
                sessionManagerProvider);
    }

    /**
     * Runs the base-class injectors in order from DaggerFragment through BaseFragment to
     * MvpFragment, so navigator and the session and location presenters are set before this
     * fragment's own fields; a provider that throws leaves the fragment partly injected.
     */
    @Override
    public void injectMembers(CouponListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    /**
     * The annotation names the field this method writes; both setters assign directly, so these
     * fields cannot be made private without breaking them.
     */
    @InjectedFieldSignature("nz.co.evretro.ui.coupons.CouponListFragment.mPresenter")
    public static void injectMPresenter(CouponListFragment instance, CouponListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    @InjectedFieldSignature("nz.co.evretro.ui.coupons.CouponListFragment.sessionManager")
    public static void injectSessionManager(CouponListFragment instance,
                                            SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
