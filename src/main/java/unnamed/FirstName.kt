/*
 * Holds a first name and whether it is required, which defaults to true.
 */
package unnamed

data class FirstName(
    val isRequired: Boolean = true,
    val firstName: String,
) : FormField(), RegistrationField
