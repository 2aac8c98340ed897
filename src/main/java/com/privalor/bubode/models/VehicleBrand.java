/*
 * Vehicle brand list reply in which each entry pairs an id with a brand name. The id is a boxed
 * Integer, so an entry without it gives null rather than 0.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VehicleBrand {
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
        @SerializedName("brand")
        private String brand;

        public Integer getId() {
            return id;
        }

        public String getBrand() {
            return brand;
        }
    }
}
