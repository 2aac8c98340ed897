/*
 * Holds a status string and the vehicle id, which is kept as text here.
 */
package com.privalor.bubode.views.home.ui.profile.model

data class DeleteVehicleImageResponseModel(
    val status: String,
    val vehicle_id: String
)
