/*
 * Envelope pairing a nullable business payload with an error flag.
 */
package com.privalor.bubode.views.business

class BusinessResponse {
    var data: BusinessData? = null
    var error = false
}
