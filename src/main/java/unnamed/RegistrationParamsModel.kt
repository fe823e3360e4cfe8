/*
 * Collects registration form values: names, contacts, login, both password entries, consent flags,
 * payment and messenger details, and language and country ids.
 */
package unnamed

data class RegistrationParamsModel(
    val lastName: String,
    val firstName: String,
    val phone: String?,
    val email: String,
    val password: String,
    val repeatPassword: String,
    val sendEmailNews: Boolean,
    val rulesConfirmation: Boolean,
    val preferredLanguageId: Long,
    val paymentType: PaymentParamsModel?,
    val login: String,
    val messenger: Messenger2?,
    val countryId: Long,
    val trafficSource: String,
    val registrationSource: Int,
    val agreeReceiveMailing: Boolean,
)
