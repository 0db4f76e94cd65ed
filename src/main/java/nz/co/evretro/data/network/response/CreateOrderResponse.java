/*
 * Reply to order creation that pairs the created order with its site, reusing the Order and Site
 * types from the list replies.
 */
package nz.co.evretro.data.network.response;

public class CreateOrderResponse extends ApiResponse {

    private Data data;

    public Data getData() {
        return data;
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
