/*
 * Wraps one CreateOrderData together with an error flag and message text.
 */
package com.privalor.bubode.views.home.ui.profile.model

data class RazorPayOrderIdResponseModel(
    val data: CreateOrderData,
    val error: Boolean,
    val message: String
)
