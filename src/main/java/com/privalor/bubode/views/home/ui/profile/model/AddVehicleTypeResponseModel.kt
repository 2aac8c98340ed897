/*
 * Pairs a single AddVehicleTypeData record with a boolean error flag.
 */
package com.privalor.bubode.views.home.ui.profile.model

data class AddVehicleTypeResponseModel(
    val data: AddVehicleTypeData,
    val error: Boolean
)
