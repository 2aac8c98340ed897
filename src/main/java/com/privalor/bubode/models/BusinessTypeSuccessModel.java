/*
 * Gson-mapped list of business types next to a top-level error flag. Each type has an id, a name,
 * an image string, a services string and a list of specializations. The class declares error
 * itself rather than extending CommonSuccessModel, so no message is read.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BusinessTypeSuccessModel {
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

    public static class Data {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("business_name")
        private String business_name;
        @Expose
        @SerializedName("image")
        private String image;
        /**
         * services arrives as one string, and nothing here splits it.
         */
        @Expose
        @SerializedName("services")
        private String services;
        /**
         * Uses a plural key and a list type, unlike the single business_type_specialization object
         * in search results; a missing key leaves the list null, not empty.
         */
        @Expose
        @SerializedName("business_type_specializations")
        private List<Business_type_specializations> business_type_specializations;

        public int getId() {
            return id;
        }

        public String getBusiness_name() {
            return business_name;
        }

        public String getImage() {
            return image;
        }

        public String getServices() {
            return services;
        }

        public List<Business_type_specializations> getBusiness_type_specializations() {
            return business_type_specializations;
        }
    }

    public static class Business_type_specializations {
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("image")
        private String image;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
