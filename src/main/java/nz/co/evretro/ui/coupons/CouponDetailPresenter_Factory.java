/*
 * Builds CouponDetailPresenter objects for Dagger from three providers: Environment, Activity and
 * SessionManager.
 */
package nz.co.evretro.ui.coupons;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.evretro.data.Environment;
import nz.co.evretro.data.session.SessionManager;

public final class CouponDetailPresenter_Factory implements Factory<CouponDetailPresenter> {

  private final Provider<Environment> environmentProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CouponDetailPresenter_Factory(Provider<Environment> environmentProvider,
                                       Provider<Activity> activityProvider,
                                       Provider<SessionManager> sessionManagerProvider) {
    this.environmentProvider = environmentProvider;
    this.activityProvider = activityProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CouponDetailPresenter get() {
    // Reads each provider anew and constructs a new presenter on every call; nothing is cached
    // here.
    return newInstance(environmentProvider.get(), activityProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no value is read until get() runs.
   */
  public static CouponDetailPresenter_Factory create(Provider<Environment> environmentProvider,
                                                     Provider<Activity> activityProvider,
                                                     Provider<SessionManager> sessionManagerProvider) {
    return new CouponDetailPresenter_Factory(environmentProvider, activityProvider, sessionManagerProvider);
  }

  /**
   * Direct constructor call with ready values, used by get() and open to callers that already hold
   * the dependencies.
   */
  public static CouponDetailPresenter newInstance(Environment environment, Activity activity,
                                                  SessionManager sessionManager) {
    return new CouponDetailPresenter(environment, activity, sessionManager);
  }
}
