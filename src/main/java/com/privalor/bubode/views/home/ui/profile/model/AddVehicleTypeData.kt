/*
 * Holds one vehicle type record: its numeric id, type text and two timestamp strings.
 */
package com.privalor.bubode.views.home.ui.profile.model

data class AddVehicleTypeData(
    val created_at: String,
    val id: Int,
    val type: String,
    val updated_at: String
)
