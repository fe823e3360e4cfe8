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
    val trafficSource: ItemConsumer
)
