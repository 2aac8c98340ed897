/*
 * Adds to CommonSuccessModel's error and message a data object with the booking's integer id and
 * its booking_time string, kept exactly as sent.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingSuccessModel extends CommonSuccessModel {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("booking_time")
        private String booking_time;

        public int getId() {
            return id;
        }

        public String getBooking_time() {
            return booking_time;
        }
    }
}
