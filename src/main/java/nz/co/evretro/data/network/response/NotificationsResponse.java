/*
 * Notifications page reply. Data holds the page number and a list of Notification entries, and
 * isEmpty checks that list through ListUtils. Each Notification keeps its times as strings, and
 * getSentDate turns sent into a Date through parseDate.
 */
package nz.co.evretro.data.network.response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nz.co.evretro.util.ListUtils;

import timber.log.Timber;

public class NotificationsResponse extends ApiResponse {
    private Data data;
    public Data getData() {
        return data;
    }
    @Override
    public boolean isEmpty() {
        return ListUtils.isEmpty(data.getNotifications());
    }

    /**
     * The only reply type in this package with a data setter, so callers can replace the page
     * contents.
     */
    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int page;
        private List<Notification> notifications;
        public int getPage() {
            return page;
        }

        public List<Notification> getNotifications() {
            return notifications;
        }
    }
    public static class Notification {
        private String type;
        private String text;
        private String sent; // "dd-MM-yyyy HH:mm"
        private String received;
        private String deep_link;
        private String title;
        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getDeep_link() {
            return deep_link;
        }

        public String getSent() {
            return sent;
        }

        public String getReceived() {
            return received;
        }
        /**
         * Returns null when sent does not match the pattern.
         */
        public Date getSentDate() {
            return parseDate(sent);
        }
        /**
         * Builds a new SimpleDateFormat on each call, in the default time zone. "05-07-2017 20:35"
         * gives 5 July 2017 20:35. On a ParseException it logs a warning and returns null.
         */
        public static Date parseDate(String s) {
            try {
                return new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US).parse(s);
            } catch (ParseException e) {
                Timber.w(e, e.getMessage());
                return null;
            }
        }
    }
    public static class Audience {
        private String named_user; //# this will be mobile number

        public String getNamed_user() {
            return named_user;
        }
    }
}
