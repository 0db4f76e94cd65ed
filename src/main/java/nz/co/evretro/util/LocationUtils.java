package nz.co.evretro.util;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

/**
 * Converts between the map's LatLng and android.location.Location, which gives distanceTo.
 */
public class LocationUtils {

    private LocationUtils() {
    }

    public static Location fromLatLng(LatLng latLng) {
        return fromLatLng(latLng.latitude, latLng.longitude);
    }

    public static Location fromLatLng(double latitude, double longitude) {
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    public static LatLng toLatLng(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }
}
