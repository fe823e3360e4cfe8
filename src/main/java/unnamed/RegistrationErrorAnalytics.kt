/*
 * Turns a step's field-error map into the field names for the analytics event, in two passes. The
 * first pass keeps only the entries whose error counts and maps each to a
 * RegistrationFieldErrorTypeEnum value. The second pass maps each kept type to a fixed string. The
 * messenger account's string depends on the messenger type resolved from messengerId. Output order
 * follows the map's iteration order, and an empty map gives an empty list.
 */
package unnamed

import com.dordenex.auth.registration.MessengerTypeEnum
import com.dordenex.auth.registration.RegistrationFieldErrorTypeEnum
import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum

/**
 * The fields named in the "reg_page_data_error" analytics event for a failed step check: only
 * missing (or, for the phone, e-mail and messenger account, malformed) values of the seven
 * RegistrationFieldErrorTypeEnum fields count; the messenger account is named after the messenger
 * chosen (messengerId).
 */
fun registrationErrorFields(errors: Map<RegistrationFieldTypeEnum, FieldError>, messengerId: Long): List<String> {
    // mapNotNull drops every entry whose branch yields null. For example, {PHONE:
    // PhoneLengthError, LOGIN: FieldRequiredError, FIRST_NAME: FieldValid} yields [PHONE], which
    // becomes ["phone_number"].
    val types = errors.mapNotNull { (field, error) ->
        val missing = error is FieldRequiredError
        when (field) {
            RegistrationFieldTypeEnum.LAST_NAME -> RegistrationFieldErrorTypeEnum.LAST_NAME.takeIf { missing }
            RegistrationFieldTypeEnum.FIRST_NAME -> RegistrationFieldErrorTypeEnum.FIRST_NAME.takeIf { missing }
            // For the phone, e-mail and messenger account, their own format error counts as well
            // as FieldRequiredError. For the other four fields only a missing value counts.
            RegistrationFieldTypeEnum.PHONE -> RegistrationFieldErrorTypeEnum.PHONE.takeIf { missing || error is PhoneLengthError }
            RegistrationFieldTypeEnum.EMAIL -> RegistrationFieldErrorTypeEnum.EMAIL.takeIf { missing || error is EmailFormatError }
            RegistrationFieldTypeEnum.MESSENGER_USERNAME ->
                RegistrationFieldErrorTypeEnum.MESSENGER_USERNAME.takeIf { missing || error is MessengerUsernameError }
            RegistrationFieldTypeEnum.COUNTRY -> RegistrationFieldErrorTypeEnum.COUNTRY.takeIf { missing }
            RegistrationFieldTypeEnum.PREFERRED_LANGUAGE -> RegistrationFieldErrorTypeEnum.PREFERRED_LANGUAGE.takeIf { missing }
            else -> null
        }
    }
    // messenger id -> messenger type; ids 1 and 2 are both Skype, an id not listed is UNKNOWN
    val messenger = when (messengerId) {
        // The messenger is resolved on every call, but it is read only when MESSENGER_USERNAME is
        // among the kept types.
        1L, 2L -> MessengerTypeEnum.SKYPE
        3L -> MessengerTypeEnum.WHATS_APP
        4L -> MessengerTypeEnum.TELEGRAM
        5L -> MessengerTypeEnum.FACEBOOK
        6L -> MessengerTypeEnum.TWITTER
        15L -> MessengerTypeEnum.INSTAGRAM
        17L -> MessengerTypeEnum.LINE
        19L -> MessengerTypeEnum.WE_CHAT
        21L -> MessengerTypeEnum.VIBER
        23L -> MessengerTypeEnum.QQ
        25L -> MessengerTypeEnum.LINKEDIN
        else -> MessengerTypeEnum.UNKNOWN
    }
    // Each kept type gives exactly one string, so the result is as long as the list of kept types.
    return types.map { type ->
        when (type) {
            RegistrationFieldErrorTypeEnum.LAST_NAME -> "surname"
            RegistrationFieldErrorTypeEnum.FIRST_NAME -> "name"
            RegistrationFieldErrorTypeEnum.EMAIL -> "email"
            RegistrationFieldErrorTypeEnum.COUNTRY -> "country"
            RegistrationFieldErrorTypeEnum.PHONE -> "phone_number"
            RegistrationFieldErrorTypeEnum.PREFERRED_LANGUAGE -> "language"
            // This when is an expression with no else branch, so it must cover every
            // MessengerTypeEnum value. A new enum value needs a branch here. For example,
            // messengerId 2 gives "username_phone_skype" and messengerId 7 gives
            // "username_phone_unknown".
            RegistrationFieldErrorTypeEnum.MESSENGER_USERNAME -> when (messenger) {
                MessengerTypeEnum.WHATS_APP -> "phone_WhatsApp"
                MessengerTypeEnum.FACEBOOK -> "username_Facebook"
                MessengerTypeEnum.TWITTER -> "username_Twitter"
                MessengerTypeEnum.INSTAGRAM -> "username_inst"
                MessengerTypeEnum.TELEGRAM -> "username_phone_tg"
                MessengerTypeEnum.LINKEDIN -> "username_Linkedin"
                MessengerTypeEnum.VIBER -> "phone_Viber"
                MessengerTypeEnum.UNKNOWN -> "username_phone_unknown"
                MessengerTypeEnum.SKYPE -> "username_phone_skype"
                MessengerTypeEnum.WE_CHAT -> "username_phone_we_chat"
                MessengerTypeEnum.LINE -> "username_phone_line"
                MessengerTypeEnum.QQ -> "username_phone_qq"
            }
        }
    }
}
