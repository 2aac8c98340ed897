/*
 * Profile-update reply extending CommonSuccessModel with a data object that returns the stored
 * profile image URL, phone number, email and extra field.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileEditSuccessModel extends CommonSuccessModel {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * All four values are strings read only from the JSON, and any key the server leaves out comes
     * back as null from its getter.
     */
    public static class Data {
        @Expose
        @SerializedName("profile_image_mobile_url")
        private String profile_image_mobile_url;
        @Expose
        @SerializedName("phone_number")
        private String phone_number;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("extra")
        private String extra;

        public String getProfile_image_mobile_url() {
            return profile_image_mobile_url;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getEmail() {
            return email;
        }

        public String getExtra() {
            return extra;
        }
    }
}
