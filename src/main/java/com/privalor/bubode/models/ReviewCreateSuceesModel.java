package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewCreateSuceesModel {
    @Expose
    @SerializedName("error")
    private boolean error;

    public boolean isError() {
        return error;
    }
}
