/*
 * Vehicle model list reply in which each entry pairs an id with a model name. The id is a boxed
 * Integer, so an entry without it gives null rather than 0.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleModel {
    @Expose
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("model")
        private String model;

        public Integer getId() {
            return id;
        }

        public String getModel() {
            return model;
        }
    }
}
