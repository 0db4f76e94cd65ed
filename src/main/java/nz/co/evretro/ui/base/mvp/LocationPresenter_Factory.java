/*
 * Dagger factory for LocationPresenter: it holds providers for the Environment and the Activity,
 * and on each get it asks both for a value and builds a presenter through newInstance.
 */
package nz.co.evretro.ui.base.mvp;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;

public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  private final Provider<Environment> environmentProvider;

  private final Provider<Activity> activityProvider;

  public LocationPresenter_Factory(
      Provider<Environment> environmentProvider, Provider<Activity> activityProvider) {
    this.environmentProvider = environmentProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationPresenter get() {
    // Each call builds a new presenter and asks the providers again, so the Activity is whatever
    // its provider yields at that moment.
    return newInstance(environmentProvider.get(), activityProvider.get());
  }

  public static LocationPresenter_Factory create(
      Provider<Environment> environmentProvider, Provider<Activity> activityProvider) {
    return new LocationPresenter_Factory(environmentProvider, activityProvider);
  }

  /**
   * Lets callers that already hold both values build a presenter without going through providers.
   */
  public static LocationPresenter newInstance(Environment environment, Activity activity) {
    return new LocationPresenter(environment, activity);
  }
}
