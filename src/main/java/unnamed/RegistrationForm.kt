package unnamed

import android.os.Parcelable
import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import kotlinx.parcelize.Parcelize
import kotlinx.coroutines.flow.MutableSharedFlow

/*
 * The registration form as RegistrationViewModel and RegistrationFieldsCoroutine use it: its
 * state, its fields and their errors, the fields of each of the three steps, the options the form
 * is checked against, and the form's actions and side effects.
 */

/** The registration screen's state: the form, the step shown, each field's error and the options. */
data class RegistrationViewState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val fields: RegistrationUserInputState = RegistrationUserInputState.EMPTY,
    val stepIndex: Int = 0,
    val errors: Map<RegistrationFieldTypeEnum, FieldError> = emptyMap(),
    val options: RegistrationConfig? = null,
) {
    companion object {
        /**
         * The copy RegistrationActionLambda's reducers call, over the compiled class's slots: a set
         * bit of mask keeps a slot, a clear one takes the argument (bit 4 the fields, bit 9 the
         * errors; PasswordFormState.copy).
         */
        @JvmStatic
        fun copy(
            state: RegistrationViewState, flag0: Boolean, flag1: Boolean, flag2: Boolean, flag3: Boolean,
            fields: RegistrationUserInputState?, value5: Int, errors: Map<RegistrationFieldTypeEnum, FieldError>?, value7: Any?, mask: Int,
        ): RegistrationViewState = PasswordFormState.copy(state, flag0, flag1, flag2, flag3, fields, value5, errors, value7, mask)
    }
}

/**
 * The typed password and whether it is shown as dots; kept in the saved state (the password
 * toggles, DefinitionLambda 17 and 18, keep it under PASSWORD and REPEAT_PASSWORD).
 */
@Parcelize
data class PasswordFieldValue(val text: String = "", val hidden: Boolean = true) : Parcelable

/** The chosen preferred language; id -1 while none is chosen. */
data class PreferredLanguage(val title: String = "", val id: Long = -1L)

/** The chosen country; id -1 while none is chosen. */
data class CountrySelection(val title: String = "", val id: Long = -1L)

/** The outcome of a field's check. */
sealed interface FieldError
object FieldValid : FieldError
object FieldRequiredError : FieldError
class EmailFormatError : FieldError {
    override fun equals(other: Any?) = other is EmailFormatError
    override fun hashCode() = 1
}
object PasswordFormatError : FieldError
object PasswordMismatchError : FieldError
object PhoneLengthError : FieldError
object RulesNotAcceptedError : FieldError
object MessengerUsernameError : FieldError
object WalletNumberError : FieldError

/** The checks several fields share. */
object FieldValidators {
    /** A blank text is missing. */
    fun checkText(value: String): FieldError = if (value.isBlank()) FieldRequiredError else FieldValid

    /** Id -1 means nothing was chosen, which a required field may not be. */
    fun checkId(id: Long, required: Boolean): FieldError =
        if (required && id == -1L) FieldRequiredError else FieldValid
}

/** A field of the form as the step lists it. */
sealed class RegistrationFieldType(private val type: RegistrationFieldTypeEnum) {
    fun toFieldType(): RegistrationFieldTypeEnum? = type
}
object LastNameFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.LAST_NAME)
object FirstNameFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.FIRST_NAME)
object CountryFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.COUNTRY)
object PhoneCodeFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.PHONE_CODE)
object PhoneFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.PHONE)
object EmailFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.EMAIL)
object MessengerFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.MESSENGER)
object MessengerUsernameFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.MESSENGER_USERNAME)
object LoginFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.LOGIN)
object PasswordFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.PASSWORD)
object RepeatPasswordFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.REPEAT_PASSWORD)
object PreferredLanguageFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.PREFERRED_LANGUAGE)
object TrafficSourceFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.TRAFFIC_SOURCE)
object PaymentTypeFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.PAYMENT_TYPE)
object WalletNumberFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.WALLET_NUMBER)
object EmailNewsFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.EMAIL_NEWS_CHECKBOX)
object RulesConfirmationFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.RULES_CONFIRMATION)
object RulesFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.RULES)
object PrivacyPolicyFieldType : RegistrationFieldType(RegistrationFieldTypeEnum.PRIVACY_POLICY)

/** The fields of each of the three steps, in the order they are shown. */
class RegistrationFieldCatalog {
    fun fieldsForStep(step: Int): List<RegistrationFieldType> = when (step) {
        0 -> listOf(
            LastNameFieldType, FirstNameFieldType, CountryFieldType, PhoneCodeFieldType, PhoneFieldType,
            EmailFieldType, MessengerFieldType, MessengerUsernameFieldType,
        )
        1 -> listOf(LoginFieldType, PasswordFieldType, RepeatPasswordFieldType, PreferredLanguageFieldType, TrafficSourceFieldType)
        else -> listOf(
            PaymentTypeFieldType, WalletNumberFieldType, EmailNewsFieldType, RulesConfirmationFieldType,
            RulesFieldType, PrivacyPolicyFieldType,
        )
    }
}

