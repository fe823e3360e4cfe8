/*
 * Registration view event carrying one message string.
 */
package unnamed

data class ShowMessage(
    val message: String
) : RegistrationViewEvent
