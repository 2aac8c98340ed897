package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushSuccessModel {
    @Expose
    @SerializedName("error")
    private boolean error;

    public boolean isError() {
        return error;
    }
}
