/*
 * Models the saved-favourites reply. Data holds a list of Favorite entries, each with a
 * main-product summary and an OrderDetail of order lines and combos, and each line carries its
 * chosen options. isEmpty checks the favourites list, and getRealmFavourites maps each entry
 * through RealmFavourite.newItem. Combos reuse OrdersResponse.ComboItem, so favourites and orders
 * share that shape.
 */
package nz.co.evretro.data.network.response;

import io.reactivex.Observable;

import java.util.List;

import nz.co.evretro.data.realm.favourite.RealmFavourite;
import nz.co.evretro.util.ListUtils;

public class FavouritesResponse extends ApiResponse {
    private Data data;

    public Data getData() {
        return data;
    }
    /**
     * Reads through data, so data must be present; the list check itself is done by ListUtils.
     */
    @Override
    public boolean isEmpty() {
        return ListUtils.isEmpty(data.getFavorites());
    }
    public static class Data {
        private List<Favorite> favorites;

        public List<Favorite> getFavorites() {
            return favorites;
        }

        /**
         * Runs the mapping on the caller's thread and blocks until it is done, keeping list order.
         * RxJava's fromIterable rejects a null list, so favorites must be set.
         */
        public List<RealmFavourite> getRealmFavourites() {
            return Observable.fromIterable(getFavorites()).map(RealmFavourite::newItem).toList().blockingGet();
        }
    }
    /**
     * A saved order: menu and site are plain ids, and order_details holds its lines and combos.
     */
    public static class Favorite {
        /**
         "menu": 4,
         "order_details": { ... },
         "name": "My Favourite Order",
         "main_product": { "id": 1287, "image": "path on remote server", "name": "BK Stacker Whopper Meal Deal" },
         "id": 5,
         "site": 2,
         "price": "$30.50",
         "price_num": 30.50
         */
        private int id;
        /**
         * A numeric site id, not a site object as in the order types.
         */
        private int site;
        private String name;
        private OrderDetail order_details;
        private MainProduct main_product;
        /**
         * price is display text such as "$30.50", while price_num is the numeric form for
         * arithmetic; the two are not cross-checked here.
         */
        private String price;
        private int menu;
        private double price_num;
        /**
         * Absent from the sample; getValid returns the raw int with no mapping to a boolean.
         */
        private int valid;

        public int getId() {
            return id;
        }

        public int getSite() {
            return site;
        }

        public int getMenu() {
            return menu;
        }

        public String getName() {
            return name;
        }

        public OrderDetail getOrder_details() {
            return order_details;
        }

        public MainProduct getMain_product() {
            return main_product;
        }

        public String getPrice() {
            return price;
        }

        public double getPrice_num() {
            return price_num;
        }

        public int getValid() {
            return valid;
        }
    }
    /**
     * Short summary of the favourite's main product: id, name and image path.
     */
    public static class MainProduct {
        private int id;
        private String image;
        private String name;
        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

    }
    public static class OrderDetail {
        private List<OrderLine> order_lines;
        /**
         * Uses the order reply's ComboItem type, not a type of its own.
         */
        private List<OrdersResponse.ComboItem> order_combos;

        public List<OrderLine> getOrder_lines() {
            return order_lines;
        }

        public List<OrdersResponse.ComboItem> getOrder_combos() {
            return order_combos;
        }
    }
    public static class OrderLine {
        /*
        {
                    "component_id": 0,
                    "name": "BK Stacker Whopper",
                    "quantity": 2,
                    "special_instructions": "",
                    "line_id": 0,
                    "ncr_id": 100,
                    "sale_ncr_id": 208,
                    "sale_id": 2,
                    "options": [{
                        "action": "sub_1",
                        "id": 0,
                        "quantity": 1, 
                        "group_name": "Size",
                        "name": "Medium"
                        },{
                        "action": "added_2",
                        "id": 1,
                        "quantity": 1, 
                        "group_name": "Select a cheese (FREE)",
                        "name": "Cheese slice"
                    }]
                },
         */
        private int component_id;
        private String name;
        private int quantity;
        private String special_instructions;
        /**
         * line_id and line are separate fields with separate getters; neither is derived from the
         * other.
         */
        private int line_id;
        private int ncr_id;
        private int sale_ncr_id;
        private int sale_id;
        private int line;
        private List<Option> options;

        public int getNcr_id() {
            return ncr_id;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getName() {
            return name;
        }

        public int getLine_id() {
            return line_id;
        }

        public int getLine() {
            return line;
        }

        public int getComponent_id() {
            return component_id;
        }

        public int getSale_ncr_id() {
            return sale_ncr_id;
        }

        public int getSale_id() {
            return sale_id;
        }

        public String getSpecial_instructions() {
            return special_instructions;
        }

        public List<Option> getOptions() {
            return options;
        }
    }

    /**
     * One chosen option inside an order line. action is kept as the raw string, such as "sub_1" or
     * "added_2", and is not parsed here.
     */
    public static class Option {
        /*
        "action": "sub_1",
        "id": 0,
        "quantity": 1,
        "group_name": "Size",
        "name": "Medium"
        */
        private String action;
        private int id;
        private int quantity;
        private String group_name;
        private String name;
        /**
         * group_id and single_price are absent from the sample and are returned as stored.
         */
        private int group_id;
        private double single_price;

        public String getAction() {
            return action;
        }

        public int getId() {return id;}

        public int getQuantity() {
            return quantity;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getName() {
            return name;
        }

        public int getGroup_id() {
            return group_id;
        }
        public double getSingle_price() {
            return single_price;
        }
    }
}
