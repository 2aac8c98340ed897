/*
 * Plain holder for one day's open state, with the start and end times kept as strings.
 */
package com.privalor.bubode.views.business

class DayTiming {
    var label: String? = null
    var isOpen = false
    var startTime: String? = null
    var endTime: String? = null
    var selector: String? = null
}
