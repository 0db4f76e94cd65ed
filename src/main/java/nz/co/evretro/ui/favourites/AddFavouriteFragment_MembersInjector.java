/*
 * Fills the fragment's injected fields from Dagger providers. The constructor stores one provider
 * per field, and each injectMembers call pulls a value from every provider and writes it into the
 * fragment. The base-class fields are written first and the screen's own presenter last.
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

public final class AddFavouriteFragment_MembersInjector implements MembersInjector<AddFavouriteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<AddFavouritePresenter> mPresenterProvider;

  public AddFavouriteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<AddFavouritePresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only wraps the five providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<AddFavouriteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<AddFavouritePresenter> mPresenterProvider) {
    return new AddFavouriteFragment_MembersInjector(androidInjectorProvider, navigatorProvider, mSessionPresenterProvider, mLocationPresenterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AddFavouriteFragment instance) {
    // Writes from the outermost base class inward: the Android injector, the navigator, the
    // session and location presenters, then mPresenter, which providePresenter later hands to the
    // MVP library.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works only because this class is in the
   * fragment's package; the annotation records the field's full name.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.favourites.AddFavouriteFragment.mPresenter")
  public static void injectMPresenter(AddFavouriteFragment instance,
      AddFavouritePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
