/*
 * Seven field names for errors, each also present in RegistrationFieldTypeEnum.
 */
package com.dordenex.auth.registration

enum class RegistrationFieldErrorTypeEnum {
    LAST_NAME,
    FIRST_NAME,
    PHONE,
    EMAIL,
    PREFERRED_LANGUAGE,
    COUNTRY,
    MESSENGER_USERNAME
}
