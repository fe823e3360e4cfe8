/*
 * Base IOException for server failures, carrying an error code, the source ServerError and a
 * status code, all mutable after construction.
 */
package com.dordenex.onexservice.exeptions

import java.io.IOException
import java.io.Serializable

import unnamed.ErrorCode
import unnamed.ServerError
import unnamed.UnknownErrorCode

open class ServerException(override val message: String?) : IOException(message), Serializable {
    var errorCode: ErrorCode = UnknownErrorCode
    var errorSource: ServerError? = null
    /**
     * Open so ValidationException can override it as a constructor property; stays 0 unless a
     * constructor sets it.
     */
    open var statusCode: Int = 0

    /**
     * Falls back to UnknownErrorCode and 0 when the ServerError leaves the code or status null.
     */
    constructor(serverError: ServerError) : this(serverError.message) {
        errorSource = serverError
        errorCode = serverError.errorCode ?: UnknownErrorCode
        statusCode = serverError.statusCode ?: 0
    }

    constructor(statusCode: Int, message: String) : this(message) {
        this.statusCode = statusCode
    }
}
