/*
 * Mutable state for one document entry, holding either a local Uri for a new pick or an id and URL
 * for an existing one, plus name, expiry and visibility flags.
 */
package com.privalor.bubode.views.home.ui.profile.model

import android.net.Uri

class AddDocumentsModel {
    var position: Int? = null
    var isCreatedNow: Boolean = true
    var documenturi: Uri? = null
    var imageType: String = "uri"
    var documentType: String? = "image"
    var documentName: String? = null
    var documentExpiry: String? = null
    var visibleStatus: Boolean = true
    var isDateChanged: Boolean = false
    var id: Int? = null
    var documentUrl: String? = null

}
