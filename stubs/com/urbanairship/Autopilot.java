/* Stand-in for Urban Airship 9.x (com.urbanairship), not served by the registries here: the
 * start-up hook. UrbanAirshipProvider calls automaticTakeOff when the app starts; it builds the
 * class named by the manifest's com.urbanairship.autopilot meta-data, takes off with its options
 * and hands it the airship. */
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public abstract class Autopilot {

    static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    public static synchronized void automaticTakeOff(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (UAirship.isFlying(application)) {
            return;
        }

        String className;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            className = info.metaData == null ? null : info.metaData.getString(AUTOPILOT_MANIFEST_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Without the meta-data there is no autopilot and the airship stays on the ground.
        if (className == null) {
            return;
        }

        Autopilot autopilot;
        try {
            autopilot = (Autopilot) Class.forName(className).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to create autopilot " + className, e);
        }

        UAirship airship = UAirship.takeOff(application, autopilot.createAirshipConfigOptions(application));
        autopilot.onAirshipReady(airship);
    }

    public abstract void onAirshipReady(UAirship airship);

    public abstract AirshipConfigOptions createAirshipConfigOptions(Context context);
}
