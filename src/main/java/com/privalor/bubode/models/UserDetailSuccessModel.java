/*
 * User-detail reply extending CommonSuccessModel with a data object carrying name, email, phone
 * number, profile image URL, extra and bubode_code. All six values are strings filled by Gson and
 * exposed through getters only.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetailSuccessModel extends CommonSuccessModel {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Each key the server omits reads back as null from its getter, because nothing here supplies
     * defaults.
     */
    public static class Data {
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("phone_number")
        private String phone_number;
        @Expose
        @SerializedName("profile_image_mobile_url")
        private String profile_image_mobile_url;
        @Expose
        @SerializedName("extra")
        private String extra;
        @Expose
        @SerializedName("bubode_code")
        private String bubode_code;

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getProfile_image_mobile_url() {
            return profile_image_mobile_url;
        }

        public String getExtra() {
            return extra;
        }

        public String getBubode_code() {
            return bubode_code;
        }
    }
}
