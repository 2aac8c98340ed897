/*
 * Response wrapper pairing one model record with an error flag.
 */
package com.privalor.bubode.views.home.ui.profile.model

data class AddVehicleModelResponseModel(
    val `data`: AddVehicleModelData,
    val error: Boolean
)
