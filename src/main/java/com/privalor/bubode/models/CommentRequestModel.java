/*
 * Request body with one comment string; if it is never set it stays null and Gson omits it by
 * default.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentRequestModel {
    @Expose
    @SerializedName("comment")
    private String comment;

    public void setComment(String comment) {
        this.comment = comment;
    }
}
