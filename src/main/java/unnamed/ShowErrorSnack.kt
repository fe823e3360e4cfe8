/*
 * AuthResult case carrying one message string; equality compares only the message.
 */
package unnamed

data class ShowErrorSnack(val message: String) : AuthResult
