package com.dordenex.onexservice.exeptions

/**
 * The server refused the session's token (the token is missing, wrong or expired).
 */
class BadAuthTokenException(message: String?) : ServerException(message)
