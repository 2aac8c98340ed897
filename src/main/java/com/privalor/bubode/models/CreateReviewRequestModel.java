/*
 * Request body pairing a float rating with the integer business_id it applies to; if unset, these
 * primitives are serialized as 0 rather than left out.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateReviewRequestModel {
    @Expose
    @SerializedName("rating")
    private float rating;
    @Expose
    @SerializedName("business_id")
    private int business_id;

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setBusiness_id(int business_id) {
        this.business_id = business_id;
    }
}
