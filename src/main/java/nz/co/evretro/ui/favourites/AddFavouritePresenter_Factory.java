/*
 * Dagger factory for the presenter: get() fetches an Environment from the provider on each call
 * and builds a new presenter through newInstance, while create only wraps the provider.
 */
package nz.co.evretro.ui.favourites;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class AddFavouritePresenter_Factory implements Factory<AddFavouritePresenter> {
  private final Provider<Environment> environmentProvider;

  public AddFavouritePresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AddFavouritePresenter get() {
    return newInstance(environmentProvider.get());
  }

  public static AddFavouritePresenter_Factory create(Provider<Environment> environmentProvider) {
    return new AddFavouritePresenter_Factory(environmentProvider);
  }

  /**
   * Builds a presenter directly when an Environment is already at hand.
   */
  public static AddFavouritePresenter newInstance(Environment environment) {
    return new AddFavouritePresenter(environment);
  }
}
