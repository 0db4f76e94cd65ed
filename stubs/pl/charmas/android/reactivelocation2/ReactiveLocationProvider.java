/* Stand-in for android-reactive-location2 2.1 (pl.charmas.android.reactivelocation2), whose fused
 * location calls need Google Play services on the device (not on this host): location updates
 * from Android's own LocationManager (which a test sets through Robolectric's
 * ShadowLocationManager). High accuracy asks the GPS provider, any other priority the network
 * provider. The whole library is replaced; only the members the app calls are here. */
package pl.charmas.android.reactivelocation2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.Observable;

public class ReactiveLocationProvider {

    private final Context context;

    public ReactiveLocationProvider(Context context) {
        this.context = context;
    }

    /**
     * Emits each fix the provider reports, completes after the request's number of updates, and
     * stops listening when it is disposed.
     */
    @SuppressLint("MissingPermission")
    public Observable<Location> getUpdatedLocation(LocationRequest locationRequest) {
        return Observable.create(emitter -> {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            String provider = locationRequest.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                    ? LocationManager.GPS_PROVIDER
                    : LocationManager.NETWORK_PROVIDER;

            LocationListener listener = new LocationListener() {
                private int updates;

                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                    if (++updates == locationRequest.getNumUpdates()) {
                        emitter.onComplete();
                    }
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
            emitter.setCancellable(() -> locationManager.removeUpdates(listener));
            // The request's smallest displacement, fastest interval and expiration are ignored
            // here, with 0 as the minimum distance, whereas the real library's fused provider
            // applies them.
            locationManager.requestLocationUpdates(provider, locationRequest.getInterval(), 0, listener,
                    Looper.getMainLooper());
        });
    }
}
