/*
 * Holds one weekday's opening and closing times for a site, copied from a
 * SitesResponse.ServiceHour, and answers whether the site is open at a given moment. Times are
 * kept as "HH:mm:ss" strings and parsed again on each check by parseDate. isOpenInTargetDay tests
 * a moment against that day's own window. isOpenInYesterday tests it against a window that began
 * the previous day and may run past midnight. Builder and Parcel construction both write fields
 * through the realmSet$ accessors, after injecting the Realm context when the instance is a proxy.
 */
package nz.co.evretro.data.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.RealmServiceHourRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import nz.co.evretro.data.network.response.SitesResponse;
import nz.co.evretro.util.DateUtils;

import timber.log.Timber;

/**
 * {@link SitesResponse.ServiceHour}
 */
public class RealmServiceHour extends RealmObject implements Parcelable, RealmServiceHourRealmProxyInterface {

    /**
     * Maps each response field one to one with no checks, so whatever time strings the response
     * carries are stored as they are.
     */
    public static RealmServiceHour newItem(SitesResponse.ServiceHour serviceHour) {

        return newBuilder()
                .withWeekdayId(serviceHour.getWeekday_id())
                .withWeekdayName(serviceHour.getWeekday_name())
                .withOpeningTime(serviceHour.getOpening_time())
                .withClosingTime(serviceHour.getClosing_time())
                .withWholeDayClosed(serviceHour.isWhole_day_closed())
                .build();
    }

    /**
     * RealmSite.getOpeningHours looks entries up with Calendar.DAY_OF_WEEK minus one, which fits
     * this numbering.
     */
    private int weekdayId;// starts with 0. 0 = "Sun"...
    private String weekdayName;
    /**
     * Opening and closing times must be in HH:mm:ss form, the only pattern parseDate accepts; text
     * in any other form makes parseDate return null.
     */
    private String openingTime;
    private String closingTime;
    private boolean wholeDayClosed;

    /**
     * Injects the Realm context first when this is a proxy, then sets each field through realmSet$
     * so an overriding proxy receives the values instead of the plain fields.
     */
    private RealmServiceHour(Builder builder) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$weekdayId(builder.weekdayId);
        realmSet$weekdayName(builder.weekdayName);
        realmSet$openingTime(builder.openingTime);
        realmSet$closingTime(builder.closingTime);
        realmSet$wholeDayClosed(builder.wholeDayClosed);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getWeekdayId() {
        return realmGet$weekdayId();
    }

    public String getWeekdayName() {
        return realmGet$weekdayName();
    }

    public String getOpeningTime() {
        return realmGet$openingTime();
    }

    public String getClosingTime() {
        return realmGet$closingTime();
    }

    public boolean isWholeDayClosed() {
        return realmGet$wholeDayClosed();
    }

    /**
     * Returns true only when the site is not closed all day and date falls inside the inclusive
     * window from opening to closing, using date as the reference day. Seconds and milliseconds
     * are zeroed, so 18:00:30 becomes 18:00:00 and still counts as open when the closing time is
     * 18:00:00.
     */
    public boolean isOpenInTargetDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date now = calendar.getTime();

        Date openingTime = DateUtils.copyDate(now, parseDate(getOpeningTime()));

        Date closingTime = DateUtils.copyDate(now, parseDate(getClosingTime()));
        // A closing time earlier than the opening time means the window crosses midnight, so
        // closing moves one day on. With 22:00:00 to 02:00:00, a time of 23:30 is open, but 01:00
        // on the same day is before 22:00 and returns false here; isOpenInYesterday covers that
        // case.
        if (closingTime.before(openingTime)) {
            Calendar closingCalendar = Calendar.getInstance();
            closingCalendar.setTime(closingTime);
            closingCalendar.add(Calendar.DATE, 1);
            closingTime = closingCalendar.getTime();
        }

