/*
 * Dagger factory for LoginPresenter. get pulls a MemberInteractor and a PreferencesHelper from
 * their providers on every call and passes them to newInstance, so each get builds a new
 * presenter. create wraps the two providers. newInstance calls the constructor directly with
 * instances already in hand.
 */
package nz.co.evretro.ui.membership;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.MemberInteractor;
import nz.co.evretro.data.PreferencesHelper;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<MemberInteractor> memberInteratorProvider;

  private final Provider<PreferencesHelper> preferencesProvider;

  public LoginPresenter_Factory(
      Provider<MemberInteractor> memberInteratorProvider,
      Provider<PreferencesHelper> preferencesProvider) {
    this.memberInteratorProvider = memberInteratorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(memberInteratorProvider.get(), preferencesProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<MemberInteractor> memberInteratorProvider,
      Provider<PreferencesHelper> preferencesProvider) {
    return new LoginPresenter_Factory(memberInteratorProvider, preferencesProvider);
  }

  public static LoginPresenter newInstance(
      MemberInteractor memberInterator, PreferencesHelper preferences) {
    return new LoginPresenter(memberInterator, preferences);
  }
}
