/*
 * Fills CartFragment's injected fields from five Dagger providers. The constructor and create only
 * store the providers. injectMembers calls get() on each provider on every call, so scoping
 * decides whether instances are shared between fragments. Fields declared in the base classes are
 * assigned through those classes' own static injectors before the fragment's mPresenter.
 */
package nz.co.evretro.ui.checkout;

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

@SuppressWarnings("WeakerAccess")
public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {

	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
	private final Provider<Navigator> navigatorProvider;
	private final Provider<SessionPresenter> mSessionPresenterProvider;
	private final Provider<LocationPresenter> mLocationPresenterProvider;
	private final Provider<CartPresenter> mPresenterProvider;

	public CartFragment_MembersInjector(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<Navigator> navigatorProvider,
			Provider<SessionPresenter> mSessionPresenterProvider,
			Provider<LocationPresenter> mLocationPresenterProvider,
			Provider<CartPresenter> mPresenterProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.navigatorProvider = navigatorProvider;
		this.mSessionPresenterProvider = mSessionPresenterProvider;
		this.mLocationPresenterProvider = mLocationPresenterProvider;
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<CartFragment> create(
			Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
			Provider<Navigator> navigatorProvider,
			Provider<SessionPresenter> mSessionPresenterProvider,
			Provider<LocationPresenter> mLocationPresenterProvider,
			Provider<CartPresenter> mPresenterProvider) {
		return new CartFragment_MembersInjector(
				androidInjectorProvider,
				navigatorProvider,
				mSessionPresenterProvider,
				mLocationPresenterProvider,
				mPresenterProvider);
	}

	@Override
	public void injectMembers(CartFragment instance) {
		// Assignment runs from the outermost base class inward: the Android injector, then the
		// navigator, then the session and location presenters, and finally this class's own field.
		DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
		BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
		MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
		MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
		// mPresenter is set last, after every base-class dependency is already in place.
		injectMPresenter(instance, mPresenterProvider.get());
	}

	@SuppressWarnings("ConstantConditions")
	@InjectedFieldSignature("nz.co.evretro.ui.checkout.CartFragment.mPresenter")
	public static void injectMPresenter(CartFragment instance, CartPresenter mPresenter) {
		// Writes the field directly, which works only because mPresenter is not private and this
		// class shares its package.
		instance.mPresenter = mPresenter;
	}
}
