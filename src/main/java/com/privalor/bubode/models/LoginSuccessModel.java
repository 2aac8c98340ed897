/*
 * Login reply that extends CommonSuccessModel with a data object carrying the session token and
 * the user's id, type, name and email.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginSuccessModel extends CommonSuccessModel {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Every field is filled only from the JSON and there are no setters; a missing id reads as 0
     * and a missing string as null.
     */
    public static class Data {
        @Expose
        @SerializedName("token")
        private String token;
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("email")
        private String email;

        public String getToken() {
            return token;
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }
    }
}
