/*
 * Gson model for a single notification object with the same keys as Notification plus updated_at.
 * It declares no accessors, so its fields are set only by Gson.
 */
package com.privalor.bubode.views.myAppointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationData {
    @SerializedName("vehicle_number")
    @Expose
    private String vehicleNumber;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * phone_number, name and icon are typed Object, so a null or non-string value parses without
     * error.
     */
    @SerializedName("phone_number")
    @Expose
    private Object phoneNumber;

    @SerializedName("name")
    @Expose
    private Object name;

    @SerializedName("icon")
    @Expose
    private Object icon;

    /**
     * user_id, id and document_id are ints, so a missing or null key leaves them at 0.
     */
    @SerializedName("user_id")
    @Expose
    private int userId;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("document_id")
    @Expose
    private int documentId;
}
