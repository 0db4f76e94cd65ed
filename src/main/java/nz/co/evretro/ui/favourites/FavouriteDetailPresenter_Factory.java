/*
 * Dagger factory for FavouriteDetailPresenter. get() asks the provider for an Environment and
 * builds a new presenter on each call. create and newInstance let generated components build the
 * factory or the presenter directly.
 */
package nz.co.evretro.ui.favourites;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class FavouriteDetailPresenter_Factory implements Factory<FavouriteDetailPresenter> {
  private final Provider<Environment> environmentProvider;

  public FavouriteDetailPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FavouriteDetailPresenter get() {
    return newInstance(environmentProvider.get());
  }

  public static FavouriteDetailPresenter_Factory create(
      Provider<Environment> environmentProvider) {
    return new FavouriteDetailPresenter_Factory(environmentProvider);
  }

  public static FavouriteDetailPresenter newInstance(Environment environment) {
    return new FavouriteDetailPresenter(environment);
  }
}
