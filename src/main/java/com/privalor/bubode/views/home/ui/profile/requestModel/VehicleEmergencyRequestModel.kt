/*
 * Gson request body that links a list of emergency contacts to one vehicle, with JSON keys set by
 * SerializedName rather than by the property names.
 */
package com.privalor.bubode.views.home.ui.profile.requestModel

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so the model can be built empty and filled in field by field.
 */
data class VehicleEmergencyRequestModel(
    @SerializedName("emergency_contact_details")
    var emergencyContactDetails: List<EmergencyContactDetail>? = null,
    @SerializedName("vehicle_id")
    var vehicleId: Int? = null
) {
    /**
     * Each field of a contact is a nullable String, id included; under default Gson settings a
     * null field is left out of the JSON.
     */
    data class EmergencyContactDetail(
        @SerializedName("alert")
        var alert: String? = null,
        @SerializedName("call")
        var call: String? = null,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("name_show_status")
        var nameShowStatus: String? = null,
        @SerializedName("phone")
        var phone: String? = null,
        @SerializedName("phone_show_status")
        var phoneShowStatus: String? = null,
        @SerializedName("relation")
        var relation: String? = null,
        @SerializedName("relation_show_status")
        var relationShowStatus: String? = null,
        @SerializedName("id")
        var id: String? = null
    )
}
