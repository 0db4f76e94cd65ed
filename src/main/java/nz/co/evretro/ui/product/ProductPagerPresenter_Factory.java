/*
 * Builds ProductPagerPresenter instances from an Environment provider. get takes the provider's
 * current Environment and passes it to newInstance, so each get call constructs a new presenter.
 * create is the static way to build the factory.
 */
package nz.co.evretro.ui.product;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class ProductPagerPresenter_Factory implements Factory<ProductPagerPresenter> {
  private final Provider<Environment> environmentProvider;

  public ProductPagerPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ProductPagerPresenter get() {
    return newInstance(environmentProvider.get());
  }

  public static ProductPagerPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new ProductPagerPresenter_Factory(environmentProvider);
  }

  public static ProductPagerPresenter newInstance(Environment environment) {
    return new ProductPagerPresenter(environment);
  }
}
