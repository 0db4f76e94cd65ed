/*
 * Injects a FavouriteDetailFragment's fields from five providers: the Android injector, the
 * navigator, the session and location presenters held by the base fragment classes, and the
 * fragment's own FavouriteDetailPresenter. The constructor and create only store the providers, so
 * nothing is built until injectMembers runs. injectMembers then calls get() once per provider for
 * the given instance. It hands each value to a static helper that writes one field, using the base
 * classes' injectors for inherited fields and injectMPresenter for the fragment's own field.
 */
package nz.co.evretro.ui.favourites;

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
 * Dagger members injector for the fragment, covering its own presenter field and the fields
 * declared in its base classes.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouriteDetailFragment_MembersInjector implements MembersInjector<FavouriteDetailFragment> {
  // Providers rather than values are kept, so one injector can serve any number of fragment
  // instances.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<FavouriteDetailPresenter> mPresenterProvider;

  public FavouriteDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<FavouriteDetailPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FavouriteDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<FavouriteDetailPresenter> mPresenterProvider) {
    // Equivalent to the constructor. Every provider has a different type argument, so swapping two
    // of them fails to compile rather than injecting the wrong value.
    return new FavouriteDetailFragment_MembersInjector(androidInjectorProvider, navigatorProvider, mSessionPresenterProvider, mLocationPresenterProvider, mPresenterProvider);
  }

  // Base class fields are injected first, then this class's field, so mPresenter is set before the
  // MVP binder asks providePresenter for it.
  @Override
  public void injectMembers(FavouriteDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    // Each get() call asks its provider anew; whether that gives a new or a shared instance
    // depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("nz.co.evretro.ui.favourites.FavouriteDetailFragment.mPresenter")
  public static void injectMPresenter(FavouriteDetailFragment instance, FavouriteDetailPresenter mPresenter) {
    // Plain field assignment, so it works only because the fragment and this class share a package
    // and mPresenter is not private.
    instance.mPresenter = mPresenter;
  }
}
