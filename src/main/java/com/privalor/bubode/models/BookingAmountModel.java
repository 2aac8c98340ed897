/*
 * Extends CommonSuccessModel with a single data object holding a float amount, its currency string
 * and an id. Here id is a string, while BookingSuccessModel reads its id as an int.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BookingAmountModel extends CommonSuccessModel {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("amount")
        private float amount;
        @Expose
        @SerializedName("currency")
        private String currency;
        @Expose
        @SerializedName("id")
        private String id;

        public float getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getId() {
            return id;
        }
    }
}
