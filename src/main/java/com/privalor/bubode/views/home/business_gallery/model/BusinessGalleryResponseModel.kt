/*
 * Wraps a list of gallery entries together with an error flag.
 */
package com.privalor.bubode.views.home.business_gallery.model

data class BusinessGalleryResponseModel(
    val data: List<BusinessGalleryItemData>,
    val error: Boolean
)
