/* Stand-in for Google Play services location 17 (com.google.android.gms.location), which needs
 * Google Play services on the device (not on this host): a circular region with a request id and
 * the transitions it reports. Expiration and responsiveness are taken but not acted on: geofences
 * here last as long as the app's client and report on the next fix. */
package com.google.android.gms.location;

/**
 * A final class here; Play services' Geofence is an interface, built only through its Builder.
 */
public final class Geofence {

    public static final int GEOFENCE_TRANSITION_ENTER = 1;
    public static final int GEOFENCE_TRANSITION_EXIT = 2;
    public static final long NEVER_EXPIRE = -1L;

    private final String requestId;
    final double latitude;
    final double longitude;
    final float radius;
    final int transitionTypes;

    private Geofence(Builder builder) {
        requestId = builder.requestId;
        latitude = builder.latitude;
        longitude = builder.longitude;
        radius = builder.radius;
        transitionTypes = builder.transitionTypes;
    }

    public String getRequestId() {
        return requestId;
    }

    public static final class Builder {
        private String requestId;
        private double latitude;
        private double longitude;
        private float radius;
        private int transitionTypes;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setExpirationDuration(long durationMillis) {
            return this;
        }

        public Builder setNotificationResponsiveness(int notificationResponsivenessMs) {
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        /**
         * Builds with any field unset, unlike Play services, which throws IllegalArgumentException
         * when the request id, region, transition types or expiration is missing.
         */
        public Geofence build() {
            return new Geofence(this);
        }
    }
}
