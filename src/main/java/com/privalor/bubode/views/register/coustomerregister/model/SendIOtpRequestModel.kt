/*
 * Data holder carrying the single phone_number string for an OTP send request.
 */
package com.privalor.bubode.views.register.coustomerregister.model

data class SendIOtpRequestModel(
    val phone_number: String
)
