/*
 * Request body registering a device for push messages: device type, refresh token, device id and
 * token are each set by the caller and sent under snake_case keys. Any field left unset stays
 * null.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushRequestModel {
    @Expose
    @SerializedName("device_type")
    private String device_type;
    @Expose
    @SerializedName("refresh_token")
    private String refresh_token;
    @Expose
    @SerializedName("device_id")
    private String device_id;
    @Expose
    @SerializedName("token")
    private String token;

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
