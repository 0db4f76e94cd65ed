/*
 * Models order replies. Data holds a page value and a list of Order entries, each with its site,
 * order types, payment method, items with options, and combo items. isEmpty checks the orders
 * list, and getRealmOrders maps each Order through RealmOrder.newItem. The single-order,
 * create-order and favourites replies reuse the Order and ComboItem shapes defined here.
 */
package nz.co.evretro.data.network.response;

import io.reactivex.Observable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nz.co.evretro.data.realm.order.RealmOrder;

import timber.log.Timber;

/**
 *
 {
 "data": {
 "page": "number",
 "orders": [
 {
 "status_num": 0,
 "site": { see site object below },
 "expected_time": "17:35",
 "total_amount": "$35.00",
 "status": "Placed",
 "id": 1,
 "items_count": 2
 }
 ]
 }
 }
 */
public class OrdersResponse extends ApiResponse{

    private Data data;
    public Data getData() {
        return data;
    }
    /**
     * Calls isEmpty on the list directly, so data and its orders must be present; an empty list
     * answers true.
     */
    @Override
    public boolean isEmpty() {
        return data.getOrders().isEmpty();
    }
    public static class Data {
        /**
         * A String here, matching the quoted value in the sample, while the notifications reply
         * keeps its page as an int.
         */
        private String page;
        private List<Order> orders;

        public String getPage() {
            return page;
        }

        public List<Order> getOrders() {
            return orders;
        }

        /**
         * Converts on the calling thread and blocks until every order is mapped, keeping list
         * order. RxJava's fromIterable does not accept a null list.
         */
        public List<RealmOrder> getRealmOrders() {
            return Observable.fromIterable(getOrders()).map(RealmOrder::newItem).toList().blockingGet();
        }
    }

    public static class Order {

        /**
         *         "type": {see OrderType from Menu Service},
         "id": 12,
         "site": { site },
         "status_num": 1, (< 100 are ACTIVE, others are IN ACTIVE)
         "expected_time": "12:35",
         "status": "Accepted",
         "total_amount": "$20.00", # String, not item.totalprice
         "items_count": 2
         */

        private int id;

        /**
         * A second numeric id kept alongside id; nothing here links the two.
         */
        private int ncr_id;

        private SitesResponse.Site site;

        private int items_count;

        private String status;

        /**
         * type is the single chosen order type, while order_types is a list of them.
         */
        private OrderType type;

        private List<OrderType> order_types;

        private int status_num;

        private String expected_time;

        /**
         * Each money amount comes as a display string and a numeric _num form. The getters return
         * both as received and never compute one from the other.
         */
        private String total_amount;

        private double total_amount_num;

        private String subtotal_amount;

        private double subtotal_amount_num;

        private double discount_num;

        private String discount;

        /**
         * Kept as a String, so table labels pass through unchanged.
         */
        private String table_number;

        private int menu_id;

        /**
         * Shares PaymentMethodResponse.Method, so its default marker is the int form.
         */
        private PaymentMethodResponse.Method payment_method;

        private List<Item> items;

        private List<ComboItem> combo_items;


        public int getId() {
            return id;
        }

        public int getNcr_id() {
            return ncr_id;
        }

        public String getExpected_time() {
            return expected_time;
        }

        public SitesResponse.Site getSite() { return site; }

        public int getItems_count() {
            return items_count;
        }

        public String getStatus() {
            return status;
        }

        public int getStatus_num() {
            return status_num;
        }

        public OrderType getType() {
            return type;
        }

        public List<OrderType> getOrder_types() {
            return order_types;
        }

        public String getSubtotal_amount() {
            return subtotal_amount;
        }

        public double getSubtotal_amount_num() {
            return subtotal_amount_num;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public double getTotal_amount_num() {
            return total_amount_num;
        }

        public String getTable_number() {
            return table_number;
        }

        public int getMenu_id() {
            return menu_id;
        }

        public PaymentMethodResponse.Method getPayment_method() {
            return payment_method;
        }

        public List<ComboItem> getCombo_items() {
            return combo_items;
        }

        public double getDiscount_num() {
            return discount_num;
        }

        public String getDiscount() {
            return discount;
        }

        public List<Item> getItems() {
            return items;
        }
        /**
         * Parses "dd-MM-yyyy HH:mm" with a new formatter on each call, in the default time zone.
         * "03-07-2017 20:35" gives 3 July 2017 20:35. A string holding only a time, such as
         * "12:35", does not match, so it logs a warning and yields null.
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
    /**
     * One order-type choice: type and label are separate strings and distance is a double, none of
     * them checked here.
     */
    public static class OrderType {
        private double distance;

        private String label;

        private String type;

        public String getType() {
            return type;
        }

        public String getLabel() {
            return label;
        }

        public double getDistance() {
            return distance;
        }
    }
    public static class ComboItem {
        /*
        "product_name": "BK Stacker Whopper Combo",
        "lines": [3352, 3354],
        "level_name": "Regular",
        "level": 1,
        "product_id": 2581,
        "level_price": 80,
        "promo_id": 3,
        "price_num": 16
         */

        private String product_name;
        /**
         * A list of integer ids, as in the sample; nothing here resolves them to items.
         */
        private List<Integer> lines;
        private String level_name;
        private int level;
        private int product_id;
        /**
         * level_price and price_num are separate numbers, and they differ in the sample (80 and
         * 16); neither is derived from the other here.
         */
        private double level_price;
        private int promo_id;
        private double price_num;

        public int getLevel() {
            return level;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getProduct_name() {
            return product_name;
        }

        public int getPromo_id() {
            return promo_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public double getPrice_num() {
            return price_num;
        }

        public double getLevel_price() {
            return level_price;
        }

        public List<Integer> getLines() {
            return lines;
        }
    }

    /**
     * One placed order line. quantity, single_price, total_price and discount_price are all stored
     * as sent, and no total is recomputed here.
     */
    public static class Item {
        private int id;

        private int ncr_id;

        private int sale_ncr_id;

        private int sale_id;

        private int line_item_number;

        private String name;

        private String image;

        private int quantity;

        private double single_price;

        private double total_price;

        private double discount_price;

        private List<Option> options;

        public int getId() {
            return id;
        }

        public int getNcr_id() {
            return ncr_id;
        }

        public int getSale_ncr_id() {
            return sale_ncr_id;
        }

        public int getSale_id() {
            return sale_id;
        }

        public int getLine_item_number() {
            return line_item_number;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getQuantity() {
            return quantity;
        }

        public double getSingle_price() {
            return single_price;
        }

        public double getTotal_price() {
            return total_price;
        }

        public double getDiscount_price() {
            return discount_price;
        }

        public List<Option> getOptions() {
            return options;
        }
    }

    /**
     * An option on an item. Unlike the favourites Option, it also has total_price and
     * default_action, and its id is the only one in this package with a setter.
     */
    public static class Option {
        private int id;

        private String name;

        private int group_id;

        private String group_name;

        private int quantity;

        private double single_price;

        private double total_price;

        /**
         * action and default_action are kept as raw strings and never compared here.
         */
        private String action;

        private String default_action;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public int getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public int getQuantity() {
            return quantity;
        }

        public double getSingle_price() {
            return single_price;
        }

        public double getTotal_price() {
            return total_price;
        }

        public String getAction() {
            return action;
        }

        public String getDefault_action() {
            return default_action;
        }
    }
}
