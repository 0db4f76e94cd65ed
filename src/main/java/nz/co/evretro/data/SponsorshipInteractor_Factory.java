/*
 * Dagger factory for SponsorshipInteractor: create wraps the API provider, and each get() asks it
 * for a value and builds a new instance through newInstance, which calls the constructor.
 */
package nz.co.evretro.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.network.EvretroApi;

public final class SponsorshipInteractor_Factory implements Factory<SponsorshipInteractor> {
  private final Provider<EvretroApi> evretroApiProvider;

  public SponsorshipInteractor_Factory(Provider<EvretroApi> evretroApiProvider) {
    this.evretroApiProvider = evretroApiProvider;
  }

  @Override
  public SponsorshipInteractor get() {
    return newInstance(evretroApiProvider.get());
  }

  public static SponsorshipInteractor_Factory create(Provider<EvretroApi> evretroApiProvider) {
    return new SponsorshipInteractor_Factory(evretroApiProvider);
  }

  /** Proxies {@link SponsorshipInteractor#SponsorshipInteractor} */
  public static SponsorshipInteractor newInstance(EvretroApi evretroApi) {
    return new SponsorshipInteractor(evretroApi);
  }
}
