/*
 * Represents a site copied from a SitesResponse.Site: its id, name, address, description, weekly
 * service hours and price-change text, plus two selection flags that Realm does not store. newItem
 * converts the response and each of its service hours, and the Builder passes the values to a
 * constructor that writes them through the realmSet$ accessors. getOpeningHours picks today's and
 * yesterday's RealmServiceHour by weekday id and uses their open checks to build a status line.
 * getDistance and isOutOfRange measure from the address's coordinates. Equality and hashing depend
 * on the id alone, and parcelling carries only some of the fields.
 */
package nz.co.evretro.data.realm;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Observable;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmSiteRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import nz.co.evretro.data.network.response.SitesResponse;
import nz.co.evretro.util.ListUtils;
import nz.co.evretro.util.LocationUtils;

/**
 * {@link SitesResponse.Site}
 */
public class RealmSite extends RealmObject implements Parcelable, RealmSiteRealmProxyInterface {

    /**
     * Converts the service hours one by one through RealmServiceHour.newItem and collects them
     * synchronously with blockingGet. A null list leaves an empty RealmList, which later makes
     * getOpeningHours return an empty string. priceDate and priceMessage stay null when the
     * response has no price change.
     */
    public static RealmSite newItem(SitesResponse.Site site) {

        RealmList<RealmServiceHour> serviceHours = new RealmList<>();
        if (site.getService_hours() != null) {
            serviceHours.addAll(Observable.fromIterable(site.getService_hours())
                    .map(RealmServiceHour::newItem).toList().blockingGet());
        }

        String priceDate = null;
        String priceMessage = null;
        SitesResponse.PriceChange priceChange = site.getPrice_change();
        if (priceChange != null) {
            priceDate = site.getPrice_change().getDate();
            priceMessage = site.getPrice_change().getMessage();
        }
        return newBuilder()
                .withId(site.getId())
                .withName(site.getName())
                .withAddress(RealmAddress.newItem(site.getAddress()))
                .withDescription(site.getDescription())
                .withServiceHours(serviceHours)
                .withPriceDate(priceDate)
                .withPriceMessage(priceMessage)
                .build();
    }

    /**
     * Realm's primary key, and the only field that equals and hashCode read.
     */
    @PrimaryKey
    private int id;
    private String name;
    private RealmAddress address;
    private String description;
    private RealmList<RealmServiceHour> serviceHours;
    private String priceDate;
    private String priceMessage;

    @Ignore private boolean selected;

    /**
     * Also not stored by Realm. It defaults to true and, unlike selected, is carried through the
     * parcel.
     */
    @Ignore private boolean selectable = true;

