/*
 * Dagger factory for ForgotPasswordPresenter. Each get call pulls an Environment from the provider
 * and passes it to newInstance, so every call yields a new presenter.
 */
package nz.co.evretro.ui.membership;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<Environment> environmentProvider;

  public ForgotPasswordPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    return newInstance(environmentProvider.get());
  }

  public static ForgotPasswordPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new ForgotPasswordPresenter_Factory(environmentProvider);
  }

  /**
   * Builds the presenter directly when the caller already holds an Environment and has no
   * provider.
   */
  public static ForgotPasswordPresenter newInstance(Environment environment) {
    return new ForgotPasswordPresenter(environment);
  }
}
