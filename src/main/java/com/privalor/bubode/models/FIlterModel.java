/*
 * Request body for filtering businesses: a specialisation id plus an optional nested location,
 * filled through setters and serialised by Gson under the keys shown.
 */
package com.privalor.bubode.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FIlterModel {
    @Expose
    @SerializedName("businessTypeSpecialisationId")
    private int businessTypeSpecialisationId;
    @Expose
    @SerializedName("location")
    private Location location;

    public void setBusinessTypeSpecialisationId(int businessTypeSpecialisationId) {
        this.businessTypeSpecialisationId = businessTypeSpecialisationId;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Latitude and the key spelled longtitude are boxed Doubles, so an unset coordinate stays
     * null, and with Gson's default settings null fields are left out of the JSON.
     */
    public static class Location {
        @Expose
        @SerializedName("latitude")
        private Double latitude;
        @Expose
        @SerializedName("longtitude")
        private Double longtitude;

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public void setLongtitude(Double longtitude) {
            this.longtitude = longtitude;
        }
    }
}
