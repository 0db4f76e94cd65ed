/*
 * Static date helpers built on Calendar in the device's default time zone. They join one date's
 * day with another's clock time, test whether a date is today, and format a seconds count as a
 * countdown. The class has no state and cannot be instantiated.
 */
package nz.co.evretro.util;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for opening hours, order times and coupon countdowns.
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * The calendar day of day with the time of day (hours to milliseconds) of time. A null time,
     * as from a failed parse, gives the start of that day.
     */
    public static Date copyDate(Date day, Date time) {
        Calendar result = Calendar.getInstance();
        result.setTime(day);
        // Every time field is cleared first, so a null time leaves midnight and not the clock time
        // that day already had.
        result.set(Calendar.HOUR_OF_DAY, 0);
        result.set(Calendar.MINUTE, 0);
        result.set(Calendar.SECOND, 0);
        result.set(Calendar.MILLISECOND, 0);
        if (time != null) {
            Calendar timeOfDay = Calendar.getInstance();
            timeOfDay.setTime(time);
            // Example: day at 09:15 and time at 14:30:15.250 give that same day at 14:30:15.250;
            // the date part of time is ignored.
            result.set(Calendar.HOUR_OF_DAY, timeOfDay.get(Calendar.HOUR_OF_DAY));
            result.set(Calendar.MINUTE, timeOfDay.get(Calendar.MINUTE));
            result.set(Calendar.SECOND, timeOfDay.get(Calendar.SECOND));
            result.set(Calendar.MILLISECOND, timeOfDay.get(Calendar.MILLISECOND));
        }
        return result.getTime();
    }

    /**
     * True when the date falls on the current calendar day of this device.
     */
    public static boolean isToday(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        // Both fields must match; comparing the day of year alone would count the same day in
        // another year as today.
        return today.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Countdown text for the given number of seconds left: "05:04:03" under a day, "2d 05:04:03"
     * from a day up. Time already passed (zero or less) reads "00:00:00".
     */
    public static String timeDiffFromNow(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        // Example: 191043 seconds gives 2 days (172800), then 18243 left gives 5 hours, and 191043
        // % 3600 = 243 gives 4 minutes and 3 seconds, formatted as "2d 05:04:03".
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (days > 0) {
            // Locale.US keeps the digits ASCII whatever the device language.
            return String.format(Locale.US, "%dd %02d:%02d:%02d", days, hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
    }
}
