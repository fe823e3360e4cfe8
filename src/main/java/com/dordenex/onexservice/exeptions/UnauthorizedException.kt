package com.dordenex.onexservice.exeptions

/**
 * No token is stored to authorize a call with (HTTP 401).
 */
class UnauthorizedException : ServerException(401, "Unauthorized")
