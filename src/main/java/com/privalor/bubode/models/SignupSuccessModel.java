/*
 * Signup reply with its own error flag and message, plus a data object holding the new token, user
 * id and name.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignupSuccessModel {
    @Expose
    @SerializedName("error")
    private Boolean error;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private Data data;

    /**
     * error is a boxed Boolean, so a reply without that key returns null here rather than false.
     */
    public Boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Data has no setters, and id falls back to 0 when the key is absent.
     */
    public static class Data {
        @Expose
        @SerializedName("token")
        private String token;
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("name")
        private String name;

        public String getToken() {
            return token;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
