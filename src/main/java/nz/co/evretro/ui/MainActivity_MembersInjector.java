/*
 * Fills MainActivity's injected fields from four providers. injectMembers sets the Android
 * injector first, then BaseActivity's navigator, and only then the two fields MainActivity
 * declares, so superclass fields are filled before subclass ones. Each provider's get() is called
 * once per injection, at the moment its field is set. The static inject methods each write a
 * single field and can be called on their own.
 */
package nz.co.evretro.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import nz.co.evretro.data.session.SessionManager;
import nz.co.evretro.ui.base.BaseActivity_MembersInjector;
import nz.co.evretro.ui.base.Navigator;
import nz.co.evretro.util.ForceUpgradeManager;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ForceUpgradeManager> mForceUpgradeManagerProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ForceUpgradeManager> mForceUpgradeManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.mForceUpgradeManagerProvider = mForceUpgradeManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ForceUpgradeManager> mForceUpgradeManagerProvider) {
    return new MainActivity_MembersInjector(
        androidInjectorProvider,
        navigatorProvider,
        sessionManagerProvider,
        mForceUpgradeManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectMForceUpgradeManager(instance, mForceUpgradeManagerProvider.get());
  }

  /**
   * The annotation names the field this method writes; that field must stay non-private so the
   * direct assignment here compiles.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.MainActivity.sessionManager")
  public static void injectSessionManager(MainActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Writes MainActivity.mForceUpgradeManager, which likewise must stay non-private for this
   * assignment.
   */
  @InjectedFieldSignature("nz.co.evretro.ui.MainActivity.mForceUpgradeManager")
  public static void injectMForceUpgradeManager(
          MainActivity instance,
          ForceUpgradeManager mForceUpgradeManager) {
    instance.mForceUpgradeManager = mForceUpgradeManager;
  }
}
