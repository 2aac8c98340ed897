/*
 * Gson model for a response envelope: an error flag, a message, one notification object under data
 * and a list of notifications under notifications. The outer class has a getter and setter for
 * each of these four fields. The nested Data class repeats NotificationData's fields. Its getters
 * are private, so only code inside NotificationResponse can read them, while its public setters
 * let any caller fill it. Gson writes fields directly and needs none of these accessors.
 */
package com.privalor.bubode.views.myAppointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResponse {
        @SerializedName("data")
        @Expose
        private NotificationData data;

        @SerializedName("message")
        @Expose
        private String message;

        @SerializedName("error")
        @Expose
        private boolean error;

        @SerializedName("notifications")
        @Expose
        private List<Notification> notifications;

        // Getters and setters
        public NotificationData getData() {
                return data;
        }

        public void setData(NotificationData data) {
                this.data = data;
        }

        public String getMessage() {
                return message;
        }

        public void setMessage(String message) {
                this.message = message;
        }

        public boolean isError() {
                return error;
        }

        public void setError(boolean error) {
                this.error = error;
        }

        public List<Notification> getNotifications() {
                return notifications;
        }

        public void setNotifications(List<Notification> notifications) {
                this.notifications = notifications;
        }

        /**
         * Maps the same JSON keys to the same field names as NotificationData, so either class can
         * parse the same object.
         */
        public static class Data {
                // Fields in the ResponseBody data object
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
                @SerializedName("phone_number")
                @Expose
                private Object phoneNumber;
                @SerializedName("name")
                @Expose
                private Object name;
                @SerializedName("icon")
                @Expose
                private Object icon;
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

                /**
                 * The private getters can be called only from code inside NotificationResponse.
                 */
                private int getId() {
                        return id;
                }

                public void setId(int id) {
                        this.id = id;
                }

                private int getUserId() {
                        return userId;
                }

                public void setUserId(int userId) {
                        this.userId = userId;
                }

                private String getMessage() {
                        return message;
                }

                public void setMessage(String message) {
                        this.message = message;
                }

                private int getDocumentId() {
                        return documentId;
                }

                public void setDocumentId(int documentId) {
                        this.documentId = documentId;
                }

                private String getVehicleNumber() {
                        return vehicleNumber;
                }

                public void setVehicleNumber(String vehicleNumber) {
                        this.vehicleNumber = vehicleNumber;
                }

                private Object getIcon() {
                        return icon;
                }

                public void setIcon(Object icon) {
                        this.icon = icon;
                }

                private Object getName() {
                        return name;
                }

                public void setName(Object name) {
                        this.name = name;
                }

                private Object getPhoneNumber() {
                        return phoneNumber;
                }

                public void setPhoneNumber(Object phoneNumber) {
                        this.phoneNumber = phoneNumber;
                }

                private String getType() {
                        return type;
                }

                /**
                 * Takes a String and assigns type; the no-argument getType above returns it.
                 */
                public void getType(String type) {
                        this.type = type;
                }

                private String getCreatedAt() {
                        return createdAt;
                }

                public void setCreatedAt(String createdAt) {
                        this.createdAt = createdAt;
                }

                private String getUpdatedAt() {
                        return updatedAt;
                }

                public void setUpdatedAt(String updatedAt) {
                        this.updatedAt = updatedAt;
                }


        }

}
