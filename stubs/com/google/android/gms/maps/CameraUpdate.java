/* Stand-in for Google Play services maps 17 (com.google.android.gms.maps), which draws through
 * Google Play services on the device (not on this host): a camera move, to a target at a zoom. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
