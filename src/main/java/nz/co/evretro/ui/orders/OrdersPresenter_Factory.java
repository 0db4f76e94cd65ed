/*
 * Dagger factory for OrdersPresenter. get() pulls an Environment from its provider and builds a
 * new presenter on every call. The static newInstance lets callers supply the Environment
 * directly.
 */
package nz.co.evretro.ui.orders;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class OrdersPresenter_Factory implements Factory<OrdersPresenter> {
  private final Provider<Environment> environmentProvider;

  public OrdersPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public OrdersPresenter get() {
    return newInstance(environmentProvider.get());
  }

  public static OrdersPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new OrdersPresenter_Factory(environmentProvider);
  }

  public static OrdersPresenter newInstance(Environment environment) {
    return new OrdersPresenter(environment);
  }
}
