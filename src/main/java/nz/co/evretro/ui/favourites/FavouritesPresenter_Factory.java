/*
 * Builds a FavouritesPresenter for Dagger from an Environment provider. It fetches the environment
 * on each get call, so every call yields a new presenter.
 */
package nz.co.evretro.ui.favourites;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouritesPresenter_Factory implements Factory<FavouritesPresenter> {
  private final Provider<Environment> environmentProvider;

  public FavouritesPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FavouritesPresenter get() {
    return newInstance(environmentProvider.get());
  }

  public static FavouritesPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new FavouritesPresenter_Factory(environmentProvider);
  }

  // Static construction path usable without a provider; it takes the Environment directly.
  public static FavouritesPresenter newInstance(Environment environment) {
    return new FavouritesPresenter(environment);
  }
}
