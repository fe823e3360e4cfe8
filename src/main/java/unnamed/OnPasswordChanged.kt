/*
 * Action that carries the password text after it changes.
 */
package unnamed

internal data class OnPasswordChanged(val passwordText: String) : ActionResult
