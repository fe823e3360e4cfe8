/*
 * A ServerException that also carries a detailed code string beside its message.
 */
package com.dordenex.onexservice.exeptions

import java.io.Serializable

class BadRequestException(override val message: String?, val detailedCode: String) :
    ServerException(message), Serializable
