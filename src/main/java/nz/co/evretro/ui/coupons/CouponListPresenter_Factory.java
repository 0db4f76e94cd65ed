/*
 * Builds a CouponListPresenter for Dagger by taking an Environment from the provider and passing
 * it to the constructor; get does this again on every call, so any sharing depends on the scope
 * applied around this factory.
 */
package nz.co.evretro.ui.coupons;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class CouponListPresenter_Factory implements Factory<CouponListPresenter> {
  private final Provider<Environment> environmentProvider;

  public CouponListPresenter_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CouponListPresenter get() {
    return newInstance(environmentProvider.get());
  }

  public static CouponListPresenter_Factory create(Provider<Environment> environmentProvider) {
    return new CouponListPresenter_Factory(environmentProvider);
  }

  public static CouponListPresenter newInstance(Environment environment) {
    return new CouponListPresenter(environment);
  }
}
