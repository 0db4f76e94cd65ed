/*
 * Dagger factory for ProductDetailPresenter. Each get() reads an Environment from the provider and
 * constructs a new presenter, so two calls never return the same instance.
 */
package nz.co.evretro.ui.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {
  private final Provider<Environment> environmentProvider;

  public ProductDetailPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ProductDetailPresenter get() {
    return newInstance(environmentProvider.get());
  }

  public static ProductDetailPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new ProductDetailPresenter_Factory(environmentProvider);
  }

  /**
   * Usable without a provider; it only calls the injected constructor.
   */
  public static ProductDetailPresenter newInstance(Environment environment) {
    return new ProductDetailPresenter(environment);
  }
}
