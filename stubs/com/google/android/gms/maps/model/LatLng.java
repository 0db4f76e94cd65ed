/* Stand-in for Google Play services maps 17 (com.google.android.gms.maps.model), which draws
 * through Google Play services on the device (not on this host): a point in degrees. */
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // Kept as given; Play services clamps latitude and wraps longitude.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
