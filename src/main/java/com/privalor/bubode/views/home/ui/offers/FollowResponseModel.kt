/*
 * Pairs an integer count with a message string, as a data class.
 */
package com.privalor.bubode.views.home.ui.offers

data class FollowResponseModel(
    val `count`: Int,
    val message: String
)
