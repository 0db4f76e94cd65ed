/* Stand-in for Google Play services maps 17 (com.google.android.gms.maps.model), which draws
 * through Google Play services on the device (not on this host): a marker on the map, with the tag the app
 * keeps on it. GoogleMap.addMarker makes it and shows its icon. */
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;
    private Object tag;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }
}
