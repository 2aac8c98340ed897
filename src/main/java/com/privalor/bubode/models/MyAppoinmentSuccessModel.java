/*
 * Reply listing the user's appointments: an error flag and a list of booking records, each with
 * its own nested business summary. Gson fills every field from the JSON, and the classes offer
 * getters only, so the objects are read-only once parsed. Field names keep the server's snake_case
 * keys.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyAppoinmentSuccessModel {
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

    /**
     * id, business_id, booking_token, booking_cost and quantity are primitive ints, so a key
     * missing from the reply reads back as 0 rather than null, and a value with a fractional part,
     * such as 12.5, fails parsing into int.
     */
    public static class Data {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("business_id")
        private int business_id;
        /**
         * Null when the reply has no business object, so read this before reaching into its
         * fields.
         */
        @Expose
        @SerializedName("business")
        private Business business;
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("booking_token")
        private int booking_token;
        @Expose
        @SerializedName("payment_state")
        private String payment_state;
        @Expose
        @SerializedName("booking_cost")
        private int booking_cost;
        @Expose
        @SerializedName("quantity")
        private int quantity;
        @Expose
        @SerializedName("comment")
        private String comment;
        @Expose
        @SerializedName("cancel_comment")
        private String cancel_comment;
        /**
         * Kept as the raw string from the reply; no date parsing happens here.
         */
        @Expose
        @SerializedName("booking_time")
        private String booking_time;

        public int getId() {
            return id;
        }

        public int getBusiness_id() {
            return business_id;
        }

        public Business getBusiness() {
            return business;
        }

        public String getStatus() {
            return status;
        }

        public int getBooking_token() {
            return booking_token;
        }

        public String getPayment_state() {
            return payment_state;
        }

        public int getBooking_cost() {
            return booking_cost;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getComment() {
            return comment;
        }

        public String getCancel_comment() {
            return cancel_comment;
        }

        public String getBooking_time() {
            return booking_time;
        }
    }

    /**
     * Business summary nested in each booking, carrying display name, specialisation name and
     * image URL as strings that are null when absent.
     */
    public static class Business {
        @Expose
        @SerializedName("business_name")
        private String business_name;
        @Expose
        @SerializedName("business_specialization_name")
        private String business_specialization_name;
        @Expose
        @SerializedName("profile_image_url")
        private String profile_image_url;

        public String getBusiness_name() {
            return business_name;
        }

        public String getBusiness_specialization_name() {
            return business_specialization_name;
        }

        public String getProfile_image_url() {
            return profile_image_url;
        }
    }
}
