/*
 * Reply shape for the regions request, read through Lombok getters. data wraps the list, and each
 * Region gives a name, a centre in latitude and longitude, and a radius.
 */
package nz.co.evretro.data.network.response;

import java.util.List;

import lombok.Getter;

/**
 * Geofence regions: circles around a point, each named so the name can serve as the geofence id.
 */
public class RegionsResponse extends ApiResponse {

    @Getter
    private Data data;

    public static class Data {
        @Getter
        private List<Region> regions;
    }

    public static class Region {
        @Getter
        private String name;
        @Getter
        private double latitude;
        @Getter
        private double longitude;
        /**
         * In metres.
         */
        @Getter
        private float radius;
    }
}
