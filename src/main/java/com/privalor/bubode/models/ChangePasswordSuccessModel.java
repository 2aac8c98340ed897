/*
 * Adds a data field to CommonSuccessModel, read as a plain string rather than an object.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordSuccessModel extends CommonSuccessModel {
    @Expose
    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
