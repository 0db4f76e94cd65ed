/*
 * Decodes a product-list reply into flat Product entries. Unlike ProductResponse.Product, these
 * carry only summary fields, with no options, components or levels, and no Realm conversion.
 */
package nz.co.evretro.data.network.response;

import java.util.List;

import lombok.Getter;

public class ProductsResponse extends ApiResponse {
    @Getter
    private Data data;

    public static class Data {
        @Getter
        private List<Product> products;
    }

    public static class Product {
        @Getter
        private int id;
        @Getter
        private int ncr_id;
        @Getter
        private String name;
        @Getter
        private String image;
        @Getter
        private String description;
        @Getter
        private int is_combo;
        @Getter
        private String price;
        @Getter
        private float price_num;
    }
}
