/*
 * Maps a JSON vehicle-list response onto Kotlin objects through Gson, where each @SerializedName
 * gives the exact JSON key a property is read from and written to, regardless of the Kotlin
 * property name. The top-level model holds a list of Data records, and each record branches into
 * nested lists and objects for contacts, alerts, documents, images, personal details, code and
 * model. Every class implements java.io.Serializable, because Java serialization of a Data record
 * also writes each object it references, so a parsed record can go whole into a Bundle or Intent.
 * No class holds behaviour; the types form a tree that Gson fills in one pass.
 */
package com.privalor.bubode.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads the array under the key data, so {"data":[{"vehicle_number":"X"}]} gives
 * data[0].vehicleNumber == "X"; a response without that key leaves data null rather than empty, so
 * readers must handle both.
 */
data class MyVehicleListModel(
    @SerializedName("data")
    val data: List<Data>? = null
) : Serializable {
    /**
     * Because createdAt, updatedAt and the two show-status fields have no defaults, Data has no
     * no-argument constructor, and Gson then allocates it without running the constructor.
     * Defaults declared here are skipped, so an absent key leaves a reference field null, even a
     * non-null String, and an absent Int field 0. The two show-status fields are var, so they can
     * be changed on a parsed record without copying it. The property names differ from the keys,
     * as in emergencyContactDetails, so the annotation string, not the name, must match the
     * server.
     */
    data class Data(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("expiry_date")
        val expiryDate: String?,
        @SerializedName("vehicle_alert_send_person_details")
        val alertSendPersonsDetails: List<AlertSendPersonsDetail>? = null,
        @SerializedName("vehicle_selected_alerts")
        val alerts: List<Alert>? = null,
        @SerializedName("vehicle_blood_donor_details")
        val bloodDonorDetails: List<BloodDonorDetail>? = null,
        @SerializedName("bubode_code")
        val bubodeCode: BubodeCode? = null,
        @SerializedName("vehicle_documents_and_bills")
        val documentsAndBills: List<DocumentsAndBill>? = null,
        @SerializedName("vehicle_emergenct_contact__details")
        val emergencyContactDetails: List<EmergencyContactDetail>? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("mobile_number")
        val mobileNumber: String? = null,
        @SerializedName("alert_by_message_status")
        val messageStatus: Int? = null,
        @SerializedName("alert_by_notification_status")
        val notificationStatus: Int? = null,
        @SerializedName("vehicle_personal_details")
        val personalDetails: PersonalDetails? = null,
        @SerializedName("vehicle_images")
        val vehicleImages: List<VehicleImage>? = null,
        @SerializedName("vehicle_model")
        val vehicleModel: VehicleModel? = null,
        @SerializedName("vehicle_number")
        val vehicleNumber: String? = null,

        @SerializedName("vehicle_number_show_status")
        var vehicleNumberShowStatus: Int,
        @SerializedName("mobile_number_show_status")
        var mobileNumberShowStatus: Int,
    ) : Serializable {
        // Holds a person on the record's alert-send list. Each value has its own integer
        // show-status field beside it, read separately from the value, and vehicleDetailId points
        // back to the owning record's id. Timestamp fields typed Any? take whatever JSON type
        // arrives, so Gson stores a string as String, a number as Double and an object as a map.
        data class AlertSendPersonsDetail(
            @SerializedName("alert_send_show_status")
            val alertSendShowStatus: Int? = null,
            @SerializedName("created_at")
            val createdAt: Any? = null,
            @SerializedName("deleted_at")
            val deletedAt: Any? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("image")
            val image: String? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("name_show_status")
            val nameShowStatus: Int? = null,
            @SerializedName("phone")
            val phone: String? = null,
            @SerializedName("phone_show_status")
            val phoneShowStatus: Int? = null,
            @SerializedName("updated_at")
            val updatedAt: Any? = null,
            @SerializedName("user_type")
            val userType: String? = null,
            @SerializedName("vehicle_detail_id")
            val vehicleDetailId: Int? = null
        ) : Serializable

        // Links one alert to a vehicle record. alertId identifies the alert itself, while id
        // identifies this link row. Having every parameter defaulted gives a no-argument
        // constructor, so Gson fills absent keys with null here.
        data class Alert(
            @SerializedName("alert_id")
            val alertId: Int? = null,
            @SerializedName("created_at")
            val createdAt: Any? = null,
            @SerializedName("deleted_at")
            val deletedAt: Any? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("updated_at")
            val updatedAt: Any? = null,
            @SerializedName("vehicle_detail_id")
            val vehicleDetailId: Int? = null
        ) : Serializable

        // Holds one blood-donor contact. name and contactNumber each have their own show-status
        // integer, and those integers are read separately from the values they go with.
        data class BloodDonorDetail(
            @SerializedName("contact_number")
            val contactNumber: String? = null,
            @SerializedName("contact_number_show_status")
            val contactNumberShowStatus: Int? = null,
            @SerializedName("created_at")
            val createdAt: Any? = null,
            @SerializedName("deleted_at")
            val deletedAt: Any? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("name_show_status")
            val nameShowStatus: Int? = null,
            @SerializedName("updated_at")
            val updatedAt: Any? = null,
            @SerializedName("vehicle_detail_id")
            val vehicleDetailId: Int? = null
        ) : Serializable

        // Unlike most nested classes here, its timestamps are typed String?, so Gson expects JSON
        // strings or null for them. qrCode and bubodeCode are kept as plain strings, with no
        // parsing on read.
        data class BubodeCode(
            @SerializedName("bubode_code")
            val bubodeCode: String? = null,
            @SerializedName("created_at")
            val createdAt: String? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("qr_code")
            val qrCode: String? = null,
            @SerializedName("updated_at")
            val updatedAt: String? = null
        ) : Serializable

        // Holds one attached document or bill. file and type are kept as raw strings, and
        // documentShowStatus is an integer read separately from the file it goes with.
        data class DocumentsAndBill(
            @SerializedName("created_at")
            val createdAt: Any? = null,
            @SerializedName("deleted_at")
            val deletedAt: Any? = null,
            @SerializedName("document_show_status")
            val documentShowStatus: Int? = null,
            @SerializedName("file")
            val file: String? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("type")
            val type: String? = null,
            @SerializedName("updated_at")
            val updatedAt: Any? = null,
            @SerializedName("vehicle_detail_id")
            val vehicleDetailId: Int? = null
        ) : Serializable

        // alert, call and message are integers kept apart from the contact's name, phone and
        // relation, and each of those three values has its own show-status integer.
        data class EmergencyContactDetail(
            @SerializedName("alert")
            val alert: Int? = null,
            @SerializedName("call")
            val call: Int? = null,
            @SerializedName("created_at")
            val createdAt: Any? = null,
            @SerializedName("deleted_at")
            val deletedAt: Any? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("message")
            val message: Int? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("name_show_status")
            val nameShowStatus: Int? = null,
            @SerializedName("phone")
            val phone: String? = null,
            @SerializedName("phone_show_status")
            val phoneShowStatus: Int? = null,
            @SerializedName("relation")
            val relation: String? = null,
            @SerializedName("relation_show_status")
            val relationShowStatus: Int? = null,
            @SerializedName("updated_at")
            val updatedAt: Any? = null,
            @SerializedName("vehicle_detail_id")
            val vehicleDetailId: Int? = null
        ) : Serializable

        // The single personal-details object for a record, not a list. It has its own expiry_date
        // key, which Gson reads from this nested object independently of Data.expiryDate one level
        // up, so the two values can differ.
        data class PersonalDetails(
            @SerializedName("age")
            val age: Int? = null,
            @SerializedName("age_show_status")
            val ageShowStatus: Int? = null,
            @SerializedName("blood_group")
            val bloodGroup: String? = null,
            @SerializedName("blood_group_show_status")
            val bloodGroupShowStatus: Int? = null,
            @SerializedName("created_at")
            val createdAt: String? = null,
            @SerializedName("deleted_at")
            val deletedAt: Any? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("owner")
            val owner: String? = null,
            @SerializedName("owner_show_status")
            val ownerShowStatus: Int? = null,
            @SerializedName("place")
            val place: String? = null,
            @SerializedName("place_show_status")
            val placeShowStatus: Int? = null,
            @SerializedName("sex")
            val sex: String? = null,
            @SerializedName("sex_show_status")
            val sexShowStatus: Int? = null,
            @SerializedName("updated_at")
            val updatedAt: String? = null,
            @SerializedName("expiry_date")
            val expiryDate: String? = null,
            @SerializedName("vehicle_detail_id")
            val vehicleDetailId: Int? = null
        ) : Serializable

        // Holds one image reference for the record as a string; several arrive as a list on
        // Data.vehicleImages.
        data class VehicleImage(
            @SerializedName("created_at")
            val createdAt: Any? = null,
            @SerializedName("deleted_at")
            val deletedAt: Any? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("image")
            val image: String? = null,
            @SerializedName("updated_at")
            val updatedAt: Any? = null,
            @SerializedName("vehicle_detail_id")
            val vehicleDetailId: Int? = null
        ) : Serializable

        // Begins the model chain read as vehicle_model.vehicle_brand.vehicle_type, so a type name
        // is reached as vehicleModel?.brand?.type?.type, with each step possibly null.
        data class VehicleModel(
            @SerializedName("vehicle_brand")
            val brand: Brand? = null,
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("model")
            val model: String? = null
        ) : Serializable {
            /**
             * Holds the brand of this model together with its type, given both as a nested object
             * and as the plain integer typeId, which Gson fills independently from two separate
             * keys.
             */
            data class Brand(
                @SerializedName("brand")
                val brand: String? = null,
                @SerializedName("id")
                val id: Int? = null,
                @SerializedName("vehicle_type")
                val type: Type? = null,
                @SerializedName("vehicle_type_id")
                val typeId: Int? = null
            ) : Serializable {
                /**
                 * Describes the vehicle type and the brands listed under it. For
                 * "brands":[{"brand":"B"}] the path vehicleModel.brand.type.brands[0].brand gives
                 * "B".
                 */
                data class Type(
                    // Resolves to the Brand nested in Type, not the enclosing one
                    @SerializedName("brands")
                    val brands: List<Brand>? = null,
                    @SerializedName("id")
                    val id: Int? = null,
                    @SerializedName("type")
                    val type: String? = null
                ) : Serializable {
                    /**
                     * Carries vehicleTypeId as a flat integer instead of a nested Type object, so
                     * the nesting stops at this level instead of repeating.
                     */
                    data class Brand(
                        @SerializedName("brand")
                        val brand: String? = null,
                        @SerializedName("created_at")
                        val createdAt: String? = null,
                        @SerializedName("deleted_at")
                        val deletedAt: Any? = null,
                        @SerializedName("id")
                        val id: Int? = null,
                        @SerializedName("updated_at")
                        val updatedAt: String? = null,
                        @SerializedName("vehicle_type_id")
                        val vehicleTypeId: Int? = null
                    ) : Serializable
                }
            }
        }
    }
}
