/*
 * Request body that nests the search text one level deeper, as searchParams.searchText. The caller
 * builds a SearchParams, sets its text and passes it to setSearchParams; until then searchParams
 * is null.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchRequestModel {
    @Expose
    @SerializedName("searchParams")
    private SearchParams searchParams;

    public SearchParams getSearchParams() {
        return searchParams;
    }

    public void setSearchParams(SearchParams searchParams) {
        this.searchParams = searchParams;
    }

    public static class SearchParams {
        @Expose
        @SerializedName("searchText")
        private String searchText;

        public String getSearchText() {
            return searchText;
        }

        public void setSearchText(String searchText) {
            this.searchText = searchText;
        }
    }
}
