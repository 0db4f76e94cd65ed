/* Stand-in for Urban Airship 9.x (com.urbanairship), not served by the registries here and tied to
 * Airship's push and analytics service: the airship of one app, taken off by Autopilot from the
 * manifest's com.urbanairship.autopilot meta-data. It keeps what it is told (tags, named user,
 * custom events, inbox messages) in memory so that a run can read them back. */
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import com.urbanairship.analytics.Analytics;
import com.urbanairship.push.NamedUser;
import com.urbanairship.push.PushManager;
import com.urbanairship.richpush.RichPushInbox;

public class UAirship {

    private static UAirship sharedAirship;

    private final Application application;
    private final AirshipConfigOptions airshipConfigOptions;
    private final PushManager pushManager = new PushManager();
    private final NamedUser namedUser = new NamedUser();
    private final RichPushInbox inbox = new RichPushInbox();
    private final Analytics analytics = new Analytics();

    private UAirship(Application application, AirshipConfigOptions airshipConfigOptions) {
        this.application = application;
        this.airshipConfigOptions = airshipConfigOptions;
    }

    /**
     * Takes off once per application instance; a new application (a new process, or a new test)
     * gets a new airship with nothing kept from the one before.
     */
    static synchronized UAirship takeOff(Application application, AirshipConfigOptions options) {
        // Each call replaces the shared airship, whereas the library ignores a second takeOff; the
        // library's takeOff is also public and returns nothing.
        sharedAirship = new UAirship(application, options);
        return sharedAirship;
    }

    static synchronized boolean isFlying(Application application) {
        return sharedAirship != null && sharedAirship.application == application;
    }

    public static synchronized UAirship shared() {
        if (sharedAirship == null) {
            throw new IllegalStateException("Take off must be called before shared()");
        }
        return sharedAirship;
    }

    public static Context getApplicationContext() {
        return shared().application;
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return airshipConfigOptions;
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public NamedUser getNamedUser() {
        return namedUser;
    }

    public RichPushInbox getInbox() {
        return inbox;
    }

    public Analytics getAnalytics() {
        return analytics;
    }
}
