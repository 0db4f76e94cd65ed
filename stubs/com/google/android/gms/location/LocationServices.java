/* Stand-in for Google Play services location 17 (com.google.android.gms.location), which needs
 * Google Play services on the device (not on this host): geofencing on Android's own
 * LocationManager. The whole play-services-location library is replaced; only the members the app
 * calls are here. */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {

    private static GeofencingClient geofencingClient;

    /**
     * One client per application, so the geofences added through any call are kept together, as
     * Google Play services keeps them for the app.
     */
    public static synchronized GeofencingClient getGeofencingClient(Context context) {
        Context application = context.getApplicationContext();
        if (geofencingClient == null || geofencingClient.context != application) {
            geofencingClient = new GeofencingClient(application);
        }
        return geofencingClient;
    }
}
