/*
 * Server exception whose status is set at construction and whose errorMap pairs invalid fields
 * with messages.
 */
package com.dordenex.onexservice.exeptions

import java.io.Serializable

class ValidationException(override val message: String?, override var statusCode: Int, val errorMap: Map<ServerErrorField, String>) : ServerException(message), Serializable
