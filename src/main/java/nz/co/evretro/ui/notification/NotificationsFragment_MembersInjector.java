/*
 * Dagger's field injector for NotificationsFragment keeps one provider per injected field.
 * injectMembers takes a value from each provider and assigns it. Inherited fields are set first,
 * through the DaggerFragment, BaseFragment and MvpFragment injectors in superclass order, and the
 * fragment's own mPresenter comes last. create and the public constructor both build the same
 * injector from the five providers.
 */
package nz.co.evretro.ui.notification;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsFragment_MembersInjector
    implements MembersInjector<NotificationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  // Source of the presenter that the fragment later hands to the MVP library through
  // providePresenter.
  private final Provider<NotificationsPresenter> mPresenterProvider;

  public NotificationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<NotificationsPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Each get may return a new or a scoped instance, depending on how the component binds that
    // type.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(instance, mLocationPresenterProvider.get());
    // The fragment's own field is filled only after every inherited field is set.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<NotificationsPresenter> mPresenterProvider) {
    return new NotificationsFragment_MembersInjector(
        androidInjectorProvider,
        navigatorProvider,
        mSessionPresenterProvider,
        mLocationPresenterProvider,
        mPresenterProvider);
  }

  // The annotation names the field this method writes; the direct assignment compiles only because
  // mPresenter is not private.
  @InjectedFieldSignature("nz.co.evretro.ui.notification.NotificationsFragment.mPresenter")
  public static void injectMPresenter(NotificationsFragment instance, NotificationsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
