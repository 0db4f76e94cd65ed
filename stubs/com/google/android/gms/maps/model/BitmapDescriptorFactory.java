/* Stand-in for Google Play services maps 17 (com.google.android.gms.maps.model), which draws
 * through Google Play services on the device (not on this host): makes marker icons. */
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    /**
     * Works without maps initialization here, unlike Play services.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
