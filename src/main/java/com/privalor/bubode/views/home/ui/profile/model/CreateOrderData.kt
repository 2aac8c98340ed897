/*
 * Holds one created order: price, commission, payment type, Razorpay order id, QR image, download
 * link and status.
 */
package com.privalor.bubode.views.home.ui.profile.model

data class CreateOrderData(
    val address: Any,
    val commission_amount: Double,
    val created_at: String,
    val download_link: String,
    val id: Int,
    val partner_code: Any,
    val payment_type: String,
    val price: Double,
    val promoter_id: Any,
    val qr_image: String,
    val razorpay_order_id: String,
    val status: String,
    val updated_at: String,
    val user_id: Int,
    val vehicle_id: String,
    val vehicle_no: String
)
