/*
 * A screen action carrying the latest text typed into the old-password field.
 */
package unnamed

data class OnChangeOldPasswordValue(
    val newValue: String
) : ScreenAction
