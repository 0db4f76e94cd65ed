/*
 * Single-order reply: Data pairs the order with its site, and getRealmOrder converts that order
 * through RealmOrder.newItem.
 */
package nz.co.evretro.data.network.response;

import nz.co.evretro.data.realm.order.RealmOrder;

public class OrderResponse extends ApiResponse {

    private Data data;
    public Data getData() {
        return data;
    }

    /**
     * Calls getData() with no null check, so data must be present before this is called.
     */
    public RealmOrder getRealmOrder() {
        return RealmOrder.newItem(getData().getOrder());
    }

    public static class Data {
        private SitesResponse.Site site;
        private OrdersResponse.Order order;
        public OrdersResponse.Order getOrder() {
            return order;
        }

        public SitesResponse.Site getSite() {
            return site;
        }
    }
}
