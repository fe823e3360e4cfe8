package unnamed

import android.util.Log
import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import com.dordenex.navigation.core.model.nav_key.StringNavKey

/**
 * The contracts under which the registration's selection sheets return their choice to the form.
 */
object SelectionResultKeys {
    @JvmField val country = StringNavKey("COUNTRY_REGISTRATION_RESULT")
    @JvmField val language = StringNavKey("LANGUAGE_REGISTRATION_RESULT")
    @JvmField val phoneCode = StringNavKey("PHONE_CODE_REGISTRATION_RESULT")
    @JvmField val paymentType = StringNavKey("PAYMENT_TYPE_REGISTRATION_RESULT")
    @JvmField val messenger = StringNavKey("MESSENGER_REGISTRATION_RESULT")
}

/** The messenger chosen in its sheet; loginEnabled tells whether an account can be entered. */
data class MessengerResult(val id: Long, val name: String, val icon: String, val loginEnabled: Boolean)

/**
 * Puts a sheet's choice into the form, by index: 0 country (also the phone code while none is
 * chosen), 1 language, 2 phone code, 3 payment type, 4 messenger. The choice clears the field's
 * error.
 */
class SelectionResultCollector(
    private val owner: RegistrationViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val index: Int,
) : suspend (Any) -> Unit {
    override suspend fun invoke(result: Any) {
        owner.updateState { state ->
            val fields = state.fields
            when (index) {
                0 -> {
                    val country = result as ResultItem
                    val phone = if (fields.phone.code.isEmpty() && country.prefix.isNotEmpty()) {
                        fields.phone.copy(code = "+" + country.prefix, codeId = country.id)
                    } else {
                        fields.phone
                    }
                    state.copy(
                        fields = fields.copy(country = CountrySelection(country.value, country.id), phone = phone),
                        errors = state.errors - RegistrationFieldTypeEnum.COUNTRY,
                    )
                }
                1 -> {
                    val language = result as ResultItem
                    state.copy(
                        fields = fields.copy(preferredLanguage = PreferredLanguage(language.value, language.id)),
                        errors = state.errors - RegistrationFieldTypeEnum.PREFERRED_LANGUAGE,
                    )
                }
                2 -> {
                    val code = result as PhoneCodeResult
                    state.copy(
                        fields = fields.copy(phone = fields.phone.copy(code = code.phoneCode, codeId = code.id)),
                        errors = state.errors - RegistrationFieldTypeEnum.PHONE_CODE,
                    )
                }
                3 -> {
                    val paymentType = result as PaymentTypeState
                    state.copy(
                        fields = fields.copy(paymentType = paymentType, wallet = fields.wallet.copy(visible = paymentType.id != -1L, enabled = true)),
                        errors = state.errors - RegistrationFieldTypeEnum.PAYMENT_TYPE,
                    )
                }
                else -> {
                    val messenger = result as MessengerResult
                    state.copy(
                        fields = fields.copy(messenger = fields.messenger.copy(id = messenger.id, messengerName = messenger.name, loginEnabled = messenger.loginEnabled && messenger.id != -1L)),
                        errors = state.errors - RegistrationFieldTypeEnum.MESSENGER,
                    )
                }
            }
        }
    }
}

/** The form with value typed into the field of type; other types leave it as it is. */
fun RegistrationUserInputState.withInput(type: RegistrationFieldTypeEnum, value: String): RegistrationUserInputState = when (type) {
    RegistrationFieldTypeEnum.LAST_NAME -> copy(lastName = value)
    RegistrationFieldTypeEnum.FIRST_NAME -> copy(firstName = value)
    RegistrationFieldTypeEnum.PHONE -> copy(phone = phone.copy(number = value))
    RegistrationFieldTypeEnum.EMAIL -> copy(email = value)
    RegistrationFieldTypeEnum.PASSWORD -> copy(password = password.copy(text = value))
    RegistrationFieldTypeEnum.REPEAT_PASSWORD -> copy(repeatPassword = repeatPassword.copy(text = value))
    RegistrationFieldTypeEnum.LOGIN -> copy(login = value)
    RegistrationFieldTypeEnum.MESSENGER_USERNAME -> copy(messenger = messenger.copy(login = value))
    RegistrationFieldTypeEnum.WALLET_NUMBER -> copy(wallet = wallet.copy(value = value))
    RegistrationFieldTypeEnum.TRAFFIC_SOURCE -> copy(trafficSource = value)
    else -> this
}

private fun logResultError(sheet: String): (Throwable) -> Unit = { Log.e("RegistrationViewModel", "$sheet result", it) }

/** The error handlers of the five result streams: each logs, and its stream ends. */
val CountryResultErrorHandler = logResultError("country")
val LanguageResultErrorHandler = logResultError("language")
val PhoneCodeResultErrorHandler = logResultError("phone code")
val PaymentTypeResultErrorHandler = logResultError("payment type")
val MessengerResultErrorHandler = logResultError("messenger")
