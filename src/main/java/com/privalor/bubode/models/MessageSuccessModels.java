/*
 * Reply for a comment thread: an error flag and a data object whose list holds each comment's text
 * and the type of user who wrote it.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageSuccessModels {
    @Expose
    @SerializedName("error")
    private boolean error;
    @Expose
    @SerializedName("data")
    private Data data;

    public boolean isError() {
        return error;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("comments")
        private List<Comments> comments;

        public List<Comments> getComments() {
            return comments;
        }
    }

    public static class Comments {
        @Expose
        @SerializedName("comment")
        private String comment;
        @Expose
        @SerializedName("user")
        private User user;
        /**
         * Declared transient, so Gson neither reads nor writes it; it starts at 0 and only
         * setType_item changes it, which lets code tag each comment locally after parsing.
         */
        private transient int type_item;

        public String getComment() {
            return comment;
        }

        public User getUser() {
            return user;
        }

        public int getType_item() {
            return type_item;
        }

        public void setType_item(int type_item) {
            this.type_item = type_item;
        }
    }

    /**
     * Only the user's type is mapped, and Gson ignores any other keys the reply sends under user.
     */
    public static class User {
        @Expose
        @SerializedName("type")
        private String type;

        public String getType() {
            return type;
        }
    }
}
