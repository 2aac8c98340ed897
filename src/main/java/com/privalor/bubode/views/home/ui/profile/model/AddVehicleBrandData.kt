/*
 * Vehicle brand record with id, name, vehicle type id and timestamps.
 */
package com.privalor.bubode.views.home.ui.profile.model

data class AddVehicleBrandData(
    val brand: String,
    val created_at: String,
    val id: Int,
    val updated_at: String,
    val vehicle_type_id: String
)
