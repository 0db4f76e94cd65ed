/*
 * Builds SecurityQuestionPresenter instances for injection. get() takes an Environment from its
 * provider and passes it to newInstance, so every get() call makes a new presenter.
 */
package nz.co.evretro.ui.membership.sign_up;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class SecurityQuestionPresenter_Factory implements Factory<SecurityQuestionPresenter> {
  private final Provider<Environment> environmentProvider;

  public SecurityQuestionPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public SecurityQuestionPresenter get() {
    return newInstance(environmentProvider.get());
  }

  /**
   * Static entry points let the injection graph build the factory, or a presenter, without holding
   * an instance.
   */
  public static SecurityQuestionPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new SecurityQuestionPresenter_Factory(environmentProvider);
  }

  public static SecurityQuestionPresenter newInstance(Environment environment) {
    return new SecurityQuestionPresenter(environment);
  }
}
