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

/**
 * The messenger chosen in its sheet, as ActionInvoker case 22 puts it into the form: the account
 * field's hint (the messenger's, "@username") and whether an account can be entered.
 */
data class MessengerResult(val id: Long, val name: String, val placeholder: String, val isRequired: Boolean)

/**
 * Puts a sheet's choice into the form, by index: 0 country (also the phone code while none is
 * chosen), 1 language, 2 phone code, 3 payment type, 4 messenger. The choice clears the field's
 * error, but the messenger's (ActionInvoker 22 leaves it).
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
                // The phone code into the phone field, as the first commit's ActionInvoker 24 puts it
                // (here its field error is cleared too).
                2 -> {
                    val code = result as PhoneCodeResult
                    state.copy(
                        fields = fields.copy(phone = fields.phone.copy(code = code.phoneCode, codeId = code.id)),
                        errors = state.errors - RegistrationFieldTypeEnum.PHONE_CODE,
                    )
                }
                // The first commit's reducers, ActionInvoker 21 (language), 23 (payment type) and 22
                // (messenger), which save the choice in the scope's handle.
                else -> ActionInvoker(result, when (index) { 1 -> 21; 3 -> 23; else -> 22 }).invoke(this, state) as RegistrationViewState
            }
        }
    }
}

private fun logResultError(sheet: String): (Throwable) -> Unit = { Log.e("RegistrationViewModel", "$sheet result", it) }

/** The error handlers of the five result streams: each logs, and its stream ends. */
val CountryResultErrorHandler = logResultError("country")
val LanguageResultErrorHandler = logResultError("language")
val PhoneCodeResultErrorHandler = logResultError("phone code")
val PaymentTypeResultErrorHandler = logResultError("payment type")
val MessengerResultErrorHandler = logResultError("messenger")
