/* Stand-in for Google Play services maps 17 (com.google.android.gms.maps.model), which draws
 * through Google Play services on the device (not on this host): a marker's icon, an image resource of
 * the app's. */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    /** Read by the map, which shows the icon. */
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
