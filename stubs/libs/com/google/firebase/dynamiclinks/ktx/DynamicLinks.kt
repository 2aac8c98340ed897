// Stand-in for firebase-dynamic-links-ktx: Kotlin helpers over the served FirebaseDynamicLinks.
// The served DynamicLink.Builder has setters only, so the builder block gets a small wrapper whose
// link and domainUriPrefix properties pass through to it.
package com.google.firebase.dynamiclinks.ktx

import android.net.Uri
import com.google.android.gms.tasks.Task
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

fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLinkBuilder.() -> Unit): Task<ShortDynamicLink> =
    DynamicLinkBuilder(createDynamicLink()).apply(init).builder.buildShortDynamicLink()

fun DynamicLinkBuilder.androidParameters(init: DynamicLink.AndroidParameters.Builder.() -> Unit) {
    builder.setAndroidParameters(DynamicLink.AndroidParameters.Builder().apply(init).build())
}
