/*
 * Builds ChangePasswordPresenter for Dagger. Each call to get takes an Environment from the
 * provider and constructs a new presenter, so separate calls yield separate instances. newInstance
 * builds one from an Environment supplied directly by the caller.
 */
package nz.co.evretro.ui.membership.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<Environment> environmentProvider;

  public ChangePasswordPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return newInstance(environmentProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new ChangePasswordPresenter_Factory(environmentProvider);
  }

  public static ChangePasswordPresenter newInstance(Environment environment) {
    return new ChangePasswordPresenter(environment);
  }
}
