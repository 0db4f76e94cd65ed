/*
 * Builds OrderCheckInPresenter for dependency injection. get() takes an Environment and an
 * Activity from their providers and passes them to the constructor, so each call produces a new
 * presenter.
 */
package nz.co.evretro.ui.orders.order;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class OrderCheckInPresenter_Factory implements Factory<OrderCheckInPresenter> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Activity> activityProvider;

  public OrderCheckInPresenter_Factory(
      Provider<Environment> environmentProvider, Provider<Activity> activityProvider) {
    this.environmentProvider = environmentProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public OrderCheckInPresenter get() {
    // Both providers are asked on every get(), so any sharing of instances depends on the
    // providers and not on this factory.
    return newInstance(environmentProvider.get(), activityProvider.get());
  }

  public static OrderCheckInPresenter_Factory create(
      Provider<Environment> environmentProvider, Provider<Activity> activityProvider) {
    return new OrderCheckInPresenter_Factory(environmentProvider, activityProvider);
  }

  public static OrderCheckInPresenter newInstance(Environment environment, Activity activity) {
    return new OrderCheckInPresenter(environment, activity);
  }
}
