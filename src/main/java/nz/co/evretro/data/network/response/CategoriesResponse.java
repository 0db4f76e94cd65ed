/*
 * Carries a list of categories from the reply's data object. Each Category exposes its id, name,
 * image, sequence and menu_id exactly as received, with no sorting or checks.
 */
package nz.co.evretro.data.network.response;

import java.util.List;

public class CategoriesResponse extends ApiResponse {
    private Data data;
    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Category> categories;
        public List<Category> getCategories() {
            return categories;
        }
    }

    public static class Category {
        private int id;
        private String name;
        private String image;
        /**
         * Returned as received; nothing in this class orders the list by it.
         */
        private int sequence;
        private int menu_id;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getSequence() {
            return sequence;
        }

        public int getMenu_id() {
            return menu_id;
        }
    }
}
