/*
 * Holds a Gson-mapped request body that pairs a vehicle id with owner personal details and a list
 * of blood donor contacts. Each value field has an Int companion field ending in "show_status",
 * sent alongside it. Every property is nullable and defaults to null, and Gson leaves null fields
 * out of its output unless serializeNulls is set, so a partly filled object sends only the fields
 * it has.
 */
package com.privalor.bubode.views.home.ui.profile.requestModel

import com.google.gson.annotations.SerializedName

data class VehiclePersonalRequestModel(
    @SerializedName("blood_donor_details") var bloodDonorDetails : List<BloodDonorDetail>? = null,
    @SerializedName("personal_details")    var personalDetails : PersonalDetails? = null,
    @SerializedName("vehicle_id")          var vehicleId : Int? = null
) {

    /**
     * The Kotlin property donorId is written and read under the JSON key "id", so code that builds
     * this object uses donorId.
     */
    data class BloodDonorDetail(
        @SerializedName("contact_number")             var contactNumber          : String? = null,
        @SerializedName("contact_number_show_status") var contactNumberShowStatus: Int? = null,
        @SerializedName("name")                       var name                   : String? = null,
        @SerializedName("name_show_status")           var nameShowStatus         : Int?    = null,
        @SerializedName("id")                         var donorId                : String? = null

    )

    /**
     * Age is carried as a String, not a number.
     */
    data class PersonalDetails(
        @SerializedName("id")               var id             : String? = null,
        @SerializedName("age")              var age            : String? = null,
        @SerializedName("blood_group")      var bloodGroup     : String? = null,
        @SerializedName("owner")            var owner          : String? = null,
        @SerializedName("place")            var place          : String? = null,
        @SerializedName("sex")              var sex            : String? = null,
        @SerializedName("age_show_status")  var age_show_status: Int? = null,
        @SerializedName("sex_show_status")  var sex_show_status: Int? = null,
        @SerializedName("blood_group_show_status")  var blood_group_show_status: Int? = null,
        @SerializedName("owner_show_status")  var owner_show_status: Int? = null,
        @SerializedName("place_show_status")  var place_show_status: Int? = null

    )

}
