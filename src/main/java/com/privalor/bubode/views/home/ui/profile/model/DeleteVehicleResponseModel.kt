/*
 * Data class pairing two non-null strings, status and message, with generated equals, hashCode and
 * copy.
 */
package com.privalor.bubode.views.home.ui.profile.model

data class DeleteVehicleResponseModel(
    val status: String,
    val message: String
)
