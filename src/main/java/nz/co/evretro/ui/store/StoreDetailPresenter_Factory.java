/*
 * Builds StoreDetailPresenter instances for Dagger, taking an Environment from the held provider
 * on each get and passing it to the constructor through newInstance.
 */
package nz.co.evretro.ui.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class StoreDetailPresenter_Factory implements Factory<StoreDetailPresenter> {
  private final Provider<Environment> environmentProvider;

  public StoreDetailPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public StoreDetailPresenter get() {
    // The provider is asked on every call, so each get returns a new presenter.
    return newInstance(environmentProvider.get());
  }

  public static StoreDetailPresenter_Factory create(
      Provider<Environment> environmentProvider) {
    return new StoreDetailPresenter_Factory(environmentProvider);
  }

  public static StoreDetailPresenter newInstance(Environment environment) {
    return new StoreDetailPresenter(environment);
  }
}
