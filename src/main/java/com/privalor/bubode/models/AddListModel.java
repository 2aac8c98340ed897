/*
 * Gson-mapped reply with an error flag and a list of items, each holding an id and a type. A
 * missing error key leaves it false and a missing data key makes getData return null.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddListModel {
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
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("type")
        private String type;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }
}
