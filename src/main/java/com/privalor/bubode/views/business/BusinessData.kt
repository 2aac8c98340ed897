/*
 * Gson maps a business record from JSON onto this class. Each `@SerializedName` binds a snake_case
 * JSON key to a property, and unannotated properties use their own names as keys. Keys missing
 * from the JSON leave the property at its initial value.
 */
package com.privalor.bubode.views.business

import com.google.gson.annotations.SerializedName

class BusinessData {
    /**
     * Nested JSON object, parsed into `BookingCost`.
     */
    @SerializedName("booking_cost")
    var bookingCost: BookingCost? = null

    @SerializedName("business_address")
    var businessAddress: String? = null

    @SerializedName("business_district")
    var businessDistrict: String? = null

    @SerializedName("business_name")
    var businessName: String? = null

    /**
     * Non-null Int that defaults to 0, so an absent pincode cannot be told apart from a real 0.
     */
    @SerializedName("business_pincode")
    var businessPincode = 0

    @SerializedName("business_state")
    var businessState: String? = null

    @SerializedName("business_timing")
    var businessTiming: BusinessTiming? = null

    @SerializedName("business_type")
    var businessType: String? = null

    @SerializedName("business_type_id")
    var businessTypeId = 0

    @SerializedName("business_type_specialization_id")
    var businessTypeSpecializationId = 0

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("created_by")
    var createdBy: String? = null

    @SerializedName("creater_id")
    var creatorId: Int? = null

    @SerializedName("deleted_at")
    var deletedAt: String? = null

    var id = 0

    @SerializedName("is_always_open")
    var isAlwaysOpen = 0
    /**
     * No annotation here, so the JSON keys must be exactly "latitude" and "longitude".
     */
    var latitude = 0.0

    var longitude = 0.0

    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @SerializedName("profile_image_url")
    var profileImageUrl: String? = null

    @SerializedName("razor_pay_account_id")
    var razorPayAccountId: String? = null

    @SerializedName("registration_fee_paid")
    var registrationFeePaid = 0

    @SerializedName("service_charge")
    var serviceCharge = 0
    var specialization: String? = null
    var type: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    /**
     * Reading accepts either "user_id" or "userId". Writing always uses "user_id".
     */
    @SerializedName(value = "user_id", alternate = ["userId"])
    var userId = 0

    var verified = 0

    @SerializedName("web_profile_image")
    var webProfileImage: String? = null

    @SerializedName("whatsapp_number")
    var whatsappNumber: String? = null
    var blocked = 0
}
