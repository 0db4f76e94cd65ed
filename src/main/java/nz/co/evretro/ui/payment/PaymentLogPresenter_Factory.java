/*
 * Dagger factory for PaymentLogPresenter. get() pulls an Environment from the provider and
 * constructs a new presenter each time, while create and newInstance are static entry points for a
 * component.
 */
package nz.co.evretro.ui.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class PaymentLogPresenter_Factory implements Factory<PaymentLogPresenter> {
  private final Provider<Environment> environmentProvider;

  public PaymentLogPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public PaymentLogPresenter get() {
    return newInstance(environmentProvider.get());
  }

  public static PaymentLogPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new PaymentLogPresenter_Factory(environmentProvider);
  }

  /**
   * Builds the presenter directly when the Environment is already at hand, skipping the provider.
   */
  public static PaymentLogPresenter newInstance(Environment environment) {
    return new PaymentLogPresenter(environment);
  }
}
