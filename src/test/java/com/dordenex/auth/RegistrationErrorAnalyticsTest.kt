package com.dordenex.auth

import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum.*
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.FieldRequiredError
import unnamed.FieldValid
import unnamed.MessengerUsernameError
import unnamed.PasswordFormatError
import unnamed.PhoneLengthError
import unnamed.registrationErrorFields

/**
 * The fields a failed step reports to analytics: only the seven tracked fields, only missing or
 * malformed values, the messenger account named after the messenger chosen.
 */
class RegistrationErrorAnalyticsTest {

    @Test
    fun reportsTrackedFieldsNamingTheMessenger() {
        val errors = mapOf(
            LAST_NAME to FieldRequiredError, FIRST_NAME to FieldValid, PHONE to PhoneLengthError,
            PASSWORD to PasswordFormatError, MESSENGER_USERNAME to MessengerUsernameError,
        )
        assertEquals(listOf("surname", "phone_number", "username_phone_tg"), registrationErrorFields(errors, 4))
        assertEquals(listOf("surname", "phone_number", "username_phone_skype"), registrationErrorFields(errors, 2))
        assertEquals(listOf("surname", "phone_number", "username_phone_unknown"), registrationErrorFields(errors, 99))
    }
}
