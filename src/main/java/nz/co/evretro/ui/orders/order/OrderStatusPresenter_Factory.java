/*
 * Builds an OrderStatusPresenter for dependency injection. The Environment comes from the
 * provider.
 */
package nz.co.evretro.ui.orders.order;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class OrderStatusPresenter_Factory implements Factory<OrderStatusPresenter> {
  private final Provider<Environment> environmentProvider;

  public OrderStatusPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public OrderStatusPresenter get() {
    // The provider is queried on every call, so each get constructs a new presenter with whatever
    // Environment the provider returns at that moment.
    return newInstance(environmentProvider.get());
  }

  public static OrderStatusPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new OrderStatusPresenter_Factory(environmentProvider);
  }

  /**
   * This is the direct construction path. It bypasses the provider and takes an Environment that
   * the caller supplies.
   */
  public static OrderStatusPresenter newInstance(Environment environment) {
    return new OrderStatusPresenter(environment);
  }
}
