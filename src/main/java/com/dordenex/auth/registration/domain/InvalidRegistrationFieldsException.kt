/*
 * Exception whose only payload is a FieldError for each invalid field type, and no message is set.
 */
package com.dordenex.auth.registration.domain

import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import unnamed.FieldError

class InvalidRegistrationFieldsException(
    val invalidRegistrationFieldsMap: Map<RegistrationFieldTypeEnum, FieldError>
) : Exception()
