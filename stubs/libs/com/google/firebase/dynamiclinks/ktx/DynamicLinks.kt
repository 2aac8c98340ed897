// Stand-in for firebase-dynamic-links-ktx: Kotlin helpers over the served FirebaseDynamicLinks.
// The served DynamicLink.Builder has setters only, so the builder block gets a small wrapper whose
// link and domainUriPrefix properties pass through to it.
package com.google.firebase.dynamiclinks.ktx

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

class DynamicLinkBuilder(val builder: DynamicLink.Builder) {
    var link: Uri = Uri.EMPTY
        set(value) {
            field = value
            builder.setLink(value)
        }
    var domainUriPrefix: String = ""
        set(value) {
            field = value
            builder.setDomainUriPrefix(value)
        }
}

// Shortening needs Google Play services, which the host lacks: the long link, built locally, stands in for the short one.
fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLinkBuilder.() -> Unit): Task<ShortDynamicLink> {
    val uri = DynamicLinkBuilder(createDynamicLink()).apply(init).builder.buildDynamicLink().uri
    return Tasks.forResult(object : ShortDynamicLink {
        override fun getShortLink(): Uri = uri
        override fun getPreviewLink(): Uri? = null
        override fun getWarnings(): List<ShortDynamicLink.Warning> = emptyList()
    })
}

fun DynamicLinkBuilder.androidParameters(init: DynamicLink.AndroidParameters.Builder.() -> Unit) {
    builder.setAndroidParameters(DynamicLink.AndroidParameters.Builder().apply(init).build())
}
