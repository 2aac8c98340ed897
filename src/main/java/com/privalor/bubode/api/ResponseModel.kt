/*
 * Wraps a result in one of three states; the factories below fill data only on success and message
 * only on error, leaving the rest null.
 */
package com.privalor.bubode.api

data class ResponseModel<out T>(val status: ResponseStatus, val data: T?, val message: String?) {

    companion object {

        fun <T> loading(): ResponseModel<T> {
            return ResponseModel(ResponseStatus.LOADING, null, null)
        }

        fun <T> success(data: T?): ResponseModel<T> {
            return ResponseModel(ResponseStatus.SUCCESS, data, null)
        }

        fun <T>error(message: String?): ResponseModel<T> {
            return ResponseModel(ResponseStatus.ERROR, null, message)
        }
    }
}
