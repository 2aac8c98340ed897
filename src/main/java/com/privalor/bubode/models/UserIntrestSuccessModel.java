/*
 * Reply listing the user's saved interests as objects that each hold one interest string; unlike
 * InterestSuccessModel it has no error flag.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserIntrestSuccessModel {
    @Expose
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("interest")
        private String interest;

        public String getInterest() {
            return interest;
        }
    }
}
