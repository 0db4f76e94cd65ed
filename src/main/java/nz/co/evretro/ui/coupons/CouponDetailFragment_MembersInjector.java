/*
 * Holds one provider for each injected field of CouponDetailFragment and its base classes. On each
 * injectMembers call it takes one value from every provider and writes it into the fragment.
 * create is a factory that does the same as the constructor. Base-class fields go through their
 * own classes' static injectors, and this class writes only mPresenter itself.
 */
package nz.co.evretro.ui.coupons;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nz.co.evretro.ui.base.BaseFragment_MembersInjector;
import nz.co.evretro.ui.base.Navigator;
import nz.co.evretro.ui.base.mvp.LocationPresenter;
import nz.co.evretro.ui.base.mvp.MvpFragment_MembersInjector;
import nz.co.evretro.ui.base.mvp.SessionPresenter;

/**
 * Fills the fragment's injected fields, including those declared in its base classes.
 */
public final class CouponDetailFragment_MembersInjector implements MembersInjector<CouponDetailFragment> {
    /**
     * Providers are held rather than values, so every injectMembers call asks each provider again.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Navigator> navigatorProvider;

    private final Provider<SessionPresenter> mSessionPresenterProvider;

    private final Provider<LocationPresenter> mLocationPresenterProvider;

    private final Provider<CouponDetailPresenter> mPresenterProvider;

    /**
     * The arguments come in base-class-first order, the same order in which injectMembers fills
     * the fields.
     */
    public CouponDetailFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Navigator> navigatorProvider,
            Provider<SessionPresenter> mSessionPresenterProvider,
            Provider<LocationPresenter> mLocationPresenterProvider,
            Provider<CouponDetailPresenter> mPresenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.navigatorProvider = navigatorProvider;
        this.mSessionPresenterProvider = mSessionPresenterProvider;
        this.mLocationPresenterProvider = mLocationPresenterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CouponDetailFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Navigator> navigatorProvider,
            Provider<SessionPresenter> mSessionPresenterProvider,
            Provider<LocationPresenter> mLocationPresenterProvider,
            Provider<CouponDetailPresenter> mPresenterProvider) {
        // Returns a new injector on every call; it keeps no state beyond the five providers.
        return new CouponDetailFragment_MembersInjector(
                androidInjectorProvider,
                navigatorProvider,
                mSessionPresenterProvider,
                mLocationPresenterProvider,
                mPresenterProvider);
    }

    @Override
    public void injectMembers(CouponDetailFragment instance) {
        // Base-class fields are filled first, then this class's own, so the presenter is set
        // before the MVP framework asks providePresenter for it.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        // navigator is the field the fragment's click handlers use to change screens.
        BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // The session and location presenters belong to MvpFragment and are filled by its
        // injector.
        MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
        MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * The field is set directly, so it must stay non-private and keep this name.
     */
    @InjectedFieldSignature("nz.co.evretro.ui.coupons.CouponDetailFragment.mPresenter")
    public static void injectMPresenter(CouponDetailFragment instance, CouponDetailPresenter mPresenter) {
        // Assigns whatever it is given, null included.
        instance.mPresenter = mPresenter;
    }
}
