/*
 * Builds ChangeSecurityQuestionPresenter instances from an Environment provider. get reads the
 * provider and constructs a new presenter on every call, so this factory caches nothing.
 */
package nz.co.evretro.ui.membership.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class ChangeSecurityQuestionPresenter_Factory implements Factory<ChangeSecurityQuestionPresenter> {
  private final Provider<Environment> environmentProvider;

  public ChangeSecurityQuestionPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ChangeSecurityQuestionPresenter get() {
    return newInstance(environmentProvider.get());
  }

  public static ChangeSecurityQuestionPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new ChangeSecurityQuestionPresenter_Factory(environmentProvider);
  }

  /**
   * Builds a presenter directly from an Environment, without going through a provider.
   */
  public static ChangeSecurityQuestionPresenter newInstance(Environment environment) {
    return new ChangeSecurityQuestionPresenter(environment);
  }
}
