/*
 * Gson model of one notification entry from the server, with each field bound to its snake_case
 * JSON key. fetchNotifications compares userId with the stored user id. initRecyclerView orders
 * and deduplicates entries by type and createdAt, and expects createdAt in the
 * yyyy-MM-dd'T'HH:mm:ss form.
 */
package com.privalor.bubode.views.myAppointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notification {
    @SerializedName("user_id")
    @Expose
    private int userId;

    @SerializedName("document_id")
    @Expose
    private int documentId;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("vehicle_number")
    @Expose
    private String vehicleNumber;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Typed Object so Gson accepts any JSON value here: a string, number, object or null.
     */
    @SerializedName("icon")
    @Expose
    private Object icon;

    // Getters
    public String getMessage() {
        return message;
    }

    public int getDocumentId() {
        return documentId;
    }

    public int getUserId() {
        return userId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getName() {
        return name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getType() {
        return type;
    }

    public Object getIcon() {
        return icon;
    }

    /**
     * Filled by Gson from the id key but has no getter.
     */
    @SerializedName("id")
    @Expose
    private int id;
}
