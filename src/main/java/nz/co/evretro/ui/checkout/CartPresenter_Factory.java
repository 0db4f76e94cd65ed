/*
 * Builds CartPresenter instances for dependency injection: get takes the current Environment from
 * its provider and passes it to newInstance, so each call yields a new presenter.
 */
package nz.co.evretro.ui.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class CartPresenter_Factory implements Factory<CartPresenter> {
  private final Provider<Environment> environmentProvider;

  public CartPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CartPresenter get() {
    return newInstance(environmentProvider.get());
  }

  public static CartPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new CartPresenter_Factory(environmentProvider);
  }

  /**
   * Constructs a presenter directly from a given Environment, without a provider.
   */
  public static CartPresenter newInstance(Environment environment) {
    return new CartPresenter(environment);
  }
}
