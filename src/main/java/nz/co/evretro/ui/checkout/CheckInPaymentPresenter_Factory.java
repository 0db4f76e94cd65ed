/*
 * Dagger factory that builds a new CheckInPaymentPresenter on each get, taking the Environment,
 * Activity and Realm from their providers at that moment rather than at construction.
 */
package nz.co.evretro.ui.checkout;

import android.app.Activity;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class CheckInPaymentPresenter_Factory implements
    Factory<CheckInPaymentPresenter> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<Realm> realmProvider;

  public CheckInPaymentPresenter_Factory(Provider<Environment> environmentProvider,
      Provider<Activity> activityProvider, Provider<Realm> realmProvider) {
    this.environmentProvider = environmentProvider;
    this.activityProvider = activityProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public CheckInPaymentPresenter get() {
    // Each call asks every provider again, so the presenter gets whatever instance each provider
    // returns now.
    return newInstance(environmentProvider.get(), activityProvider.get(), realmProvider.get());
  }

  public static CheckInPaymentPresenter_Factory create(
      Provider<Environment> environmentProvider, Provider<Activity> activityProvider,
      Provider<Realm> realmProvider) {
    return new CheckInPaymentPresenter_Factory(environmentProvider, activityProvider, realmProvider);
  }

  /**
   * Builds the presenter straight from values that are already resolved, with no providers
   * involved.
   */
  public static CheckInPaymentPresenter newInstance(
Environment environment, Activity activity, Realm realm) {
    return new CheckInPaymentPresenter(environment, activity, realm);
  }
}
