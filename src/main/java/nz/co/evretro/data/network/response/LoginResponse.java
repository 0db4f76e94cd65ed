/*
 * Login reply: data carries the signed-in Customer and a list of sponsorship tags, each a tag name
 * paired with an action.
 */
package nz.co.evretro.data.network.response;

import java.util.ArrayList;

public class LoginResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private Customer customer;
        /**
         * Declared as ArrayList rather than List, so the getter hands back that concrete type.
         */
        private ArrayList<SponsorshipTag> sponsorship_tags;

        public Customer getCustomer() {
            return customer;
        }

        public ArrayList<SponsorshipTag> getSponsorship_tags() {
            return sponsorship_tags;
        }
    }

    public static class Customer {

        private int id;
        private String email;
        private String first_name;
        private String last_name;
        private String avatar;
        /**
         * Kept as a String here, while the order types hold their ncr_id values as int.
         */
        private String ncr_id;
        private String phone;

        public int getId() {
            return id;
        }

        public String getEmail() {
            return email;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNcr_id() {
            return ncr_id;
        }

        public String getPhone() {
            return phone;
        }
    }
    /**
     * "sponsorship_tags": [
     * {
     * "action": "prompt",
     * "tag": "AUTHPROMPT"
     * }
     * ]
     */

    public static class SponsorshipTag {
        /**
         * Both values stay raw strings; actions such as "prompt" are not interpreted in this
         * class.
         */
        private String tag;
        private String action;

        public String getTag() {
            return tag;
        }

        public String getAction() {
            return action;
        }
    }
}
