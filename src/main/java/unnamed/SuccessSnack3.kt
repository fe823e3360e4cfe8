/*
 * A MenuState case that carries a single message string.
 */
package unnamed

data class MenuSuccessSnack(val message: String) : MenuState
