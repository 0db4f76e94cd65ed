/*
 * Dagger factory for ProductListPresenter: get pulls an Environment from the provider on every
 * call and builds a new presenter, so nothing is cached; newInstance does the same with a supplied
 * Environment.
 */
package nz.co.evretro.ui.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class ProductListPresenter_Factory implements Factory<ProductListPresenter> {
  private final Provider<Environment> environmentProvider;

  public ProductListPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ProductListPresenter get() {
    return newInstance(environmentProvider.get());
  }

  public static ProductListPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new ProductListPresenter_Factory(environmentProvider);
  }

  public static ProductListPresenter newInstance(Environment environment) {
    return new ProductListPresenter(environment);
  }
}
