/*
 * Promotions reply: an error flag and a list of media items, each with a file type and a mobile
 * URL. The items are Parcelable so they can travel in Intents or Bundles, and the URL can be
 * replaced after parsing.
 */
package com.privalor.bubode.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionSuccessModel {
    @Expose
    @SerializedName("error")
    private boolean error;
    @Expose
    @SerializedName("data")
    private List<Data> data;

    public boolean isError() {
        return error;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Parcelable {
        @Expose
        @SerializedName("file_type")
        private String file_type;
        @Expose
        @SerializedName("file_url_mobile")
        private String file_url_mobile;

        /**
         * Reads the two strings in the same order writeToParcel writes them; changing either order
         * alone swaps the type and the URL.
         */
        protected Data(Parcel in) {
            file_type = in.readString();
            file_url_mobile = in.readString();
        }

        /**
         * CREATOR is the static field Android looks up to rebuild Data from a Parcel, and newArray
         * sizes arrays of it.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public String getFile_type() {
            return file_type;
        }

        public String getFile_url_mobile() {
            return file_url_mobile;
        }

        public void setFile_url_mobile(String file_url_mobile) {
            this.file_url_mobile = file_url_mobile;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(file_type);
            dest.writeString(file_url_mobile);
        }
    }
}
