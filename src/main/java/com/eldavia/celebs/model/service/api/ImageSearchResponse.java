package com.eldavia.celebs.model.service.api;

import java.util.List;

/**
 * Search response body: {"items":[{"link":"..."}]}. Filled by Gson; items is missing when nothing
 * was found.
 */
public final class ImageSearchResponse {

    private final List<Item> items;

    public ImageSearchResponse(List<Item> items) {
        this.items = items;
    }

    /**
     * This is null, not an empty list, when the response had no items field, so check it before
     * iterating.
     */
    public final List<Item> getItems() {
        return this.items;
    }

    public static final class Item {

        private final String link;

        public Item(String link) {
            this.link = link;
        }

        public final String getLink() {
            return this.link;
        }
    }
}
