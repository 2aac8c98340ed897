/*
 * Vehicle model record with id, name, brand id and timestamps.
 */
package com.privalor.bubode.views.home.ui.profile.model

data class AddVehicleModelData(
    val created_at: String,
    val id: Int,
    val model: String,
    val updated_at: String,
    val vehicle_brand_id: String
)
