/*
 * Holds one gallery entry for a business: a stored file's original and saved names, type, desktop
 * and mobile URLs and thumbnails, plus timestamps and like state.
 */
package com.privalor.bubode.views.home.business_gallery.model

data class BusinessGalleryItemData(
    val business_id: Int,
    val created_at: String,
    val description: String,
    val file_original_name: String,
    val file_saved_name: String,
    val file_thumbnail: String,
    val file_thumbnail_mobile: String,
    val file_type: String,
    val file_url: String,
    val file_url_mobile: String,
    val id: Int,
    val business_name: String,
    val updated_at: String,
    val likes_count: String,
    val is_liked: Boolean
)
