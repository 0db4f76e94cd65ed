/*
 * Dagger factory for CheckoutPresenter: get() reads an Environment from the provider and passes it
 * through newInstance, so each get() builds a new presenter.
 */
package nz.co.evretro.ui.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class CheckoutPresenter_Factory implements Factory<CheckoutPresenter> {
  private final Provider<Environment> environmentProvider;

  public CheckoutPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // The provider is read on every get() call, not once at construction.
    return newInstance(environmentProvider.get());
  }

  public static CheckoutPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new CheckoutPresenter_Factory(environmentProvider);
  }

  public static CheckoutPresenter newInstance(Environment environment) {
    return new CheckoutPresenter(environment);
  }
}
