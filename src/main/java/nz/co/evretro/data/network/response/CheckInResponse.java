package nz.co.evretro.data.network.response;

import nz.co.evretro.data.realm.order.RealmOrder;

/**
 * Check-in reply carrying only an order status number.
 */
public class CheckInResponse extends ApiResponse {

    private Data data;
    public Data getData() {
        return data;
    }

    // An order status of PAYMENT_INVALID_NCR_ORDER counts as success regardless of the success flag
    @Override
    public boolean isSuccess() {
        // Falls back to the success flag when the reply has no data object.
        return getData() != null
                && getData().getOrder_status() == RealmOrder.Status.PAYMENT_INVALID_NCR_ORDER.getId()
                ? true : super.isSuccess();
    }

    public static class Data {
        private int order_status;
        public int getOrder_status() {
            return order_status;
        }
    }
}
