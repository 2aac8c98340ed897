/*
 * Holds one booking request's time, business id and quantity, which Gson maps to the snake_case
 * JSON keys named in @SerializedName.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingRequestModel {

    @Expose
    @SerializedName("booking_time")
    private String booking_time;
    @Expose
    @SerializedName("business_id")
    private int business_id;
    @Expose
    @SerializedName("quantity")
    private int quantity;

    public String getBooking_time() {
        return booking_time;
    }

    public void setBooking_time(String booking_time) {
        this.booking_time = booking_time;
    }

    public int getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
