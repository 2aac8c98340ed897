/*
 * Request body carrying one search text at the top level of the JSON, under searchText.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchBusinessRequestModel {
    @Expose
    @SerializedName("searchText")
    private String searchText;

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
