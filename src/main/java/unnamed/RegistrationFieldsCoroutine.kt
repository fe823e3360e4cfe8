/*
 * Runs one of four actions on the registration view model, chosen by caseIndex: load phone codes
 * into state, step the shared counter back, call performRegistration with both flags true, or
 * check the current step's fields. The checking path first calls performRegistration(true, false).
 * If that returns options, it builds one field value per field type of the current step and
 * validates each one. Any error throws InvalidRegistrationFieldsException with the whole error
 * map. A clean pass on step index 2 calls register, and on any other step it moves the counter
 * forward.
 */
package unnamed

import com.dordenex.auth.registration.domain.InvalidRegistrationFieldsException
import com.dordenex.auth.registration.domain.models.RegistrationFieldTypeEnum
import java.util.regex.Pattern
import unnamed.registrationCatalog as fieldCatalog
import unnamed.registrationPerformRegistration as performRegistration

/**
 * caseIndex picks the branch in run; any value other than 0, 1 or 2, including negatives, takes
 * the field-checking branch.
 */
class RegistrationFieldsCoroutine(
    private val caseIndex: Int,
    private val owner: RegistrationViewModel,
) {
    /**
     * Suspends on the repository fetch, the counter emits and performRegistration, so it must be
     * called from a coroutine.
     */
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val phoneCodes = owner.phoneCodesRepository.fetchPhoneCodes()
                // The fetched codes reach state only through PhoneCodesReducer, applied by
                // updateState.
                owner.updateState(PhoneCodesReducer(owner, phoneCodes))
            }
            1 -> {
                // Steps the shared counter back, never below zero
                val counter = owner.stepCounter
                if (counter.count > 0) {
                    counter.count = counter.count - 1
                    // The new value is emitted only after it is stored; for example, 1 becomes 0
                    // and emits 0, while at 0 nothing changes and nothing is emitted.
                    counter.events.emit(counter.count)
                }
            }
            2 -> {
                // The result is not used here; only the call's own effects matter for this case.
                owner.performRegistration(true, true)
            }
            else -> {
                val options = owner.performRegistration(true, false)
                // A null result skips all checks and leaves the counter and registration
                // untouched, because validated becomes false.
                val validated = if (options != null) {
                    // The field types come from the catalog for the step index read now; their
                    // order sets the order of the fields list and of the error map.
                    val fieldTypes = owner.fieldCatalog.fieldsForStep(owner.currentState().stepIndex)
                    val fieldsState = owner.currentState().fields
                    val messenger = fieldsState.messenger
                    val phone = fieldsState.phone
                    // Collects the entered values of every field shown on the current step
                    val fields = buildList {
                        for (type in fieldTypes) {
                            // This is a when expression with no else branch, so every field type
                            // must be covered; a new type needs a branch here and in the enum
                            // mapping below.
                            val field = when (type) {
                                is EmailFieldType -> EmailField(fieldsState.email.trim())
                                is FirstNameFieldType -> FirstNameField(firstName = fieldsState.firstName.trim())
                                is LastNameFieldType -> LastNameField(fieldsState.lastName.trim())
                                is PasswordFieldType -> PasswordField(fieldsState.password.text)
                                is PhoneFieldType -> PhoneField(phone.number, phone.code)
                                is PhoneCodeFieldType -> PhoneCodeField(phone.code)
                                is RulesConfirmationFieldType -> RulesConfirmationField(fieldsState.rulesConfirmation)
                                is RepeatPasswordFieldType -> RepeatPasswordField(fieldsState.repeatPassword.text)
                                is LoginFieldType -> LoginField(fieldsState.login.trim())
                                is MessengerFieldType -> MessengerField(messenger.messengerName, messenger.id)
                                is PaymentTypeFieldType -> {
                                    val paymentType = fieldsState.paymentType
                                    PaymentTypeField(paymentType.paymentName, paymentType.id)
                                }
                                is PreferredLanguageFieldType -> {
                                    val language = fieldsState.preferredLanguage
                                    PreferredLanguageField(language.title, language.id)
                                }
                                is EmailNewsFieldType -> EmailNewsField(fieldsState.sendEmailNews)
                                is MessengerUsernameFieldType -> MessengerUsernameField(messenger.login.trim())
                                is WalletNumberFieldType -> {
                                    val wallet = fieldsState.wallet
                                    val required = wallet.visible
                                    // A hidden wallet sends an empty value with required false, so
                                    // the wallet check below does nothing for it.
                                    WalletNumberField(if (required) wallet.value else "", required)
                                }
                                is CountryFieldType -> {
                                    val country = fieldsState.country
                                    CountryField(country.title, country.id)
                                }
                                is TrafficSourceFieldType -> TrafficSourceField(fieldsState.trafficSource)
                                is PrivacyPolicyFieldType -> PrivacyPolicyField()
                                is RulesFieldType -> RulesField()
                            }
                            add(field)
                        }
                    }

                    // The password check finds its repeat field in this copy, which holds the same
                    // elements as fields.
                    val fieldsCopy = ArrayList(fields)
                    // LinkedHashMap keeps entries in field order. Every field gets an entry,
                    // including valid ones, and a repeated field type overwrites the earlier
                    // entry.
                    val errors = LinkedHashMap<RegistrationFieldTypeEnum, FieldError>()
                    for (field in fields) {
                        // Fields with no matching check below keep this value and count as valid.
                        var error: FieldError = FieldValid
                        when (field) {
                            is EmailField -> {
                                val pattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
                                // Emptiness is checked before format, so an empty email reports
                                // FieldRequiredError, not a format error.
                                if (field.value.isEmpty()) {
                                    error = FieldRequiredError
                                } else if (!pattern.toRegex().matches(field.value)) {
                                    error = EmailFormatError()
                                }
                            }
                            is FirstNameField -> error = FieldValidators.checkText(field.firstName)
                            is LastNameField -> error = FieldValidators.checkText(field.lastName)
                            is PasswordField -> {
                                // Requires 8 to 100 characters from letters, digits, "_", "#", "/"
                                // and "&", with at least one lowercase letter, one uppercase
                                // letter and one digit; "Abcdefg1" passes and "abcdefg1" fails.
                                val passwordRegex = Regex("^(?=[a-zA-Z0-9_#/&]{8,100}\$)(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9]).*")
                                val repeatPassword = fieldsCopy.filterIsInstance<RepeatPasswordField>().firstOrNull()
                                val password = field.value
                                // The checks run in order (blank, then format, then equality with
                                // the repeat field), and only the first failure is kept; a
                                // whitespace-only password counts as missing.
                                if (password.isBlank()) {
                                    error = FieldRequiredError
                                } else if (!passwordRegex.matches(password)) {
                                    error = PasswordFormatError
                                } else if (password != repeatPassword?.value) {
                                    error = PasswordMismatchError
                                }
                            }
                            is RepeatPasswordField -> {
                                val repeatPassword = field.value
                                // When no password field is on the step, the repeat value is
                                // compared with "", so any non-blank repeat value reports a
                                // mismatch.
                                val password = fields.filterIsInstance<PasswordField>().firstOrNull()?.value ?: ""
                                if (repeatPassword.isBlank()) {
                                    error = FieldRequiredError
                                } else if (password != repeatPassword) {
                                    error = PasswordMismatchError
                                }
                            }
                            is PhoneField -> {
                                val number = field.number
                                if (number.isEmpty()) {
                                    error = FieldRequiredError
                                } else {
                                    val length = number.length
                                    // Valid lengths are 4 through 17; "123" (3) and an 18-digit
                                    // number both give PhoneLengthError.
                                    if (length < 4 || length >= 18) {
                                        error = PhoneLengthError
                                    }
                                }
                            }
                            is PhoneCodeField -> {
                                val code = field.countryCode
                                // The code needs "+" and at least one more character, so "+" alone
                                // or "7" reports FieldRequiredError.
                                if (!code.startsWith("+") || code.length < 2) {
                                    error = FieldRequiredError
                                }
                            }
                            is RulesConfirmationField -> {
                                if (!field.checked) {
                                    error = RulesNotAcceptedError
                                }
                            }
                            is CountryField -> error = FieldValidators.checkId(field.countryId, true)
                            is LoginField -> error = FieldValidators.checkText(field.value)
                            is PaymentTypeField -> error = FieldValidators.checkId(field.id, true)
                            is PreferredLanguageField -> error = FieldValidators.checkId(field.id, true)
                            is TrafficSourceField -> error = FieldValidators.checkText(field.trafficSource)
                            is MessengerUsernameField -> {
                                val username = field.value
                                // The username is checked only when a messenger field is on the
                                // same step and its id is not -1; otherwise it stays valid.
                                val messengerField = fields.filterIsInstance<MessengerField>().firstOrNull()
                                if (messengerField != null) {
                                    // -1 means no messenger has been chosen
                                    val messengerId = messengerField.id.takeIf { it != -1L }
                                    if (messengerId != null) {
                                        val textError = FieldValidators.checkText(username)
                                        if (textError != FieldValid) {
                                            error = textError
                                        } else {
                                            // The messenger is matched by id against the options.
                                            // A missing option or an empty regex counts as an
                                            // error, as does a username that does not fully match.
                                            val messengerOption = options.messengers.firstOrNull { it.id == messengerId }
                                            val usernameRegex = messengerOption?.regex ?: ""
                                            if (usernameRegex.isEmpty() || !Pattern.compile(usernameRegex).matcher(username).matches()) {
                                                error = MessengerUsernameError
                                            }
                                        }
                                    }
                                }
                            }
                            is WalletNumberField -> {
                                val walletNumber = field.walletNumber
                                val required = field.isVisible
                                // With no payment type field on the step, -1 is used for the
                                // lookup like any other id.
                                var paymentTypeId = -1L
                                val paymentTypeField = fields.filterIsInstance<PaymentTypeField>().firstOrNull()
                                if (paymentTypeField != null) {
                                    paymentTypeId = paymentTypeField.id
                                }
                                // Only a visible wallet is checked; text errors take priority over
                                // the regex check.
                                if (required) {
                                    val textError = FieldValidators.checkText(walletNumber)
                                    if (textError == FieldValid) {
                                        val paymentTypeOption = options.paymentTypes.firstOrNull { it.id == paymentTypeId }
                                        // Only the first wallet entry of the matched payment type
                                        // supplies the regex.
                                        val walletRegex = paymentTypeOption?.wallets?.firstOrNull()?.regex ?: ""
                                        if (walletRegex.isEmpty() || !Pattern.compile(walletRegex).matcher(walletNumber).matches()) {
                                            error = WalletNumberError
                                        }
                                    } else {
                                        error = textError
                                    }
                                }
                            }
                            // The remaining fields need no checks
                            else -> Unit
                        }
                        // Maps each field to its enum key for the error map; like the builder
                        // above, it must cover every field class.
                        val fieldType = when (field) {
                            is EmailField -> RegistrationFieldTypeEnum.EMAIL
                            is FirstNameField -> RegistrationFieldTypeEnum.FIRST_NAME
                            is LastNameField -> RegistrationFieldTypeEnum.LAST_NAME
                            is PasswordField -> RegistrationFieldTypeEnum.PASSWORD
                            is PhoneField -> RegistrationFieldTypeEnum.PHONE
                            is PhoneCodeField -> RegistrationFieldTypeEnum.PHONE_CODE
                            is RulesConfirmationField -> RegistrationFieldTypeEnum.RULES_CONFIRMATION
                            is EmailNewsField -> RegistrationFieldTypeEnum.EMAIL_NEWS_CHECKBOX
                            is RepeatPasswordField -> RegistrationFieldTypeEnum.REPEAT_PASSWORD
                            is LoginField -> RegistrationFieldTypeEnum.LOGIN
                            is MessengerField -> RegistrationFieldTypeEnum.MESSENGER
                            is PaymentTypeField -> RegistrationFieldTypeEnum.PAYMENT_TYPE
                            is PreferredLanguageField -> RegistrationFieldTypeEnum.PREFERRED_LANGUAGE
                            is MessengerUsernameField -> RegistrationFieldTypeEnum.MESSENGER_USERNAME
                            is WalletNumberField -> RegistrationFieldTypeEnum.WALLET_NUMBER
                            is CountryField -> RegistrationFieldTypeEnum.COUNTRY
                            is TrafficSourceField -> RegistrationFieldTypeEnum.TRAFFIC_SOURCE
                            is RulesField -> RegistrationFieldTypeEnum.RULES
                            is PrivacyPolicyField -> RegistrationFieldTypeEnum.PRIVACY_POLICY
                        }
                        errors[fieldType] = error
                    }
                    // One failing field throws the whole map, valid entries included, so callers
                    // can see each field's status.
                    if (errors.values.any { it !is FieldValid }) {
                        throw InvalidRegistrationFieldsException(errors)
                    }
                    true
                } else {
                    false
                }

                // The step index is read again after the checks. On step index 2 a clean pass
                // calls register; on any other step it advances the counter.
                if (validated && owner.currentState().stepIndex == 2) {
                    owner.register()
                } else if (validated) {
                    // Moves the shared counter forward
                    val counter = owner.stepCounter
                    // The increment has no upper bound here, unlike the decrement, which stops at
                    // zero.
                    counter.count = counter.count + 1
                    counter.events.emit(counter.count)
                }
            }
        }
    }
}
