/*
 * Pairs an integer like count with a text message.
 */
package com.privalor.bubode.views.home.business_gallery.model

data class LikeBusinessResponseModel(
    val like_count: Int,
    val message: String
)
