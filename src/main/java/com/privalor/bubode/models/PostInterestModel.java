/*
 * Request body sending the chosen interests as a list of strings under user_interests; the caller
 * supplies the whole list through the setter.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostInterestModel {
    @Expose
    @SerializedName("user_interests")
    private List<String> user_interests;

    public void setUser_interests(List<String> user_interests) {
        this.user_interests = user_interests;
    }
}
