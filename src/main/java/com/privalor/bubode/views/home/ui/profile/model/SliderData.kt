/*
 * Mutable holder for one slider entry whose image comes either as a Uri or as a string URL, with
 * type defaulting to image and imageType to uri.
 */
package com.privalor.bubode.views.home.ui.profile.model

import android.net.Uri
import java.io.Serializable

class SliderData(
    var id: Int? = null,
    var imgUrl: Uri? = null,
    var type: String? = "image",
    var imageUrl: String? = null,
    var imageType: String = "uri",
) : Serializable
