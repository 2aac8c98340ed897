/*
 * Signup request body with seven string fields, from phone number to extra, each set through its
 * own setter before Gson writes it. dob and otp are plain strings, so their format is whatever the
 * caller passes, and unset fields stay null.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignupModel {
    @Expose
    @SerializedName("phone_number")
    private String phone_number;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("otp")
    private String otp;
    @Expose
    @SerializedName("extra")
    private String extra;

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
