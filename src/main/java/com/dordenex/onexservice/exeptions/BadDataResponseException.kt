package com.dordenex.onexservice.exeptions

/**
 * A server answer the app can't read as the data it asked for; the view models' error handlers
 * (ReportErrorHandler, ErrorHandler) send it on as a bad-data error.
 */
class BadDataResponseException(message: String?) : ServerException(message)
