package com.galrevik.hindirecipes.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the parsed JSON; the top-level key "Categories" holds the category array.
 */
public class JsonModel {
    @SerializedName("Categories")
    private List<Categories> items;

    /**
     * Null if the key is absent from the JSON.
     */
    public List<Categories> getItems() {
        return items;
    }

}
