/*
 * Registers the server's regions as device geofences and reports geofence events back to the
 * server. requestRegions needs the current location and fine location permission. It fetches the
 * regions, sorts their names into inside and outside lists for an analytics call, then adds one
 * enter-and-exit geofence per region with a broadcast to GeofenceReceiver. requestTrigger sends
 * one geofence's transition along with the push channel id. Both calls subscribe at once and only
 * log errors.
 */
package nz.co.evretro.data;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.urbanairship.UAirship;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.data.network.EvretroApi;
import nz.co.evretro.data.network.response.RegionsResponse;
import nz.co.evretro.di.qualifier.ApplicationContext;
import nz.co.evretro.service.GeofenceReceiver;
import nz.co.evretro.service.EvretroAnalytics;

import timber.log.Timber;

public class GeofenceInteractor {

    private final EvretroApi evretroApi;
    private final GeofencingClient mGeofencingClient;

    private Context context;

    @Inject
    public GeofenceInteractor(EvretroApi evretroApi, @ApplicationContext Context context) {
        this.evretroApi = evretroApi;
        this.context = context;
        mGeofencingClient = LocationServices.getGeofencingClient(context);
    }

    @SuppressLint("CheckResult")
    public void requestRegions(Location location) {
        // Without fine location permission the method returns before making any request, since
        // adding geofences needs it.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        evretroApi.getRegions().subscribe(
                response -> {
                    List<RegionsResponse.Region> regions = response.getData().getRegions();

                    List<String> insideRegions = new ArrayList<>();
                    List<String> outsideRegions = new ArrayList<>();

                    for (RegionsResponse.Region region : regions) {
                        Location l = new Location("dummyprovider");
                        l.setLatitude(region.getLatitude());
                        l.setLongitude(region.getLongitude());

                        // distanceTo gives metres and the test is inclusive: with a radius of 100,
                        // a point exactly 100 metres away counts as inside.
                        boolean inRegion = location.distanceTo(l) <= region.getRadius();
                        if (inRegion){
                            insideRegions.add(region.getName());
                        } else {
                            outsideRegions.add(region.getName());
                        }
                    }

                    // Analytics is sent only when the server returned at least one region.
                    if (insideRegions.size() > 0 || outsideRegions.size() > 0) {
                        EvretroAnalytics.trackInitialGeoFencing(insideRegions, outsideRegions);
                    }

                    // fromIterable over a list emits synchronously, so blockingGet returns the
                    // mapped geofences without waiting on another thread.
                    GeofencingRequest geofencingRequest = new GeofencingRequest.Builder()
                            .addGeofences(Observable.fromIterable(response.getData().getRegions())
                                    .map(GeofenceInteractor::newGeofence)
                                    .toList()
                                    .blockingGet())
                            .build();

                    // Region names serve as geofence request ids, so registering again replaces
                    // any geofence already added under the same name.
                    mGeofencingClient.addGeofences(geofencingRequest, getGeofencePendingIntent());
                },
                e -> Timber.e("requestRegions error")
        );
    }

    public void requestTrigger(String geofence, String transition) {
        String channelId = UAirship.shared().getPushManager().getChannelId();

        evretroApi.sendTrigger(channelId, geofence, transition).subscribe(
                response -> {
                },
                e -> Timber.e("requestTrigger error")
        );
    }

    private PendingIntent getGeofencePendingIntent() {
        Intent intent = new Intent(context, GeofenceReceiver.class);
        intent.setAction("nz.co.evretro.service.GeofenceReceiver.PROCESS_UPDATES");
        // Request code 0 with FLAG_UPDATE_CURRENT means every call yields the same PendingIntent,
        // so all geofences share one broadcast target.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Each geofence never expires, fires only on entry and exit, and may deliver alerts up to 5
     * seconds (5 * 1000 ms) late.
     */
    private static Geofence newGeofence(RegionsResponse.Region region) {
        return new Geofence.Builder()
                .setRequestId(region.getName())
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setCircularRegion(
                        region.getLatitude(),
                        region.getLongitude(),
                        region.getRadius()
                )
                .setNotificationResponsiveness(5 * 1000)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();
    }
}
