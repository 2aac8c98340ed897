/*
 * Data class holding one non-null string, vehicle_id, with generated equals, hashCode and copy.
 */
package com.privalor.bubode.views.home.ui.profile.model

data class DeleteVehicleRequestModel(
    val vehicle_id: String
)
