/*
 * Fills MakeComboFragment's injected fields from five providers. The Android injector, the
 * navigator and the two presenters of the base classes come first, then the ComboOptionsPresenter.
 * The constructor and create only keep the providers, and no value is fetched until injectMembers
 * runs. injectMPresenter sets the only field that this fragment declares itself.
 */
package nz.co.evretro.ui.product;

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
 * Fills injected fields in order: base class fields first, then this fragment's presenter.
 */
public final class MakeComboFragment_MembersInjector implements MembersInjector<MakeComboFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionPresenter> mSessionPresenterProvider;

  private final Provider<LocationPresenter> mLocationPresenterProvider;

  private final Provider<ComboOptionsPresenter> mPresenterProvider;

  /**
   * The arguments are stored in the same order in which injectMembers later uses them.
   */
  public MakeComboFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<ComboOptionsPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.mSessionPresenterProvider = mSessionPresenterProvider;
    this.mLocationPresenterProvider = mLocationPresenterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MakeComboFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionPresenter> mSessionPresenterProvider,
      Provider<LocationPresenter> mLocationPresenterProvider,
      Provider<ComboOptionsPresenter> mPresenterProvider) {
    return new MakeComboFragment_MembersInjector(
        androidInjectorProvider,
        navigatorProvider,
        mSessionPresenterProvider,
        mLocationPresenterProvider,
        mPresenterProvider);
  }

  /**
   * Each get() is called per injection, so each fragment instance receives whatever its providers
   * yield at that moment.
   */
  @Override
  public void injectMembers(MakeComboFragment instance) {
    // Each base class's injector sets the fields that its own class declares.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    // navigator must be set here before any click handler runs, as they all use it.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The session and location presenters belong to MvpFragment, and they are set before this
    // fragment's own field.
    MvpFragment_MembersInjector.injectMSessionPresenter(instance, mSessionPresenterProvider.get());
    MvpFragment_MembersInjector.injectMLocationPresenter(
        instance, mLocationPresenterProvider.get());
    // The presenter set here is later handed to the MVP library through providePresenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the field this method sets by its full class and field name.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.product.MakeComboFragment.mPresenter")
  public static void injectMPresenter(
      MakeComboFragment instance, ComboOptionsPresenter mPresenter) {
    // A direct field write, which works because mPresenter is package-private and this class is in
    // the same package.
    instance.mPresenter = mPresenter;
  }
}
