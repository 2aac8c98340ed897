/*
 * Write-only request body: the three setters fill email, newPassword and oldPassword, which Gson
 * writes under those keys. A field that is never set stays null, and Gson leaves null fields out
 * by default.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequestModel {
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("newPassword")
    private String newPassword;
    @Expose
    @SerializedName("oldPassword")
    private String oldPassword;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}