        return !isWholeDayClosed() && !now.before(openingTime) && !now.after(closingTime);
    }

    /**
     * Builds the window with the day before date as its reference and stretches an overnight
     * window into date's day. With opening 22:00:00 and closing 02:00:00, a date at 01:00 lies
     * between 22:00 yesterday and 02:00 today, so the result is true.
     */
    public boolean isOpenInYesterday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date today = calendar.getTime();

        Calendar calendarYesterday = Calendar.getInstance();
        calendarYesterday.setTime(today);
        calendarYesterday.add(Calendar.DATE, -1);
        Date yesterday = calendarYesterday.getTime();

        Date openingTime = DateUtils.copyDate(yesterday, parseDate(getOpeningTime()));

        Date closingTime = DateUtils.copyDate(yesterday, parseDate(getClosingTime()));
        if (closingTime.before(openingTime)) {
            Calendar closingCalendar = Calendar.getInstance();
            closingCalendar.setTime(closingTime);
            closingCalendar.add(Calendar.DATE, 1);
            closingTime = closingCalendar.getTime();
        }

        return !isWholeDayClosed() && !today.before(openingTime) && !today.after(closingTime);
    }

    /**
     * Creates a new US-locale HH:mm:ss formatter on each call. On a ParseException it logs a
     * warning and returns null, so input such as "7pm" gives null instead of an exception.
     */
    public static Date parseDate(String time) {
        Date date = null;
        try {
            date = new SimpleDateFormat("HH:mm:ss", Locale.US).parse(time);
        } catch (ParseException e) {
            Timber.w(e, e.getMessage());
        }
        return date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor: the weekday id as an
        // int, then three strings, then the closed flag as a single byte.
        dest.writeInt(this.realmGet$weekdayId());
        dest.writeString(this.realmGet$weekdayName());
        dest.writeString(this.realmGet$openingTime());
        dest.writeString(this.realmGet$closingTime());
        dest.writeByte(this.realmGet$wholeDayClosed() ? (byte) 1 : (byte) 0);
    }

    public RealmServiceHour() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    protected RealmServiceHour(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$weekdayId(in.readInt());
        this.realmSet$weekdayName(in.readString());
        this.realmSet$openingTime(in.readString());
        this.realmSet$closingTime(in.readString());
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        this.realmSet$wholeDayClosed(in.readByte() != 0);
    }

    public static final Parcelable.Creator<RealmServiceHour> CREATOR = new Parcelable.Creator<RealmServiceHour>() {
        @Override
        public RealmServiceHour createFromParcel(Parcel source) {
            return new RealmServiceHour(source);
        }

        @Override
        public RealmServiceHour[] newArray(int size) {
            return new RealmServiceHour[size];
        }
    };

    @Override
    public String realmGet$closingTime() {
        return closingTime;
    }

    @Override
    public String realmGet$openingTime() {
        return openingTime;
    }

    @Override
    public int realmGet$weekdayId() {
        return weekdayId;
    }

    @Override
    public String realmGet$weekdayName() {
        return weekdayName;
    }

    @Override
    public boolean realmGet$wholeDayClosed() {
        return wholeDayClosed;
    }

    @Override
    public void realmSet$closingTime(String closingTime) {
        this.closingTime = closingTime;
    }

    @Override
    public void realmSet$openingTime(String openingTime) {
        this.openingTime = openingTime;
    }

    @Override
    public void realmSet$weekdayId(int weekdayId) {
        this.weekdayId = weekdayId;
    }

    @Override
    public void realmSet$weekdayName(String weekdayName) {
        this.weekdayName = weekdayName;
    }

    @Override
    public void realmSet$wholeDayClosed(boolean wholeDayClosed) {
        this.wholeDayClosed = wholeDayClosed;
    }

    /**
     * Collects values for build() to pass to the private constructor. Fields left unset keep Java
     * defaults: 0 for weekdayId, null for the strings and false for wholeDayClosed.
     */
    public static final class Builder {
        private int weekdayId;
        private String weekdayName;
        private String openingTime;
        private String closingTime;
        private boolean wholeDayClosed;

        private Builder() {
        }

        public Builder withWeekdayId(int weekdayId) {
            this.weekdayId = weekdayId;
            return this;
        }

        public Builder withWeekdayName(String weekdayName) {
            this.weekdayName = weekdayName;
            return this;
        }

        public Builder withOpeningTime(String openingTime) {
            this.openingTime = openingTime;
            return this;
        }

        public Builder withClosingTime(String closingTime) {
            this.closingTime = closingTime;
            return this;
        }

        public Builder withWholeDayClosed(boolean wholeDayClosed) {
            this.wholeDayClosed = wholeDayClosed;
            return this;
        }

        public RealmServiceHour build() {
            return new RealmServiceHour(this);
        }
    }
}
