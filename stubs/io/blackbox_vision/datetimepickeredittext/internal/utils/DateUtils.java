/* Stand-in for datetimepicker-edittext (io.blackbox_vision.datetimepickeredittext), not served by
 * the registries here: formats a date with a SimpleDateFormat pattern in the device's locale. */
package io.blackbox_vision.datetimepickeredittext.internal.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    private DateUtils() {
    }

    public static String toDate(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }
}
