/*
 * Decodes a sites reply and converts its sites to Realm objects. One PriceChange sits at the Data
 * level and is copied onto every Site during getRealmSites, so each converted site carries it.
 */
package nz.co.evretro.data.network.response;

import io.reactivex.Observable;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.util.ListUtils;

public class SitesResponse extends ApiResponse {

    @Getter
    private Data data;

    /**
     * The reply counts as empty when ListUtils.isEmpty holds for the site list, whatever
     * price_change contains.
     */
    @Override
    public boolean isEmpty() {
        return ListUtils.isEmpty(getData().getSites());
    }

    public static class Data {
        @Getter
        private PriceChange price_change;
        @Getter
        private List<Site> sites;

        /**
         * Runs synchronously through blockingGet and returns a plain List, not a RealmList. Each
         * Site is mutated with the shared price_change before RealmSite.newItem receives it; the
         * setter must come first so that the site passed in holds that value. Two sites in give
         * two RealmSite items, in the same order.
         */
        public List<RealmSite> getRealmSites() {
            return Observable.fromIterable(getSites())
                    .map(site -> {
                        site.setPrice_change(price_change);
                        return RealmSite.newItem(site);
                    })
                    .toList()
                    .blockingGet();
        }
    }

    public static class Site {

        @Getter
        private int id;
        @Getter
        private String name;
        @Getter
        private String description;
        @Getter
        private Address address;
        @Getter
        private List<ServiceHour> service_hours;
        @Getter
        @Setter
        private PriceChange price_change;
    }

    public static class Address {
        @Getter
        private String line1;
        @Getter
        private String line2;
        @Getter
        private String city;
        @Getter
        private String state;
        @Getter
        private String postcode;
        @Getter
        private double latitude;
        @Getter
        private double longitude;
    }

    public static class ServiceHour {
        @Getter
        private int weekday_id;
        @Getter
        private String weekday_name;
        @Getter
        private String opening_time;
        @Getter
        private String closing_time;
        @Getter
        private boolean whole_day_closed;
    }

    public static class PriceChange {
        @Getter
        private String date;
        @Getter
        private String message;
    }
}
