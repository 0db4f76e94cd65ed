/*
 * Builds ProfilePresenter instances for Dagger. get fetches an Environment from the provider on
 * every call and returns a new presenter each time, so callers do not share presenters through
 * this factory.
 */
package nz.co.evretro.ui.membership.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<Environment> environmentProvider;

  public ProfilePresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ProfilePresenter get() {
    return newInstance(environmentProvider.get());
  }

  public static ProfilePresenter_Factory create(Provider<Environment> environmentProvider) {
    return new ProfilePresenter_Factory(environmentProvider);
  }

  /**
   * Static, so code that already holds an Environment can build a presenter without creating a
   * factory.
   */
  public static ProfilePresenter newInstance(Environment environment) {
    return new ProfilePresenter(environment);
  }
}
