/*
 * Holds a promo code result; the discount amount is numeric, but the percentage is kept as text.
 */
package com.privalor.bubode.views.home.ui.profile.model

data class ApplyPromoCodeResponseModel(
    val discounted_amount: Double,
    val discounted_percentage: String,
    val error: Boolean,
    val message: String,
    val promotere_id: Int
)
