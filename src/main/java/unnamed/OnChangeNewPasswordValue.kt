/*
 * Screen action carrying the updated text of the new-password input.
 */
package unnamed

data class OnChangeNewPasswordValue(
    val newValue: String
) : ScreenAction
