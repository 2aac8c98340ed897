/*
 * Gson-mapped reply with an error flag and a list of districts, each a name string paired with an
 * integer district_id. Like AddListModel, it declares error itself instead of extending
 * CommonSuccessModel, so it has no message.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DIstrictSuccessModel {
    @Expose
    @SerializedName("error")
    private boolean error;
    @Expose
    @SerializedName("data")
    private List<Data> data;

    public boolean isError() {
        return error;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("district")
        private String district;
        @Expose
        @SerializedName("district_id")
        private int district_id;

        public String getDistrict() {
            return district;
        }

        public int getDistrict_id() {
            return district_id;
        }
    }
}
