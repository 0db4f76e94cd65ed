/*
 * Reply shape for text pages, read through Lombok getters. data wraps a list of Text, each holding
 * a title, a link and an HTML body.
 */
package nz.co.evretro.data.network.response;

import java.util.List;

import lombok.Getter;

/**
 * Reply for a page of text (terms, FAQ, contact); only the first text of the list is shown.
 */
public class TextsResponse extends ApiResponse {

    @Getter
    private Data data;

    public static class Data {
        @Getter
        private List<Text> texts;
    }

    /**
     * A text is shown from its link when that is not empty, otherwise from its HTML body.
     */
    public static class Text {
        @Getter
        private String title;
        @Getter
        private String link;
        @Getter
        private String text;
    }
}
