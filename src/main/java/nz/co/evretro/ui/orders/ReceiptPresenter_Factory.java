/*
 * Dagger factory for ReceiptPresenter. Each get call pulls an Environment and a Realm from its
 * providers and builds a new presenter. The static create and newInstance helpers build the
 * factory or the presenter directly.
 */
package nz.co.evretro.ui.orders;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class ReceiptPresenter_Factory implements Factory<ReceiptPresenter> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Realm> realmProvider;

  public ReceiptPresenter_Factory(Provider<Environment> environmentProvider,
      Provider<Realm> realmProvider) {
    this.environmentProvider = environmentProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public ReceiptPresenter get() {
    // Providers are queried on every call, so two get calls yield two separate presenters.
    return newInstance(environmentProvider.get(), realmProvider.get());
  }

  public static ReceiptPresenter_Factory create(Provider<Environment> environmentProvider,
      Provider<Realm> realmProvider) {
    return new ReceiptPresenter_Factory(environmentProvider, realmProvider);
  }

  public static ReceiptPresenter newInstance(Environment environment, Realm realm) {
    return new ReceiptPresenter(environment, realm);
  }
}
