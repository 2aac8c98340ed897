/*
 * Date helpers on strings: reformatting a UTC timestamp and checking an expiry date.
 */
package com.privalor.bubode.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Parses as UTC and prints in the device zone: 14:30:00 UTC becomes 03:30 PM in a UTC+1 zone.
 */
fun String.convertDateTime(): String {
    val simpleDateFormatSource = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    simpleDateFormatSource.timeZone = TimeZone.getTimeZone("UTC")
    val simpleDateFormatDestination = SimpleDateFormat("dd MMMM yyyy, hh:mm a")
    simpleDateFormatDestination.timeZone = TimeZone.getDefault()
    val date: Date = simpleDateFormatSource.parse(this)
    val strResult = simpleDateFormatDestination.format(date)
    return strResult
}

/**
 * Null or empty counts as expired; otherwise expiry starts at midnight UTC of the given day.
 */
fun String?.isQrCodeExpired(): Boolean {
    if (this == null || this.isEmpty()) return true
    val simpleDateFormatSource = SimpleDateFormat("yyyy-MM-dd")
    simpleDateFormatSource.timeZone = TimeZone.getTimeZone("UTC")
    val expDate: Date = simpleDateFormatSource.parse(this)
    return Date().after(expDate)
}
