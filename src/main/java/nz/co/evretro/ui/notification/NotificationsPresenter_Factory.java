/*
 * Dagger factory for NotificationsPresenter. Each get takes an Environment from the provider and
 * passes it to the constructor through newInstance, so each call yields a new presenter unless an
 * enclosing scope caches it.
 */
package nz.co.evretro.ui.notification;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  private final Provider<Environment> environmentProvider;

  public NotificationsPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public NotificationsPresenter get() {
    return newInstance(environmentProvider.get());
  }

  public static NotificationsPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new NotificationsPresenter_Factory(environmentProvider);
  }

  public static NotificationsPresenter newInstance(Environment environment) {
    return new NotificationsPresenter(environment);
  }
}
