/*
 * Request body for finishing a password reset: the code the user received and the new password,
 * set separately and sent under reset_code and new_password.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpVerifyRequestModel {
    @Expose
    @SerializedName("reset_code")
    private String reset_code;
    @Expose
    @SerializedName("new_password")
    private String new_password;

    public void setReset_code(String reset_code) {
        this.reset_code = reset_code;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }
}
