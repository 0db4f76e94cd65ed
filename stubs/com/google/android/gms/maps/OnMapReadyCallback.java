/* Stand-in for Google Play services maps 17 (com.google.android.gms.maps), which draws through
 * Google Play services on the device (not on this host): what SupportMapFragment.getMapAsync calls once
 * the map is ready. */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
