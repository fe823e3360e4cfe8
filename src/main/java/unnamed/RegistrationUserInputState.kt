/*
 * Holds every field of the registration form. EMPTY is the starting value, and copyWith gives Java
 * callers a masked copy. toModel builds the request: it trims the text fields and joins phone code
 * and number. It sends registrationSource 1, and agreeReceiveMailing follows sendEmailNews.
 */
package unnamed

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
    /**
     * The -1 payment-type id in EMPTY is still sent by toModel, as PaymentParamsModel id -1. Only
     * the messenger's -1 is turned into null.
     */
    companion object {
        /** The empty form: nothing chosen (ids -1), the passwords hidden. */
        @JvmField
        val EMPTY = RegistrationUserInputState(
            "", "", PhoneField(), "", PasswordFieldValue(), PasswordFieldValue(), false, false,
            PreferredLanguage(), PaymentTypeState(-1, "", -1L), WalletState("", "", false, false), "",
            MessengerState(-1L, "", false, "", ""), false, CountrySelection(), ""
        )

        /**
         * The copy Java calls (javac can't call the compiler's copy${'$'}default): a set bit i of mask
         * keeps the i-th property, a clear one takes the argument.
         */
        @JvmStatic
        fun copyWith(
            state: RegistrationUserInputState, lastName: String?, firstName: String?, phone: PhoneField?, email: String?,
            password: PasswordFieldValue?, repeatPassword: PasswordFieldValue?, sendEmailNews: Boolean, rulesConfirmation: Boolean,
            preferredLanguage: PreferredLanguage?, paymentType: PaymentTypeState?, wallet: WalletState?, login: String?,
            messenger: MessengerState?, passwordRequirementBlockExpanded: Boolean, country: CountrySelection?, trafficSource: String?,
            mask: Int,
        ): RegistrationUserInputState {
            // Bit 0 is lastName, and so on up to bit 15, trafficSource. For example, mask 5
            // (binary 101) keeps lastName and phone.
            fun keeps(bit: Int) = mask and (1 shl bit) != 0
            // A clear bit with a null argument throws NullPointerException at !!. The three
            // Boolean fields (bits 6, 7 and 13) are taken as given. Mask 65535 returns an equal
            // copy, and 65535 xor 8 replaces only email.
            return RegistrationUserInputState(
                if (keeps(0)) state.lastName else lastName!!,
                if (keeps(1)) state.firstName else firstName!!,
                if (keeps(2)) state.phone else phone!!,
                if (keeps(3)) state.email else email!!,
                if (keeps(4)) state.password else password!!,
                if (keeps(5)) state.repeatPassword else repeatPassword!!,
                if (keeps(6)) state.sendEmailNews else sendEmailNews,
                if (keeps(7)) state.rulesConfirmation else rulesConfirmation,
                if (keeps(8)) state.preferredLanguage else preferredLanguage!!,
                if (keeps(9)) state.paymentType else paymentType!!,
                if (keeps(10)) state.wallet else wallet!!,
                if (keeps(11)) state.login else login!!,
                if (keeps(12)) state.messenger else messenger!!,
                if (keeps(13)) state.passwordRequirementBlockExpanded else passwordRequirementBlockExpanded,
                if (keeps(14)) state.country else country!!,
                if (keeps(15)) state.trafficSource else trafficSource!!,
            )
        }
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