/** A field's entered value, as the step's check reads it. */
sealed interface RegistrationField
data class EmailField(val value: String) : RegistrationField
/** The first name field is FirstName. */
typealias FirstNameField = FirstName
/** The last name field is LastName. */
typealias LastNameField = LastName
data class PasswordField(val value: String) : RegistrationField
data class RepeatPasswordField(val value: String) : RegistrationField
data class LoginField(val value: String) : RegistrationField

/**
 * The phone number, its country code ("+49") and the id of that code's country; kept in the saved
 * state (the typed field's reducer, RegistrationActionLambda case 4, keeps it under PHONE).
 */
@Parcelize
data class PhoneField(val number: String = "", val code: String = "", val codeId: Long = -1L) : RegistrationField, Parcelable {
    companion object {
        /**
         * The copy RegistrationActionLambda calls: a set bit of mask keeps the number (1), the code
         * (2), its country's id (4); the path it passes (8, the country's flag) the built field
         * doesn't keep.
         */
        @JvmStatic
        fun copy(field: PhoneField, number: String?, code: String?, codeId: Long, path: String?, mask: Int): PhoneField = PhoneField(
            if (mask and 1 != 0) field.number else number!!,
            if (mask and 2 != 0) field.code else code!!,
            if (mask and 4 != 0) field.codeId else codeId,
        )
    }
}
/** The phone code field is PhoneCode. */
typealias PhoneCodeField = PhoneCode
data class RulesConfirmationField(val checked: Boolean) : RegistrationField
data class EmailNewsField(val checked: Boolean) : RegistrationField
/** The messenger field is Messenger. */
typealias MessengerField = Messenger
data class MessengerUsernameField(val value: String) : RegistrationField
data class PaymentTypeField(val title: String, val id: Long) : RegistrationField
/** The wallet number field is WalletNumber (isVisible: the chosen payment type asks for it). */
typealias WalletNumberField = WalletNumber
data class PreferredLanguageField(val title: String, val id: Long) : RegistrationField
/** The country field is CountryItem. */
typealias CountryField = CountryItem
/** The traffic source field is TrafficSource. */
typealias TrafficSourceField = TrafficSource
class PrivacyPolicyField : RegistrationField
class RulesField : RegistrationField

/** The options the form is filled from and checked against (GetGeneralListings). */
data class RegistrationConfig(
    val countries: List<Country>,
    val languages: List<RegistrationOption>,
    val messengers: List<MessengerOption>,
    val paymentTypes: List<PaymentTypeOption>,
)

/** A country with its phone prefix ("49"). */
data class Country(val id: Long, val name: String, val prefix: String)
data class RegistrationOption(val id: Long, val name: String)

/** A messenger; the account entered for it must match regex. */
data class MessengerOption(val id: Long, val name: String, val hint: String, val regex: String)
data class PaymentTypeOption(val id: Long, val name: String, val wallets: List<WalletOption>)

/** A payment type's detail field; the value entered must match regex. */
data class WalletOption(val id: Int, val name: String, val regex: String)

/** The step shown, shared by the form and its step task; events carries each change. */
class RegistrationStepCounter {
    var count: Int = 0
    val events = MutableSharedFlow<Int>(replay = 1)
}

/** The stored referral id (REFERRAL_KEY), null when none. */
class ReferralModel(private val value: String?) {
    fun refId(): String? = value
}

/** Appends path to a base address with one slash between them. */
fun String.appendPath(path: String): String = trimEnd('/') + "/" + path.trimStart('/')

/** What the registration screen does; TextInput and TrafficSourceInput implement it too. */
sealed interface SettingsAction

/** The name RegistrationViewModel and the compiled screen give SettingsAction. */
typealias RegistrationAction = SettingsAction

/** Typed text of one field: TextInput(type, text). */
typealias FieldInputEvent = TextInput

object RegistrationEvent : RegistrationAction
object SubmitEvent : RegistrationAction
data class FieldClickEvent(val fieldType: RegistrationFieldTypeEnum) : RegistrationAction
data class SetFieldTypeEvent(val fieldType: RegistrationFieldTypeEnum) : RegistrationAction
object ReloadEvent : RegistrationAction
object ResetFormEvent : RegistrationAction
object CloseEvent : RegistrationAction

/** The registration screen's one-shot effects. */
interface RegistrationViewEvent
data class FocusFieldEvent(val index: Int, val step: Int) : RegistrationViewEvent
object EmailIconClickEvent : RegistrationViewEvent
data class NavigateUrlEvent(val url: String) : RegistrationViewEvent
