/*
 * Builds PaymentSettingsPresenter instances for Dagger from a Provider of Environment.
 */
package nz.co.evretro.ui.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class PaymentSettingsPresenter_Factory implements Factory<PaymentSettingsPresenter> {
  private final Provider<Environment> environmentProvider;

  public PaymentSettingsPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public PaymentSettingsPresenter get() {
    // Asks the provider for an Environment on every get(), and each call constructs a new
    // presenter.
    return newInstance(environmentProvider.get());
  }

  public static PaymentSettingsPresenter_Factory create(
      Provider<Environment> environmentProvider) {
    return new PaymentSettingsPresenter_Factory(environmentProvider);
  }

  /**
   * Creates a presenter directly from an Environment, without going through a Provider.
   */
  public static PaymentSettingsPresenter newInstance(Environment environment) {
    return new PaymentSettingsPresenter(environment);
  }
}
