/*
 * Gson maps the JSON keys status, message and vehicle_id onto these three read-only fields.
 */
package com.privalor.bubode.views.home.ui.profile.responseModel

import com.google.gson.annotations.SerializedName

data class VehicleResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("vehicle_id")
    val vehicleId: Int
)
