/*
 * Builds a JSON request body for one vehicle's details, which Gson serializes with snake_case keys
 * taken from each SerializedName annotation.
 */
package com.privalor.bubode.views.home.ui.profile.requestModel

import com.google.gson.annotations.SerializedName

/**
 * Gson nests the inner object under the "vehicle_details" key, producing {"vehicle_details":
 * {...}} rather than flat fields.
 */
data class VehicleRequestModel(@SerializedName("vehicle_details")var vehicleDetails: VehicleDetails){
    /**
     * Identifiers and phone or plate numbers are Strings, while the four status flags are Ints and
     * serialize as JSON numbers; every property is non-null and mutable after construction.
     */
    data class VehicleDetails(@SerializedName("vehicle_id")var vehicleId: String,
                              @SerializedName("user_id")var userId: String,
                              @SerializedName("vehicle_type_id")var vehicleTypeId: String,
                              @SerializedName("vehicle_brand_id")var vehicleBrandId: String,
                              @SerializedName("vehicle_model_id")var vehicleModelId: String,
                              @SerializedName("vehicle_number")var vehicleNumber: String,
                              @SerializedName("mobile_number")var mobileNumber: String,
                              @SerializedName("alert_by_notification_status")var alertByNotificationStatus: Int,
                              @SerializedName("alert_by_message_status")var alertByMessageStatus: Int,
                              @SerializedName("vehicle_number_show_status")var vehicleNumberShowStatus: Int,
                              @SerializedName("mobile_number_show_status")var mobileNumberShowStatus: Int)
}
