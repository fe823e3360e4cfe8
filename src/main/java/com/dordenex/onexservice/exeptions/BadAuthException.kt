package com.dordenex.onexservice.exeptions

/**
 * The server refused the session (403 other than moderation, or an expired refresh token).
 */
class BadAuthException(message: String?, statusCode: Int) : ServerException(message) {
    init {
        this.statusCode = statusCode
    }
}
