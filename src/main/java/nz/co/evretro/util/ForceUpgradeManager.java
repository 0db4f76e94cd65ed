/*
 * Sends the platform name and the installed version to the server's version check and passes the
 * reply to a listener, which decides what to show. No state is kept between checks.
 */
package nz.co.evretro.util;

import android.app.Application;
import android.content.pm.PackageManager;

import nz.co.evretro.data.network.EvretroApi;
import nz.co.evretro.data.network.response.ForceUpgradeResponse;

import timber.log.Timber;

/**
 * Asks the server whether this app version should, or must, be upgraded.
 */
public class ForceUpgradeManager {

    /**
     * Fixed platform name sent with every check.
     */
    private static final String PLATFORM = "android";

    private final EvretroApi evretroApi;
    private final Application application;

    public ForceUpgradeManager(EvretroApi evretroApi, Application application) {
        this.evretroApi = evretroApi;
        this.application = application;
    }

    /**
     * Sends the platform and the installed version name. The API wrapper delivers the reply on
     * the main thread, where the listener shows its dialogs. A failed check is only logged, so the
     * app keeps running.
     */
    public void checkAppVersion(Listener listener) {
        evretroApi.checkVersion(PLATFORM, getAppVersion())
                .subscribe(listener::onCheckVersion,
                        e -> Timber.w(e, "checkAppVersion error"));
    }

    /**
     * Reads the versionName of this app's own package from PackageManager. If
     * NameNotFoundException is thrown, it returns null, and that null is then sent as the version.
     */
    private String getAppVersion() {
        try {
            return application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public interface Listener {
        void onCheckVersion(ForceUpgradeResponse response);
    }
}
