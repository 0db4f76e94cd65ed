/*
 * Holds the customer profile returned by login: numeric id, the ncrID value, email, names, avatar
 * and phone. newItem copies it from a LoginResponse.Customer, saveToEdit writes it to
 * SharedPreferences and load reads it back, using the same keys in both directions. A Builder
 * gathers the values for the private constructor.
 */
package nz.co.evretro.data.model;

import android.content.SharedPreferences;

import nz.co.evretro.data.network.response.LoginResponse;

public class Customer {

    /**
     * These keys tie saveToEdit to load; renaming one means data saved under the old key is no
     * longer found and load returns its default.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_NCR_ID = "ncr_id";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_LAST_NAME = "last_name";
    private static final String KEY_AVATAR = "avatar";
    private static final String KEY_PHONE = "phone";

    private int id;
    private String ncrID;
    private String email;
    private String firstName;
    private String lastName;
    private String avatar;
    private String phone;

    /**
     * Field-for-field copy of the login response; nulls pass through unchanged.
     */
    public static Customer newItem(LoginResponse.Customer customer) {
        return Customer.newBuilder()
                .withId(customer.getId())
                .withNcrID(customer.getNcr_id())
                .withEmail(customer.getEmail())
                .withFirstName(customer.getFirst_name())
                .withLastName(customer.getLast_name())
                .withAvatar(customer.getAvatar())
                .withPhone(customer.getPhone())
                .build();
    }

    private Customer(Builder builder) {
        id = builder.id;
        ncrID = builder.ncrID;
        email = builder.email;
        firstName = builder.firstName;
        lastName = builder.lastName;
        avatar = builder.avatar;
        phone = builder.phone;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public int getId() {
        return id;
    }

    public String getNcrID() {
        return ncrID;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Joins the names with a single space; a null name shows as the text null, since Java string
     * concatenation prints null that way.
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Puts all seven values into the given editor and commits at once, so anything else already
     * pending in that editor is committed with them; commit writes synchronously on the calling
     * thread.
     */
    public void saveToEdit(SharedPreferences.Editor editor) {
        editor
                .putInt(KEY_ID, id)
                .putString(KEY_NCR_ID, ncrID)
                .putString(KEY_EMAIL, email)
                .putString(KEY_FIRST_NAME, firstName)
                .putString(KEY_LAST_NAME, lastName)
                .putString(KEY_AVATAR, avatar)
                .putString(KEY_PHONE, phone)
                .commit();
    }

    /**
     * Keys never saved come back as 0 for the id and empty text for the rest; because putString
     * with null removes a key, a null written by saveToEdit also reads back as empty text. It
     * calls the constructor directly rather than build(), with the same result.
     */
    public static Customer load(SharedPreferences sp) {
        return new Customer(Customer.newBuilder()
                .withId(sp.getInt(KEY_ID, 0))
                .withNcrID(sp.getString(KEY_NCR_ID, ""))
                .withEmail(sp.getString(KEY_EMAIL, ""))
                .withFirstName(sp.getString(KEY_FIRST_NAME, ""))
                .withLastName(sp.getString(KEY_LAST_NAME, ""))
                .withAvatar(sp.getString(KEY_AVATAR, ""))
                .withPhone(sp.getString(KEY_PHONE, "")));
    }

    /**
     * Unset fields stay null or zero.
     */
    public static final class Builder {
        private int id;
        private String ncrID;
        private String email;
        private String firstName;
        private String lastName;
        private String avatar;
        private String phone;

        private Builder() {
        }

        public Builder withId(int val) {
            id = val;
            return this;
        }

        public Builder withNcrID(String val) {
            ncrID = val;
            return this;
        }

        public Builder withEmail(String val) {
            email = val;
            return this;
        }

        public Builder withFirstName(String val) {
            firstName = val;
            return this;
        }

        public Builder withLastName(String val) {
            lastName = val;
            return this;
        }

        public Builder withAvatar(String val) {
            avatar = val;
            return this;
        }

        public Builder withPhone(String val) {
            phone = val;
            return this;
        }

        public Customer build() {
            return new Customer(this);
        }
    }
}