    /**
     * Injects the proxy context before any setter runs; setId reaches realmSet$id, so every field
     * goes through the overridable accessors.
     */
    private RealmSite(Builder builder) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setId(builder.id);
        realmSet$name(builder.name);
        realmSet$address(builder.address);
        realmSet$description(builder.description);
        realmSet$serviceHours(builder.serviceHours);
        realmSet$priceDate(builder.priceDate);
        realmSet$priceMessage(builder.priceMessage);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public RealmAddress getAddress() {
        return realmGet$address();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public RealmList<RealmServiceHour> getServiceHours() {
        return realmGet$serviceHours();
    }

    public String getPriceDate() {
        return realmGet$priceDate();
    }

    public String getPriceMessage() {
        return realmGet$priceMessage();
    }

    /**
     * @param currentLocation location we use this as the start Location.
     * @return the distance between two Location.
     */
    public String getDistance(Location currentLocation) {
        Location location = getLocation();
        // distance in KM
        float floatDistance = location.distanceTo(currentLocation) / 1000f;
        // Formats with one decimal in the US locale, so a distance of 1530 metres gives "1.5km".
        return String.format(Locale.US, "%.1fkm", floatDistance);
    }

    /**
     * @return Two situation:
     * <p>
     * 1. Open - Closes 07:30 PM
     * <p>
     * 2. Closed - Closes 07:30 PM
     */
    public String getOpeningHours() {
        // A null or empty service-hour list returns an empty string before any date work is done.
        if (ListUtils.isEmpty(realmGet$serviceHours())) return "";

        Calendar calendar = Calendar.getInstance();

        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one
        // matches the 0-based weekday ids; a Monday gives 1.
        int todayWeekdayId = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        // Stepping the same calendar back one day wraps across the week: on a Sunday, today's id
        // is 0 and yesterday's id is 6.
        calendar.add(Calendar.DATE, -1);

        int yesterdayWeekdayId = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        RealmServiceHour todayServiceHour = getServiceHour(todayWeekdayId);
        RealmServiceHour yesterdayServiceHour = getServiceHour(yesterdayWeekdayId);

        // Both days need an entry; if either is missing, the result is an empty string instead of
        // a partial status.
        if (todayServiceHour == null || yesterdayServiceHour == null) return "";

        // Closing times are parsed again from HH:mm:ss and printed in 12-hour form, so "19:30:00"
        // becomes "07:30 PM".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.US);
        // Today's window is checked first. Yesterday's window, which may run past midnight, is
        // checked only when today's does not cover now. The second branch quotes yesterday's
        // closing time, so at 01:00 after a 22:00:00 to 02:00:00 session the text is "Open -
        // Closes 02:00 AM".
        if (todayServiceHour.isOpenInTargetDay(new Date())) {
            return String.format(Locale.US, "Open - Closes %s", simpleDateFormat.format(RealmServiceHour.parseDate(todayServiceHour
                    .getClosingTime())));
        } else if (yesterdayServiceHour.isOpenInYesterday(new Date())) {
            return String.format(Locale.US, "Open - Closes %s", simpleDateFormat.format(RealmServiceHour.parseDate(yesterdayServiceHour
                    .getClosingTime())));
        } else {
            // When neither window covers now, the text quotes today's closing time, including when
            // today's entry is marked closed for the whole day.
            return String.format(Locale.US, "Closed - Closes %s", simpleDateFormat.format(RealmServiceHour.parseDate(todayServiceHour
                    .getClosingTime())));
        }
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * @param weekdayId starts from 0. 0 = "Sun", 1 = "Mon", 2 = "Tue", 3 = "Wed", 4 = "Thu", 5 = "Fri", 6 = "Sat"
     * @return the {@link RealmServiceHour}
     */
    public RealmServiceHour getServiceHour(int weekdayId) {
        // Scans the list in order and returns the first entry whose weekday id matches, or null
        // when none does. When two entries share an id, the later one is never returned.
        return Observable.fromIterable(getServiceHours())
                .filter(serviceHour -> weekdayId == serviceHour.getWeekdayId())
                .blockingFirst(null);
    }

    public Location getLocation() {
        // Converts the address's lat/lng through LocationUtils; getDistance and isOutOfRange both
        // measure from this point.
        return LocationUtils.fromLatLng(getAddress().getLatLng());
    }

    /**
     * @param currentLocation   location we use this as the start Location.
     * @param maxDistance       the greatest distance in metres that is still in range.
     * @return true if the distance between two Location is more than maxDistance.
     * false if the distance between two Location less than maxDistance
     */
    public boolean isOutOfRange(Location currentLocation, double maxDistance) {
        double distance = currentLocation.distanceTo(getLocation());
        // The comparison is strict, so a site exactly at the limit counts as in range: a distance
        // of 5000 metres with a maxDistance of 5000 returns false.
        return distance > maxDistance;// meters
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also accepts subclasses, so a Realm proxy and a plain instance with the same
        // id compare equal, whatever their other fields or selection flags.
        if (this == o) return true;
        if (!(o instanceof RealmSite)) return false;

        RealmSite site = (RealmSite) o;

        return realmGet$id() == site.realmGet$id();
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with the id-only equals.
        return realmGet$id();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence must match the Parcel constructor exactly: id, name, address as a
        // Parcelable, description, the typed list of service hours, then selectable as a byte.
        // priceDate, priceMessage and selected are not written, so they come back as null, null
        // and false.
        dest.writeInt(this.realmGet$id());
        dest.writeString(this.realmGet$name());
        dest.writeParcelable(this.realmGet$address(), flags);
        dest.writeString(this.realmGet$description());
        // Each service hour is written by RealmServiceHour.writeToParcel and read back later
        // through its CREATOR.
        dest.writeTypedList(this.realmGet$serviceHours());
        dest.writeByte(this.selectable ? (byte) 1 : (byte) 0);
    }

    public RealmSite() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected RealmSite(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(in.readInt());
        this.realmSet$name(in.readString());
        // Reads the address with RealmAddress's class loader so readParcelable can find its
        // creator.
        this.realmSet$address(in.readParcelable(RealmAddress.class.getClassLoader()));
        this.realmSet$description(in.readString());
        // A fresh RealmList is created before the typed entries are added, so the restored list is
        // a new RealmList filled from the parcel.
        this.realmSet$serviceHours(new RealmList<>());
        this.realmGet$serviceHours().addAll(in.createTypedArrayList(RealmServiceHour.CREATOR));
        this.selectable = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RealmSite> CREATOR = new Parcelable.Creator<RealmSite>() {
        @Override
        public RealmSite createFromParcel(Parcel source) {
            return new RealmSite(source);
        }

        @Override
        public RealmSite[] newArray(int size) {
            return new RealmSite[size];
        }
    };

    @Override
    public RealmAddress realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$priceDate() {
        return priceDate;
    }

    @Override
    public String realmGet$priceMessage() {
        return priceMessage;
    }

    @Override
    public RealmList<RealmServiceHour> realmGet$serviceHours() {
        return serviceHours;
    }

    @Override
    public void realmSet$address(RealmAddress address) {
        this.address = address;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$priceDate(String priceDate) {
        this.priceDate = priceDate;
    }

    @Override
    public void realmSet$priceMessage(String priceMessage) {
        this.priceMessage = priceMessage;
    }

    @Override
    public void realmSet$serviceHours(RealmList<RealmServiceHour> serviceHours) {
        this.serviceHours = serviceHours;
    }

    /**
     * Fields left unset stay null or 0. In particular, serviceHours stays null unless
     * withServiceHours is called, whereas newItem always supplies a list.
     */
    public static final class Builder {
        private int id;
        private String name;
        private RealmAddress address;
        private String description;
        private RealmList<RealmServiceHour> serviceHours;
        private String priceDate;
        private String priceMessage;

        private Builder() {
        }

        public Builder withId(int id) {
            this.id = id;
            return this;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withAddress(RealmAddress address) {
            this.address = address;
            return this;
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder withServiceHours(RealmList<RealmServiceHour> serviceHours) {
            this.serviceHours = serviceHours;
            return this;
        }

        public Builder withPriceDate(String priceDate) {
            this.priceDate = priceDate;
            return this;
        }

        public Builder withPriceMessage(String priceMessage) {
            this.priceMessage = priceMessage;
            return this;
        }

        public RealmSite build() {
            return new RealmSite(this);
        }
    }
}
