/*
 * Immutable AccountInfo holding a registration date as an unparsed string.
 */
package unnamed

data class RegistrationDate(
    val registrationDate: String
) : AccountInfo
