/*
 * Data holder for an OTP send reply, holding a message string and an integer status.
 */
package com.privalor.bubode.views.register.coustomerregister.model

data class SendOtpResponseModel(
    val message: String,
    val status: Int
)
