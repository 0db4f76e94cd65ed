/*
 * Payment history reply: Data holds a list of PaymentLogs entries, each with card type, last four
 * digits, a message and a payment time.
 */
package nz.co.evretro.data.network.response;

import java.util.List;

public class PaymentLogsResponse extends ApiResponse {
    private Data data;
    public Data getData() {
        return data;
    }
    public static class Data {
        private List<PaymentLogs> payment_logs;
        public List<PaymentLogs> getPayment_logs() {
            return payment_logs;
        }

    }
    public static class PaymentLogs {
        /*
        {
        "id": 1,
        "card_type": "Visa",
        "payment_datetime": "03 Jul 2017 20:35",
        "message": "Order is paid. Confirmation #12345",
        "card_last4_number": "1234"
         */
        private int id;
        private String card_type;
        /**
         * Kept as text; CouponsResponse.Coupon.parseDate uses this same pattern, but no parser is
         * defined in this class.
         */
        private String payment_datetime; // "dd MMM yyyy HH:mm"
        private String message;
        /**
         * Held as a String, so leading zeros such as "0123" survive.
         */
        private String card_last4_number;

        public int getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getCard_last4_number() {
            return card_last4_number;
        }

        public String getCard_type() {
            return card_type;
        }

        public String getPayment_datetime() {
            return payment_datetime;
        }
    }
}
