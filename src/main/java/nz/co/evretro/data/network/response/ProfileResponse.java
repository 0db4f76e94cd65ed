/*
 * Decodes a customer-profile reply and turns its dob text into a Date through parseDate.
 * Sponsorship entries pair a membership number with a Sponsorship model.
 */
package nz.co.evretro.data.network.response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lombok.Getter;
import nz.co.evretro.data.model.Sponsorship;

import timber.log.Timber;

public class ProfileResponse extends ApiResponse {
    @Getter
    private Data data;

    public static class Data {
        @Getter
        private CustomerProfile customer_profile;
    }

    public static class CustomerProfile {
        @Getter
        private String email;
        @Getter
        private String first_name;
        @Getter
        private String last_name;
        @Getter
        private String phone;
        @Getter
        private String dob;
        @Getter
        private String avatar;
        @Getter
        private List<MySponsorship> sponsorships;

        public Date getDobAsDate() {
            return parseDate(dob);
        }

        /**
         * The pattern d-M-yyyy accepts a one- or two-digit day and month, so "5-3-1990" gives 5
         * March 1990. A null input, or text that fails to parse, returns null; a parse failure is
         * logged as a warning through Timber rather than thrown. A new formatter is built on each
         * call, so no formatter is shared between callers.
         */
        public static Date parseDate(String date) {
            if (date == null) {
                return null;
            }
            try {
                return new SimpleDateFormat("d-M-yyyy", Locale.US).parse(date);
            } catch (ParseException e) {
                Timber.w(e, e.getMessage());
            }

            return null;
        }
    }

    public static class MySponsorship {
        private int is_member;
        @Getter
        private String my_membership_number;
        @Getter
        private Sponsorship sponsorship;

        public int isIs_member() {
            return is_member;
        }
    }
}
