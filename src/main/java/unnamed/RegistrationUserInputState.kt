package unnamed

/**
 * Holds every registration input in one value. All properties are val, so a change needs copy.
 */
data class RegistrationUserInputState(
    val lastName: String,
    val firstName: String,
    val phone: PhoneField,
    val email: String,
    val password: PasswordFieldValue,
    val repeatPassword: PasswordFieldValue,
    val sendEmailNews: Boolean,
    val rulesConfirmation: Boolean,
    val preferredLanguage: PreferredLanguage,
    val paymentType: PaymentTypeState,
    val wallet: WalletState,
    val login: String,
    val messenger: MessengerState,
    val passwordRequirementBlockExpanded: Boolean,
    val country: CountrySelection,
    val trafficSource: String
) {
    companion object {
        /** The empty form: nothing chosen (ids -1), the passwords hidden. */
        @JvmField
        val EMPTY = RegistrationUserInputState(
            "", "", PhoneField(), "", PasswordFieldValue(), PasswordFieldValue(), false, false,
            PreferredLanguage(), PaymentTypeState(-1, "", -1L), WalletState("", "", false, false), "",
            MessengerState(-1L, "", false, "", ""), false, CountrySelection(), ""
        )
    }

    /**
     * The values sent: the phone with its code, the messenger only when one is chosen, the
     * payment type with its one detail field.
     */
    fun toModel(): RegistrationParamsModel = RegistrationParamsModel(
        lastName = lastName.trim(),
        firstName = firstName.trim(),
        phone = phone.code + phone.number,
        email = email.trim(),
        password = password.text,
        repeatPassword = repeatPassword.text,
        sendEmailNews = sendEmailNews,
        rulesConfirmation = rulesConfirmation,
        preferredLanguageId = preferredLanguage.id,
        paymentType = PaymentParamsModel(paymentType.id.toInt(), listOf(PaymentParamsFieldModel(paymentType.paymentInputFieldId, wallet.value))),
        login = login.trim(),
        messenger = if (messenger.id == -1L) null else Messenger2(messenger.id.toInt(), messenger.login.trim()),
        countryId = country.id,
        trafficSource = trafficSource.trim(),
        registrationSource = 1,
        agreeReceiveMailing = sendEmailNews,
    )
}
