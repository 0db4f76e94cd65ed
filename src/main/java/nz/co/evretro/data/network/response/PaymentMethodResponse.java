/*
 * Single payment-method reply: Data wraps one Method, and getPaymentMethod converts it through
 * RealmPaymentMethod.newItem. A Method holds an id, type, image, a Detail with card or account
 * fields, and a default marker. The methods-list reply and orders reuse this Method type.
 */
package nz.co.evretro.data.network.response;

import com.google.gson.annotations.SerializedName;

import nz.co.evretro.data.realm.RealmPaymentMethod;

public class PaymentMethodResponse extends ApiResponse {

    private Data data;
    public Data getData() {
        return data;
    }
    public static class Data {
        private Method method;
        public Method getMethod() {
            return method;
        }

        public RealmPaymentMethod getPaymentMethod() {
            // Passes getMethod() straight through; what a missing method produces is left to
            // RealmPaymentMethod.newItem.
            return RealmPaymentMethod.newItem(getMethod());
        }
    }
    public static class Method {
        /**
         "method": {
         "details": {
         "exp_year": "2020",
         "last4": "1111",
         "default": true,
         "exp_month": "08",
         "expired": false,
         "exp_date": "12/2018",
         "type": "visa"
         },
         "default": 1,
         "image": "visa.ico",
         "id": 30,
         "type": "card"
         }
         */
        private int id;
        private String type;
        private String image;
        private Detail details;
        /**
         * default is a Java keyword, so Gson's SerializedName maps that JSON key onto defaultX.
         * Here it is an int (1 in the sample), while Detail's default is a boolean.
         */
        @SerializedName("default")
        private int defaultX;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getImage() {
            return image;
        }

        public Detail getDetail() {
            return details;
        }

        public int getDefaultX() {
            return defaultX;
        }
    }

    public static class Detail {
        private String name;
        private String exp_year;
        private String exp_month;
        /**
         * exp_date, exp_month and exp_year are separate strings and need not agree: in the sample
         * exp_date says 12/2018 while exp_year says 2020. Nothing here reconciles them.
         */
        private String exp_date;
        private String last4;
        private String email;
        private String image;
        @SerializedName("default")
        private boolean defaultX;
        /**
         * Taken from the reply; nothing here compares dates to set it.
         */
        private boolean expired;
        private String type;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getLast4() {
            return last4;
        }

        public String getImage() {
            return image;
        }

        public boolean isExpired() {
            return expired;
        }

        public String getExp_month() {
            return exp_month;
        }

        public String getExp_year() {
            return exp_year;
        }

        public String getExp_date() {
            return exp_date;
        }

        public boolean isDefaultX() {
            return defaultX;
        }

        public String getEmail() {
            return email;
        }
    }
}
