/* Stand-in for Google Play services maps 17 (com.google.android.gms.maps), which draws through
 * Google Play services on the device (not on this host): builds the camera moves the app asks for. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * Works without maps initialization here, unlike Play services.
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
