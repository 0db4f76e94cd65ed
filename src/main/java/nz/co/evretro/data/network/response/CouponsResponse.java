package nz.co.evretro.data.network.response;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nz.co.evretro.data.realm.Coupon.RealmCoupon;
import nz.co.evretro.util.ListUtils;

import timber.log.Timber;

/**
 * Coupon list reply; getRealmCoupons and isEmpty both expect data to be present.
 */
public class CouponsResponse extends ApiResponse {

    private Data data;

    /**
     * Gives an empty, non-null coupon list, so isEmpty returns true without a null data error.
     */
    public static CouponsResponse dummy(boolean success) {
        CouponsResponse response = new CouponsResponse();
        setup(response, success);
        response.data = new Data();
        response.data.coupons = new ArrayList<>();
        return response;
    }

    public Data getData() {
        return data;
    }

    @Override
    public boolean isEmpty() {
        // Dereferences data directly, so a reply without a data object throws here instead of
        // reporting empty.
        return ListUtils.isEmpty(data.getCoupons());
    }

    /**
     * Target area for a location coupon, with the radius held as a whole number.
     */
    public static class CouponLocation {
        private int enabled;
        private String address;
        /*
        "latitude": 0.0,
        */
        private float latitude;
        /*
        "longitude": 0.0,
        */
        private float longitude;
        /*
        "radius": 100.0
        */
        private long radius;

        /**
         * enabled is sent as a number; any positive value counts as enabled, and zero or a
         * negative value does not.
         */
        public boolean isEnabled() {
            return enabled > 0;
        }

        public String getAddress() {
            return address;
        }

        public float getLatitude() {
            return latitude;
        }

        public float getLongitude() {
            return longitude;
        }

        public long getRadius() {
            return radius;
        }
    }

    /**
     * One coupon as sent by the server; the String? fields may be absent and then stay null.
     */
    public static class Coupon {
        /*
    id	Number	Coupon load record ID
        */
        private int id;
        /*
        title	String	Coupon title
        */
        private String title;
        /*
        description	String	Coupon description
        */
        private String description;
        /*
        share_url	String?	URL of coupon to be shared to users contact
        */
        private String share_url;
        /*
        video_url	String?	URL of highlight video for coupon
        */
        private String video_url;
        /*
        label_l1	String?	text for top label level
        */
        private String label_l1;
        /*
        label_l2	String?	text for bottom label level
        */
        private String label_l2;
        /*
        claim_expiry_time	String	The time the coupon will have to be claimed by before it disappears automatically
        */
        private String claim_expiry_time;
        /*
        expiry_type	String	description of the coupon type is being display based on. To be: claim_time or expiry_time
        */
        private String expiry_type;
        /*
        expiry_time	String	The time the coupon will ceases to be valid
        */
        private String expiry_time;
        /*
        image	String?	URL of coupon image
        */
        private String image;
        /*
        sites	Array	list of site ID's that coupon is target to
        */
        private List<String> sites;
        /*
        geolocation	Object	Geolocation coupon is target to
        */
        private CouponLocation geolocation;
        /*
        order_id	Number	The order ID related to the coupon, if 0 then no order associated
        */
        private int order_id;
        /*
        product_ids	Array	List of product IDs that the coupon can redeem against
        */
        private List<Integer> product_ids;
        /*
        discount_num	Number	Discount in dollar value applied to total amount of order
        */
        private double discount_num;
        /*
        discount	String	String version of discount
        */
        private String discount;
        /*
        min_amount	Number	Minimum amount (in dollor value) needed to order to receive coupon discount
        */
        private double min_amount;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getLabel_l1() {
            return label_l1;
        }

        public String getLabel_l2() {
            return label_l2;
        }

        public String getClaim_expiry_time() {
            return claim_expiry_time;
        }

        public String getExpiry_type() {
            return expiry_type;
        }

        public String getExpiry_time() {
            return expiry_time;
        }

        public String getImage() {
            return image;
        }

        public List<String> getSites() {
            return sites;
        }

        public CouponLocation getGeolocation() {
            return geolocation;
        }

        public int getOrder_id() {
            return order_id;
        }

        public List<Integer> getProductIds() {
            return product_ids;
        }

        public double getDiscount_num() {
            return discount_num;
        }

        public String getDiscount() {
            return discount;
        }

        public double getMin_amount() {
            return min_amount;
        }
        public void setMin_amount(double min_amount) {
            this.min_amount = min_amount;
        }
        /**
         * Parses the "dd MMM yyyy HH:mm" form, for example "01 Mar 2019 13:20". Locale.US keeps
         * English month names whatever the device language. On a bad string it logs and returns
         * null. A null input is not caught here.
         */
        public static Date parseDate(String s) {
            try {
                return new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.US).parse(s);
            } catch (ParseException e) {
                Timber.w(e, e.getMessage());
                return null;
            }
        }
    }

    public static class Data {
        private List<Coupon> coupons;

        public List<Coupon> getCoupons() {
            return coupons;
        }

        /**
         * Converts every coupon synchronously by blocking until the list is built. A null coupon
         * list makes fromIterable throw.
         */
        public List<RealmCoupon> getRealmCoupons() {
            return Observable.fromIterable(getCoupons()).map(RealmCoupon::newItem).toList().blockingGet();
        }
    }
}
