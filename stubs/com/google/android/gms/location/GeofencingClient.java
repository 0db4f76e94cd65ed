/* Stand-in for Google Play services location 17 (com.google.android.gms.location), which needs
 * Google Play services on the device (not on this host): keeps the geofences it is given and
 * watches the locations Android's LocationManager reports on its passive provider (every fix any
 * provider delivers, which a test sets through Robolectric's ShadowLocationManager). When a fix
 * takes the device into or out of a geofence, it sends that geofence's PendingIntent with the
 * transition and the request ids, which GeofencingEvent.fromIntent reads. The first fix after a
 * geofence is added reports an entry when the device is already inside it and nothing when it is
 * outside (Play services' default initial trigger). */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GeofencingClient {

    final Context context;

    /**
     * By request id: adding a geofence with an id already kept replaces it.
     */
    private final Map<String, Region> regions = new LinkedHashMap<>();

    private boolean listening;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            GeofencingClient.this.onLocationChanged(location);
        }

        // Abstract before API 30, so the app's minimum SDK needs them.
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    GeofencingClient(Context context) {
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    public synchronized Task<Void> addGeofences(GeofencingRequest geofencingRequest, PendingIntent pendingIntent) {
        for (Geofence geofence : geofencingRequest.getGeofences()) {
            regions.put(geofence.getRequestId(), new Region(geofence, pendingIntent));
        }

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!listening) {
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0,
                    locationListener, Looper.getMainLooper());
            listening = true;
        }

        // The device's last known fix counts as the first one for the geofences just added.
        Location lastLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        if (lastLocation != null) {
            onLocationChanged(lastLocation);
        }
        return Tasks.forResult(null);
    }

    private synchronized void onLocationChanged(Location location) {
        Map<PendingIntent, ArrayList<String>> entered = new LinkedHashMap<>();
        Map<PendingIntent, ArrayList<String>> exited = new LinkedHashMap<>();

        for (Region region : regions.values()) {
            float[] distance = new float[1];
            Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                    region.geofence.latitude, region.geofence.longitude, distance);
            boolean inside = distance[0] <= region.geofence.radius;

            boolean changed = region.inside == null ? inside : region.inside != inside;
            region.inside = inside;
            if (!changed) {
                continue;
            }

            int transition = inside ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
            if ((region.geofence.transitionTypes & transition) != 0) {
                Map<PendingIntent, ArrayList<String>> byIntent = inside ? entered : exited;
                if (!byIntent.containsKey(region.pendingIntent)) {
                    byIntent.put(region.pendingIntent, new ArrayList<>());
                }
                byIntent.get(region.pendingIntent).add(region.geofence.getRequestId());
            }
        }

        send(entered, Geofence.GEOFENCE_TRANSITION_ENTER);
        send(exited, Geofence.GEOFENCE_TRANSITION_EXIT);
    }

    private void send(Map<PendingIntent, ArrayList<String>> byIntent, int transition) {
        for (Map.Entry<PendingIntent, ArrayList<String>> entry : byIntent.entrySet()) {
            Intent fillIn = new Intent();
            fillIn.putExtra(GeofencingEvent.EXTRA_TRANSITION, transition);
            fillIn.putStringArrayListExtra(GeofencingEvent.EXTRA_GEOFENCE_IDS, entry.getValue());
            try {
                entry.getKey().send(context, 0, fillIn);
            } catch (PendingIntent.CanceledException e) {
                // Its receiver has gone away, so its geofences are dropped, as Play services does.
                List<String> ids = entry.getValue();
                regions.keySet().removeAll(ids);
            }
        }
    }

    private static final class Region {
        final Geofence geofence;
        final PendingIntent pendingIntent;
        /**
         * Null until the first fix after the geofence was added.
         */
        Boolean inside;

        Region(Geofence geofence, PendingIntent pendingIntent) {
            this.geofence = geofence;
            this.pendingIntent = pendingIntent;
        }
    }
}
