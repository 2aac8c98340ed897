/*
 * Lists the three states a ResponseModel can report.
 */
package com.privalor.bubode.api

enum class ResponseStatus {
    LOADING, SUCCESS, ERROR
}
