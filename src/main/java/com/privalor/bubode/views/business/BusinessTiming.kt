/*
 * Holds one optional DayTiming per weekday, and any day may be null.
 */
package com.privalor.bubode.views.business

class BusinessTiming {
    var fri: DayTiming? = null
    var mon: DayTiming? = null
    var sat: DayTiming? = null
    var sun: DayTiming? = null
    var thu: DayTiming? = null
    var tue: DayTiming? = null
    var wed: DayTiming? = null
}
