/*
 * Describes a business search as a nested location, whose longitude travels under the key
 * longtitude, plus a business type id, for Gson to serialize.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessSearchRequestModel {

    @Expose
    @SerializedName("location")
    private Location location;
    @Expose
    @SerializedName("businessTypeId")
    private int businessTypeId;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public int getBusinessTypeId() {
        return businessTypeId;
    }

    public void setBusinessTypeId(int businessTypeId) {
        this.businessTypeId = businessTypeId;
    }

    /**
     * Fields are boxed Double so an unset coordinate stays null, but the getters return primitive
     * double, so calling one before its setter throws NullPointerException on unboxing.
     */
    public static class Location{
        @Expose
        @SerializedName("latitude")
        private Double latitude;
        @Expose
        @SerializedName("longtitude")
        private Double longtitude;

        public double getLongtitude() {
            return longtitude;
        }

        public void setLongtitude(Double longtitude) {
            this.longtitude = longtitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }
    }
}
