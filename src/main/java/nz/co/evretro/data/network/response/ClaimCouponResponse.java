/*
 * Reply to a coupon claim: data holds the coupon expiry text and the product ids, as in the sample
 * above.
 */
package nz.co.evretro.data.network.response;

import java.util.List;

public class ClaimCouponResponse extends ApiResponse {

    /**
     * {
    "error": {},
    "success": true,
    "data": {
    "coupon_expiry": "17 May 2019 10:26",
    "products": [2572]
    }
    }
     */

    private Data data;

    /**
     * setup fills the flag and error first. Then data gets a fixed expiry in the sample's "dd MMM
     * yyyy HH:mm" shape, while products is left unassigned and stays null.
     */
    public static ClaimCouponResponse dummy(boolean success) {
        ClaimCouponResponse response = new ClaimCouponResponse();
        setup(response, success);
        response.data = new Data();
        response.data.coupon_expiry = "01 Mar 2019 13:20";
        return response;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String coupon_expiry;
        private List<Integer> products;

        public String getCoupon_expiry() {
            return coupon_expiry;
        }

        public List<Integer> getProducts() {
            return products;
        }
    }
}
