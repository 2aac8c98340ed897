/*
 * Gson-mapped list of tickets, each with an integer id plus message and status strings. Unlike
 * CommonSuccessModel it declares no error field, so a reply's error key is not read into it;
 * missing keys leave id at 0 and the strings null.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllTicketsSuccessModel {
    @Expose
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("message")
        private String message;
        @Expose
        @SerializedName("status")
        private String status;

        public int getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }

        public String getStatus() {
            return status;
        }
    }
}
