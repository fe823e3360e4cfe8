/*
 * Groups four password strings used for a password change.
 */
package unnamed

data class EditPasswordParamsModel(
    val oldPasswordCurrent: String,
    val oldPassword: String,
    val newPassword: String,
    val repeatPassword: String
)
