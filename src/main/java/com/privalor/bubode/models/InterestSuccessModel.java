/*
 * Reply holding an error flag and a list of interest names as plain strings, both read through
 * getters after Gson fills them.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InterestSuccessModel {
    @Expose
    @SerializedName("error")
    private boolean error;
    @Expose
    @SerializedName("data")
    private ArrayList<String> data;

    public boolean isError() {
        return error;
    }

    public ArrayList<String> getData() {
        return data;
    }
}
